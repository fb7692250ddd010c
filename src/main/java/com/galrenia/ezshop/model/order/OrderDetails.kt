/*
 * Holds the details of one order as read from JSON with Gson, which fills each property from the
 * key in its SerializedName. The delivery address is nested as an Address, and the ordered items
 * as a list of OrderProduct.
 */
package com.galrenia.ezshop.model.order

import com.google.gson.annotations.SerializedName
import com.galrenia.ezshop.model.address.Address

/**
 * Money amounts and all dates and times stay as the raw JSON strings, so any maths or date logic
 * must parse them first.
 */
data class OrderDetails(

    @SerializedName("id")
    var id: Int,
    @SerializedName("status")
    var status: String,
    @SerializedName("status_id")
    var status_id: Int,
    @SerializedName("payment_id")
    var payment_id: Int,
    @SerializedName("payment")
    var payment: String,
    @SerializedName("user_name")
    var user_name: String,
    @SerializedName("market_name")
    var market_name: String,
    @SerializedName("address")
    var address: Address,
    @SerializedName("total")
    var total: String,
    @SerializedName("notes")
    var notes: String,
    @SerializedName("delivery_cost")
    var delivery_cost: String,
    @SerializedName("discount")
    var discount: String,
    @SerializedName("from_date")
    var from_date: String,
    @SerializedName("delivery_time")
    var delivery_time: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("user_mobile")
    var user_mobile: String,
    @SerializedName("products")
    var products: List<OrderProduct>
)
