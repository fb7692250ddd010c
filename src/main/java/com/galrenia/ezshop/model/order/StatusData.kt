/*
 * Gson-mapped pair of an order_id and its integer status.
 */
package com.galrenia.ezshop.model.order

import com.google.gson.annotations.SerializedName

data class StatusData(
    @SerializedName("order_id")
    val order_id: Int,
    @SerializedName("status")
    val status: Int
)
