package x1

/** A lazy list's key by index (navigation.ScreenContent kind 3): common.IndexedKeyLambda. */
typealias j1_2 = common.IndexedKeyLambda
