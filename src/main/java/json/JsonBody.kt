/*
 * Lets code in this package refer to ec.JsonPayload by the name JsonBody.
 */
package json

typealias JsonBody = ec.JsonPayload
