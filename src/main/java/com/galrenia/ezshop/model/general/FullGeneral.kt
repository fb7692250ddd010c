/*
 * Generic response envelope whose data may be null; LoginFragment treats null data or false status
 * as failure.
 */
package com.galrenia.ezshop.model.general

import com.google.gson.annotations.SerializedName

data class FullGeneral<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: T?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
