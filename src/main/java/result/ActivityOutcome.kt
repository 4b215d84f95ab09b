package result

/** activity's ActivityResult. */
typealias ActivityOutcome = androidx.activity.result.ActivityResult
