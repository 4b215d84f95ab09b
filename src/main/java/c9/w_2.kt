package c9

/** The setup screens' content lambdas (kind 5 = the main navigation host): app.admin.ServiceScreenLambda. */
typealias w_2 = app.admin.ServiceScreenLambda
