package com.galrenia.ezshop.model.general

import com.google.gson.annotations.SerializedName

/**
 * Built by the view models as General(code, success, notes); read as code, status and message.
 */
class General(
    @SerializedName("code")
    val code: Int,
    success: Boolean,
    notes: String
) {
    @SerializedName("status")
    val status: Boolean = success

    @SerializedName("message")
    val message: String = notes
}
