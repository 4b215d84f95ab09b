package aa

/** The ErrorScreen card's content: kind 10 (the blocked-account layout) of app.ui.ScreenLambda. */
typealias v_2 = app.ui.ScreenLambda
