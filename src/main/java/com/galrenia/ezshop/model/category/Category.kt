/*
 * Category read by Gson, with title, title_ar and title_en strings, an image string and an integer
 * status.
 */
package com.galrenia.ezshop.model.category

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("title_ar")
    val title_ar: String,
    @SerializedName("title_en")
    val title_en: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("status")
    val status: Int
)
