// Stand-in for the dhaval2404 ImagePicker library, which no registry here serves; written from this
// app's callers (CreateCategoryFragment, EditCategoryFragment, CreateSlideFragment).
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

/**
 * ImagePicker.with(activity)...start() opens PickCopyActivity for a result on the activity; the
 * result (RESULT_OK, data = file:// Uri of a copy in cacheDir) comes back to its onActivityResult.
 */
class ImagePicker private constructor() {
    companion object {
        const val REQUEST_CODE = 2404

        fun with(activity: Activity): Builder = Builder(activity)
    }

    class Builder(private val activity: Activity) {
        private var maxSizeKb = 0
        private var maxWidth = 0
        private var maxHeight = 0

        /** There is no crop screen here: the picked image is kept whole. */
        fun crop(): Builder = this

        /** The copy is re-encoded with lower JPEG quality until it is at most maxSize KB. */
        fun compress(maxSize: Int): Builder {
            maxSizeKb = maxSize
            return this
        }

        /** The copy is scaled down to fit width x height. */
        fun maxResultSize(width: Int, height: Int): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        fun start() {
            val intent = Intent(activity, PickCopyActivity::class.java)
                .putExtra(PickCopyActivity.EXTRA_MAX_SIZE_KB, maxSizeKb)
                .putExtra(PickCopyActivity.EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(PickCopyActivity.EXTRA_MAX_HEIGHT, maxHeight)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
