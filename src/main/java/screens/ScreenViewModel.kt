package screens

/**
 * Absent from the first commit: only navigation.ScreenContent kind 2 (a lifecycle effect whose
 * constructor nothing calls) names this view model, and nothing reads a member of it.
 */
class ScreenViewModel
