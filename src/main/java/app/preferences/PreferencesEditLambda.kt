package app.preferences

/** The preference edits under the name ActionSuspendLambda's last kind gives them: StatusCollector (mode 2 removes the role and the professional name). */
typealias PreferencesEditLambda = StatusCollector
