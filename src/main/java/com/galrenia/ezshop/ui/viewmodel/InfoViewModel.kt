/*
 * Loads and updates the data behind an info and settings screen: about data, app settings,
 * delivery and pickup status, and social links. Each public method launches a coroutine in
 * viewModelScope that calls a matching private suspend method. That method calls ApiRepository
 * with the stored language and token, plus a URL built from the stored domain for every call
 * except about, and posts the result to one LiveData. On a non-successful HTTP response it posts a
 * General or FullGeneral built from the status code, false and the HTTP message, so observers get
 * a value either way.
 */
package com.galrenia.ezshop.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.settings.About
import com.galrenia.ezshop.model.settings.AppSettings
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.util.Constant
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class InfoViewModel(application : Application) : AndroidViewModel(application){


    private val repository =  ApiRepository()
    val dataAbout = MutableLiveData<FullGeneral<About>>()
    val dataDeliveryStatus = MutableLiveData<General>()
    val dataPickupStatus = MutableLiveData<General>()
    val dataAppSettings = MutableLiveData<FullGeneral<AppSettings>>()
    val dataUpdateSocial = MutableLiveData<General>()

    /**
     * All five preferences are read once, when the view model is built, so a later change to
     * language, token or domain takes effect only in a new InfoViewModel.
     */
    private val lang = Constant.getSharePref(application.applicationContext).getString("LANG" , "ar" )!!
    private val token = Constant.getSharePref(application.applicationContext).getString("token" , "" )!!
    private val domain = Constant.getSharePref(application.applicationContext).getString("domain" , "" )!!
    val name = Constant.getSharePref(application.applicationContext).getString("name" , "" )!!
    val phone = Constant.getSharePref(application.applicationContext).getString("phoneNumber" , "" )!!

    private suspend fun getAboutData() {
        // Unlike the other calls, no URL is passed here, so the stored domain plays no part in
        // this request.
        val response = repository.getAbout(lang, token)
        if (response.isSuccessful) {
            // On success the body is posted as is, so observers should expect a null value if the
            // response had no body.
            dataAbout.postValue(response.body())
        } else {
            // A failed response becomes a value with null data, so a 401 posts FullGeneral(401,
            // null, false, message) for the observer to show.
            dataAbout.postValue(
                FullGeneral(
                    response.code(), null,
                    false, response.message()
                )
            )
        }
    }

    private suspend fun getSettingsData() {
        // The domain is joined by plain string concatenation, so a domain stored with a trailing
        // slash yields a double slash in the path.
        val url = "$domain/api/appSetting"
        val response = repository.getSettings(lang, token, url)
        if (response.isSuccessful)
            dataAppSettings.postValue(response.body())
        else
            dataAppSettings.postValue(
                FullGeneral(
                    response.code(), null,
                    false, response.message()
                )
            )
    }

    /**
     * newStatus is forwarded unchanged; this class gives no meaning to its values.
     */
    private suspend fun getDeliveryStatusData(newStatus: Int) {
        val url = "$domain/api/updateDeliveryStatus"
        val response = repository.setDeliveryStatus(lang, token, url, newStatus)
        if (response.isSuccessful)
            dataDeliveryStatus.postValue(response.body())
        else
            dataDeliveryStatus.postValue(
                General(
                    response.code(),
                    false, response.message()
                )
            )
    }

    private suspend fun getPickupStatusData(newStatus: Int) {
        val url = "$domain/api/updatePickupStatus"
        val response = repository.setPickupStatus(lang, token, url, newStatus)
        if (response.isSuccessful)
            dataPickupStatus.postValue(response.body())
        else
            dataPickupStatus.postValue(
                General(
                    response.code(),
                    false, response.message()
                )
            )
    }

    private suspend fun getUpdateSocialSettingsData(params: HashMap<String, RequestBody>) {
        val url = "$domain/api/updateSetting"
        val response = repository.updateSocialSettings(lang, token, url, params)
        if (response.isSuccessful)
            dataUpdateSocial.postValue(response.body())
        else
            dataUpdateSocial.postValue(
                General(
                    response.code(),
                    false, response.message()
                )
            )
    }

    /**
     * Only HTTP error responses become LiveData values; an exception thrown by the repository ends
     * the coroutine and posts nothing.
     */
    fun getAbout() {
        viewModelScope.launch {
            getAboutData()
        }
    }

    /**
     * Each call starts an independent coroutine, so overlapping calls can finish in any order and
     * the last one posted wins.
     */
    fun setDeliveryStatus(newStatus: Int) {
        viewModelScope.launch {
            getDeliveryStatusData(newStatus)
        }
    }

    fun setPickupStatus(newStatus: Int) {
        viewModelScope.launch {
            getPickupStatusData(newStatus)
        }
    }

    fun getAppSettings() {
        viewModelScope.launch {
            getSettingsData()
        }
    }

    /**
     * All seven fields are sent on every call, so the caller passes each value, not only the
     * changed ones.
     */
    fun updateSocialSettings(
        instagram: String,
        twitter: String,
        snapChat: String,
        facebook: String,
        whatsapp: String,
        tiktok: String,
        email: String
    ) {
        viewModelScope.launch {
            // The map keys are the form field names the request sends; "whats" and "emails" differ
            // from the parameter names and must match what the endpoint reads.
            val updateSocialParams = hashMapOf<String, RequestBody>()
            updateSocialParams["instagram"] = Constant.toRequestBody(instagram)
            updateSocialParams["twitter"] = Constant.toRequestBody(twitter)
            updateSocialParams["snapchat"] = Constant.toRequestBody(snapChat)
            updateSocialParams["facebook"] = Constant.toRequestBody(facebook)
            updateSocialParams["whats"] = Constant.toRequestBody(whatsapp)
            updateSocialParams["tiktok"] = Constant.toRequestBody(tiktok)
            updateSocialParams["emails"] = Constant.toRequestBody(email)

            getUpdateSocialSettingsData(updateSocialParams)
        }
    }
}
