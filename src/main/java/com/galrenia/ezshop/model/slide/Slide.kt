/*
 * Holds one slide decoded from JSON, Gson matching each field by its serialized name.
 */
package com.galrenia.ezshop.model.slide

import com.google.gson.annotations.SerializedName

data class Slide(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("status")
    val status: Int,
)
