/*
 * Gives Compose's PlatformTextInputSession the shorter name PlatformScope within this package.
 */
package platform

typealias PlatformScope = androidx.compose.ui.platform.PlatformTextInputSession
