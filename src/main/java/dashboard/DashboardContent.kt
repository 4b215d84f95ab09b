package dashboard

/** The dashboard route's content: ScheduleItemsContent kind 2 (store, controller, preferences state). */
typealias DashboardContent = app.ui.clients.ScheduleItemsContent
