/*
 * Order summary read by Gson; total_cost is kept as a string, not a number.
 */
package com.galrenia.ezshop.model.order

import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_name")
    val user_name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("total_cost")
    val total_cost: String
)
