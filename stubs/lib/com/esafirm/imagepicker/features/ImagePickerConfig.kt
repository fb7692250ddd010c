// Part of the stand-in for the esafirm image picker library, which no registry here serves;
// written from this app's callers (AddProductFragment, EditProductFragment).
package com.esafirm.imagepicker.features

import com.esafirm.imagepicker.model.Image

enum class ImagePickerMode { SINGLE, MULTIPLE }

/**
 * Built as ImagePickerConfig { ... }. The system picker used here honours mode, limit and
 * selectedImages; the look settings are kept only so the callers can set them.
 */
class ImagePickerConfig(block: ImagePickerConfig.() -> Unit = {}) {
    var mode: ImagePickerMode = ImagePickerMode.MULTIPLE
    var language: String? = null
    var theme: Int = 0
    var folderTitle: String? = null
    var limit: Int = Int.MAX_VALUE
    var arrowColor: Int = 0
    var selectedImages: List<Image> = emptyList()
    var imageTitle: String? = null
    var isShowCamera: Boolean = true
    var showDoneButtonAlways: Boolean = false

    /** The other spelling of showDoneButtonAlways (both are set by callers). */
    @set:JvmName("setIsShowDoneButtonAlways")
    var isShowDoneButtonAlways: Boolean
        get() = showDoneButtonAlways
        set(value) {
            showDoneButtonAlways = value
        }
    var isOnlyVideo: Boolean = false
    var isIncludeVideo: Boolean = false
    var doneButtonText: String? = null
    var isFolderMode: Boolean = false

    init {
        block()
    }
}
