/*
 * Names foundation's MutatePriority as MutationPriority inside package mutation.
 */
package mutation

typealias MutationPriority = androidx.compose.foundation.MutatePriority
