package app.measurement

/** The suspend measurement manager app.loader.MeasurementClient wraps (the project's measurement.MeasurementClient), and its request types. */
typealias MeasurementService = measurement.MeasurementClient
typealias DeletionRequest = measurement.DeletionRequest
typealias WebSourceRequest = measurement.WebSourceRegistrationRequest
typealias WebTriggerRequest = measurement.WebTriggerRegistrationRequest
