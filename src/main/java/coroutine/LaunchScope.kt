package coroutine

/** kotlinx CoroutineScope under the name ArticleScreenContent2 casts to. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
