package t9

/** The quick template setter (title and message states, template index 0-3): app.promotions.PromoTextSetter. */
typealias length = app.promotions.PromoTextSetter
