/*
 * Wraps one paged JSON reply: the totals, the page count, the next page URL and a payload of type
 * T.
 */
package com.galrenia.ezshop.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Only count is mutable.
 */
data class NotificationResponse<T>(

    @SerializedName("count_total")
    val count_total: Int,

    @SerializedName("data")
    val data: T,

    @SerializedName("nextPageUrl")
    val nextPageUrl: String,

    @SerializedName("pages")
    val pages: Int,

    @SerializedName("count")
    var count: Int
)
