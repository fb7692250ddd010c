/*
 * One page of results wrapping data of type T with counts and a page total; only nextPageUrl may
 * be null.
 */
package com.galrenia.ezshop.model.general

import com.google.gson.annotations.SerializedName

data class PaginationResponse<T>(
    @SerializedName("count_total")
    val count_total: Int,
    @SerializedName("data")
    val data: T,
    @SerializedName("nextPageUrl")
    val nextPageUrl: String?,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("count")
    val count: Int
)
