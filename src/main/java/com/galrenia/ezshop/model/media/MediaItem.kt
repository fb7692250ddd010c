/*
 * Holds one media entry's path, name, size, duration, thumbnail and flags.
 */
package com.galrenia.ezshop.model.media

/**
 * Only id is immutable, and isImage defaults to true.
 */
data class MediaItem(
    val id: Long = 0,
    var name: String? = null,
    var path: String? = null,
    var duration: Long = 0,
    var thumb: String? = null,
    var fileSize: Long = 0,
    var doesUri: Boolean = false,
    var isImage: Boolean = true,
    var isAddMedia: Boolean = false
)
