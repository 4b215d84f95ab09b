package z9

/** DatabaseSetupScreen's form card content. */
typealias e_2 = app.onboarding.ClientFormContent
