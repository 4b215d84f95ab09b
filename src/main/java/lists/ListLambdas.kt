package lists

/** A lazy list's content type by index (ScreenContent kind 3): listing.ItemContentType. */
typealias ListLambdas = listing.ItemContentType
