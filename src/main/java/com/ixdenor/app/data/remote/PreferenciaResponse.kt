/*
 * Preference reply read by Gson; every field defaults to null, so an error-only reply still maps
 * and initPoint must be null-checked.
 */
package com.ixdenor.app.data.remote

import com.google.gson.annotations.SerializedName

data class PreferenciaResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("initPoint") val initPoint: String? = null,
    @SerializedName("sandboxInitPoint") val sandboxInitPoint: String? = null,
    @SerializedName("empresaIdResuelto") val empresaIdResuelto: Int? = null,
    @SerializedName("appSource") val appSource: String? = null,
    @SerializedName("error") val error: String? = null
)
