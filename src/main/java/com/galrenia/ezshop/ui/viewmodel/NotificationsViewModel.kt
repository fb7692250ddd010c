/*
 * Fetches the user's notifications in one request and publishes the result through
 * dataNotifications. getNotifications launches a coroutine in viewModelScope, and the private
 * suspend function builds the URL from the stored domain and posts either the response body or a
 * failure wrapper.
 */
package com.galrenia.ezshop.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.notification.Notification
import com.galrenia.ezshop.model.notification.NotificationResponse
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.util.Constant
import kotlinx.coroutines.launch

class NotificationsViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = ApiRepository()

    val dataNotifications =
        MutableLiveData<FullGeneral<NotificationResponse<ArrayList<Notification>>>>()

    /**
     * Read once at construction; language defaults to "ar", token and domain to an empty string.
     */
    private val lang =
        Constant.getSharePref(application.applicationContext).getString(Constant.LANG, "ar")!!
    private val token =
        Constant.getSharePref(application.applicationContext).getString(Constant.TOKEN, "")!!
    private val domain =
        Constant.getSharePref(application.applicationContext).getString(Constant.DOMAIN, "")!!

    private suspend fun getNotificationsData() {
        // count=1000 asks for up to that many notifications at once; no paging state is kept.
        val response = repository.getNotifications(
            lang,
            token,
            "$domain/api/user/notification?count=1000"
        )
        if (response.isSuccessful) {
            dataNotifications.postValue(response.body())
        } else {
            // A failure carries the HTTP code and message with a null payload and the flag false.
            dataNotifications.postValue(
                FullGeneral(
                    response.code(),
                    null,
                    false,
                    response.message()
                )
            )
        }
    }

    fun getNotifications() {
        viewModelScope.launch {
            getNotificationsData()
        }
    }

}
