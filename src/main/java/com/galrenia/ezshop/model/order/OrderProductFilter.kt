/*
 * Pairs a filter string with a list of Option values; OrderProduct holds these as its additions.
 */
package com.galrenia.ezshop.model.order

import com.galrenia.ezshop.model.product.Option
import com.google.gson.annotations.SerializedName

data class OrderProductFilter(
    @SerializedName("filter")
    val filter: String,
    @SerializedName("values")
    val values: ArrayList<Option>
)
