/*
 * One ordered item: title, an integer number, a Double price, a note, and additions as a list of
 * OrderProductFilter.
 */
package com.galrenia.ezshop.model.order

import com.google.gson.annotations.SerializedName

data class OrderProduct(
    @SerializedName("title")
    val title: String,
    @SerializedName("number")
    val number: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("note")
    val note: String,
    @SerializedName("additions")
    val additions: ArrayList<OrderProductFilter>
)
