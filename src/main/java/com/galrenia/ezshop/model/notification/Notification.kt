/*
 * Maps one notification record from JSON with Gson, where each SerializedName gives the JSON key
 * that the property reads from.
 */
package com.galrenia.ezshop.model.notification

import com.google.gson.annotations.SerializedName

/**
 * order_total and created_at are kept as raw strings and are not parsed into numbers or dates.
 */
data class Notification(

    @SerializedName("id")
    val id: Int,

    @SerializedName("order_id")
    val order_id: Int,

    @SerializedName("username")
    val username: String,

    @SerializedName("order_total")
    val order_total: String,

    @SerializedName("order_address")
    val order_address: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("created_at")
    val created_at: String
)
