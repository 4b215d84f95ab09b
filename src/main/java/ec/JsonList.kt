/*
 * Gives org.json's JSONArray a local name inside package ec.
 */
package ec

typealias JsonList = org.json.JSONArray
