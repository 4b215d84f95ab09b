package ec

import org.json.JSONObject

/**
 * A JSON object built value first, key after (see ProfessionalCloudService), over org.json.
 */
class JsonPayload(json: String? = null) {
    private val values = if (json == null) JSONObject() else JSONObject(json)

    fun put(value: Any?, key: String): JsonPayload {
        values.put(key, value)
        return this
    }

    fun getBoolean(key: String): Boolean = values.getBoolean(key)

    fun optString(key: String, fallback: String?): String? = if (values.isNull(key)) fallback else values.optString(key, fallback)

    override fun toString(): String = values.toString()
}
