/*
 * Gson-mapped product image with an id and an image string.
 */
package com.galrenia.ezshop.model.product

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String
)
