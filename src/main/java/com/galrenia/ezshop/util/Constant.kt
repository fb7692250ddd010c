package com.galrenia.ezshop.util

import android.content.Context
import android.content.SharedPreferences
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.model.Image
import com.galrenia.ezshop.model.media.MediaItem
import com.yariksoffice.lingver.Lingver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody as textBody
import java.net.URLConnection

object Constant {
    const val LANG = "LANG"
    const val TOKEN = "token"
    const val DOMAIN = "domain"

    fun getSharePref(context: Context): SharedPreferences =
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /** Applies the language to the app and to this context, through Lingver. */
    fun setLanguage(lang: String, context: Context) = Lingver.getInstance().setLocale(context, lang)

    /** A plain-text multipart field. */
    fun toRequestBody(value: String): RequestBody = value.textBody("text/plain".toMediaTypeOrNull())

    fun toRequestBody(value: Int): RequestBody = toRequestBody(value.toString())

    @JvmName("stringToRequestBody")
    fun String.toRequestBody(): RequestBody = toRequestBody(this)

    @JvmName("intToRequestBody")
    fun Int.toRequestBody(): RequestBody = toRequestBody(this.toString())

    /**
     * Turns Arabic-Indic digits (and the Arabic decimal and thousands separators) into ASCII, so
     * numbers formatted in the Arabic locale show as 0-9, e.g. "١٢٫٥٠" becomes "12.50".
     */
    fun replaceArabicDigits(text: String): String = text.map { c ->
        when (c) {
            in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
            '\u066B' -> '.'
            '\u066C' -> ','
            else -> c
        }
    }.joinToString("")

    /**
     * Observes the answer to the request just sent: only that answer counts. The owner's earlier
     * observer goes, and the earlier answer that LiveData hands a new observer at once is skipped.
     */
    fun <T> LiveData<T>.observeAnswer(owner: LifecycleOwner, observer: Observer<T>) {
        val previous = value
        removeObservers(owner)
        observe(owner) { if (it !== previous) observer.onChanged(it) }
    }

    fun setImage(context: Context, url: String?, imageView: ImageView, placeholder: Int) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    val Image.isVideo: Boolean
        get() = URLConnection.guessContentTypeFromName(path)?.startsWith("video") == true

    fun toMediaItem(image: Image, isImage: Boolean): MediaItem =
        MediaItem(id = image.id, name = image.name, path = image.path, isImage = isImage)

    @JvmName("imageToMediaItem")
    fun Image.toMediaItem(isImage: Boolean): MediaItem = toMediaItem(this, isImage)
}
