package app.onboarding

/** Absent from the first commit: only SetupFormStatusCheck's variant 1, which nothing in it creates, names it. */
internal class PaymentNotifier(data: String, salonId: String)
