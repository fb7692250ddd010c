/*
 * Filter option read by Gson; title_ar and title_en map to titleAR and titleEN, and price may be
 * null.
 */
package com.galrenia.ezshop.model.product

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title_ar")
    val titleAR: String,
    @SerializedName("title_en")
    val titleEN: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("price")
    val price: Double?
)
