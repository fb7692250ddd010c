// Part of the stand-in for the dhaval2404 ImagePicker library (see ImagePicker.kt): a transparent
// activity that asks the system picker for an image and returns a file:// copy of it.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.io.File

class PickCopyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != PICK_REQUEST || resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(copy(uri))))
        }
        finish()
    }

    /**
     * Decodes the picked image, scales it down to the max size and writes it as JPEG, lowering the
     * quality until it fits the KB limit; content that does not decode is copied as it is.
     */
    private fun copy(uri: Uri): File {
        val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        val file = File(cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        if (bitmap == null) {
            file.writeBytes(bytes)
            return file
        }
        val maxWidth = intent.getIntExtra(EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(EXTRA_MAX_HEIGHT, 0)
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
            val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
            bitmap = Bitmap.createScaledBitmap(
                bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true
            )
        }
        val maxBytes = intent.getIntExtra(EXTRA_MAX_SIZE_KB, 0) * 1024
        var quality = 90
        var out: ByteArrayOutputStream
        do {
            out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 10
        } while (maxBytes > 0 && out.size() > maxBytes && quality >= 10)
        file.writeBytes(out.toByteArray())
        return file
    }

    companion object {
        const val EXTRA_MAX_SIZE_KB = "maxSizeKb"
        const val EXTRA_MAX_WIDTH = "maxWidth"
        const val EXTRA_MAX_HEIGHT = "maxHeight"
        private const val PICK_REQUEST = 1
    }
}
