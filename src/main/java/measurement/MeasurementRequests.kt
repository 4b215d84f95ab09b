package measurement

/** ads-adservices' measurement request types, as the project's MeasurementClient names them. */
typealias DeletionRequest = androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
typealias WebSourceRegistrationRequest = androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
typealias WebTriggerRegistrationRequest = androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest

/**
 * The start of each request's conversion to the platform's (convertToAdServices): the shrunk build
 * kept only these calls before the NullPointerException that stands for the rest.
 */
object MeasurementRequests {
    fun beginDeletionRequest() {}

    fun beginWebSourceRequest() {}

    fun beginWebTriggerRequest() {}
}
