package c9

/** A lazy list's content type by index (the cash register's sections): listing.ItemContentType. */
typealias t_2 = listing.ItemContentType
