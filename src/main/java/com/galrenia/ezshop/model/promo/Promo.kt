/*
 * Promo code record read by Gson: code, count_number, end_at and an integer type, with discount
 * and percent both kept as strings, not numbers.
 */
package com.galrenia.ezshop.model.promo

import com.google.gson.annotations.SerializedName

data class Promo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("count_number")
    val count_number: Int,
    @SerializedName("end_at")
    val end_at: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("discount")
    val discount: String,
    @SerializedName("percent")
    val percent: String
)
