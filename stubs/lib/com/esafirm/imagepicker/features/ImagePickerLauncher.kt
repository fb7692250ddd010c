// Part of the stand-in for the esafirm image picker library, which no registry here serves;
// written from this app's callers (AddProductFragment, EditProductFragment).
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image
import java.io.File

class ImagePickerLauncher internal constructor() {
    internal lateinit var launcher: ActivityResultLauncher<Intent>
    internal var config = ImagePickerConfig()

    /** Opens the system picker (several images at once in MULTIPLE mode). */
    fun launch(config: ImagePickerConfig = ImagePickerConfig()) {
        this.config = config
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(if (config.isOnlyVideo) "video/*" else "image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.mode == ImagePickerMode.MULTIPLE)
        launcher.launch(intent)
    }
}

private var nextImageId = System.currentTimeMillis()

/**
 * Must be called before the fragment is created (e.g. in a property initializer). The callback
 * gets the whole selection: the config's selectedImages (the system picker cannot show them as
 * ticked, so they are kept) and then the new picks, copied into cacheDir, up to config.limit in
 * all. Nothing is called back when the pick is cancelled.
 */
fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher {
    val picker = ImagePickerLauncher()
    picker.launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return@registerForActivityResult
        val clip = data.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        val kept = picker.config.selectedImages.take(picker.config.limit)
        val picked = uris.take(picker.config.limit - kept.size).map { copyToCache(requireContext(), it) }
        callback(kept + picked)
    }
    return picker
}

private fun copyToCache(context: Context, uri: Uri): Image {
    val id = nextImageId++
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
    val file = File(context.cacheDir, "picked_$id.$extension")
    context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    return Image(id, file.name, file.absolutePath)
}
