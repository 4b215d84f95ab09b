package app.database

/** ActionSuspendLambda kind 5's receiver: the one-job slot androidx.room.c_2 kind 8 runs on. */
typealias DatabaseWork = m1.i_2
