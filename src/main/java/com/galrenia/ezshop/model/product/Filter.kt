/*
 * Product filter read by Gson, with a type string, a required flag, an integer max_number and its
 * Option list; Product and ProductDetails both hold lists of these.
 */
package com.galrenia.ezshop.model.product

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("filter_id")
    val filter_id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("required")
    val required: Boolean,
    @SerializedName("max_number")
    val max_number: Int,
    @SerializedName("options")
    val options: ArrayList<Option>
)
