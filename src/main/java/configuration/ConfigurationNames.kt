package configuration

/** The opening-hours view model under the name ArticleScreenContent2 kind 4 casts to. */
typealias ConfigurationViewModel = configui.HoursViewModel

/** Absent from the first commit: only ArticleScreenContent2 kind 4 (the hours' save button) names it. */
object ConfigurationParts {
    @JvmField val fabContent: Any = menu.EmptyContent
}
