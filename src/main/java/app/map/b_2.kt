package app.map

/** ComposableLambdaImpl (key, block, tracked): f2.b_2. */
typealias b_2 = f2.b_2
