package a1

/** A lazy list's key by index (the cash register's sections): common.IndexedKeyLambda. */
typealias b_2 = common.IndexedKeyLambda
