/*
 * Abstract base exception; its message is the given sequence as a string, or null.
 */
package app.error

abstract class TypedException(
    sequence: CharSequence?,
    type: String,
) : Exception(sequence?.toString())
