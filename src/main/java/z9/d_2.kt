package z9

/** DatabaseSetupScreen's status check, the block its LaunchedEffect runs: app.onboarding.SetupFormStatusCheck. */
internal typealias d_2 = app.onboarding.SetupFormStatusCheck
