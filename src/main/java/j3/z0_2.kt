/*
 * Aliases Compose's UriHandler, the type of the value that l1_2.p provides.
 */
package j3

typealias z0_2 = androidx.compose.ui.platform.UriHandler
