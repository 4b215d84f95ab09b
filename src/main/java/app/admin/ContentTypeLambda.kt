package app.admin

/** A lazy list's content type by index (AppointmentListBuilder kind 0, the agenda's rows): listing.ItemContentType. */
typealias ContentTypeLambda = listing.ItemContentType
