/*
 * Each method acquires one statement and releases it in finally, so it is returned even when bind
 * or n throws. The multi-entity forms reuse that single statement, rebinding it for each entity,
 * and return 0 for an empty input.
 */
package androidx.room

import k6.n

/**
 * Binds each entity to the shared statement, runs it and adds up the affected row counts.
 */
abstract class f_2<T>(database: s_2) : y(database) {

    /**
     * Must set every parameter for one entity, because the statement is reused between entities.
     */
    abstract fun bind(statement: k6.f_2, entity: T)

    fun handle(entity: T): Int {
        val stmt = acquire()
        return try {
            bind(stmt, entity)
            stmt.n()
        } finally {
            release(stmt)
        }
    }

    fun handleMultiple(entities: Iterable<T>): Int {
        val stmt = acquire()
        try {
            var total = 0
            for (entity in entities) {
                bind(stmt, entity)
                total += stmt.n()
            }
            return total
        } finally {
            release(stmt)
        }
    }

    fun handleMultiple(entities: Array<T>): Int {
        val stmt = acquire()
        try {
            var total = 0
            for (entity in entities) {
                bind(stmt, entity)
                total += stmt.n()
            }
            return total
        } finally {
            release(stmt)
        }
    }
}
