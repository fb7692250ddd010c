/*
 * Full product record read by Gson: title_ar and title_en, price kept as a string, cat_id, a list
 * of Image entries and a Filter list, which here may not be null.
 */
package com.galrenia.ezshop.model.product

import com.google.gson.annotations.SerializedName

data class ProductDetails(
    @SerializedName("title_ar")
    val title_ar: String,
    @SerializedName("title_en")
    val title_en: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("cat_id")
    val cat_id: Int,
    @SerializedName("images")
    val images: ArrayList<Image>,
    @SerializedName("filters")
    val filters: ArrayList<Filter>
)
