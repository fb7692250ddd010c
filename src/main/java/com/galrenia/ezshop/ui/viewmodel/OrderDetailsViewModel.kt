/*
 * Fetches one order's details and sends order status changes to a server whose base address,
 * language and token are read from shared preferences once, when the view model is created. Each
 * public method launches a coroutine in viewModelScope that calls the repository and posts the
 * outcome to a LiveData. A failed HTTP response is posted as an unsuccessful result holding its
 * code and message.
 */
package com.galrenia.ezshop.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.order.OrderDetails
import com.galrenia.ezshop.model.order.StatusData
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.util.Constant
import kotlinx.coroutines.launch

class OrderDetailsViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = ApiRepository()
    val dataOrderDetails = MutableLiveData<FullGeneral<OrderDetails>>()
    val dataOrderStatus = MutableLiveData<General>()
    /**
     * Read only at construction, so a later change to the stored language, token or domain is not
     * seen by this instance; language defaults to "ar".
     */
    private val lang: String =
        Constant.getSharePref(application.applicationContext).getString(Constant.LANG, "ar")!!
    private val token: String =
        Constant.getSharePref(application.applicationContext).getString(Constant.TOKEN, "")!!
    private val domain: String =
        Constant.getSharePref(application.applicationContext).getString(Constant.DOMAIN, "")!!

    private suspend fun getOrderDetailsData(orderID: Int) {
        // For order 42 this gives "<domain>/api/orders/details/42".
        val request = "$domain/api/orders/details/$orderID"
        val response = repository.getOrderDetails(lang, token, request)
        // On failure, post an unsuccessful result carrying the HTTP code and message
        dataOrderDetails.postValue(if (response.isSuccessful) response.body() else FullGeneral(
            response.code(), null, false, response.message()
        ))
    }

    private suspend fun changeOrderStatus(newStatus: StatusData) {
        val request = "$domain/api/orders/changeStatus"
        val response = repository.changeOrderStatus(lang, token, request, newStatus)
        // Same success/failure mapping as the details call, posted to dataOrderStatus.
        dataOrderStatus.postValue(if (response.isSuccessful) response.body() else General(
            response.code(), false, response.message()
        ))
    }

    fun getOrderDetails(orderID: Int) {
        viewModelScope.launch {
            getOrderDetailsData(orderID)
        }
    }

    /**
     * Pairs the order ID and new status into a StatusData; observers get the result through
     * dataOrderStatus.
     */
    fun changeOrderStatus(orderID: Int, newStatus: Int) {
        viewModelScope.launch {
            val statusData = StatusData(orderID, newStatus)
            changeOrderStatus(statusData)
        }
    }
}
