package com.galrenia.ezshop.model.product

import com.google.gson.annotations.SerializedName

/**
 * images is the url of the product's first image.
 */
data class Product(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("images")
    val images: String,
    @SerializedName("filters")
    var filters: ArrayList<Filter>?
)
