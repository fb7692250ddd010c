/*
 * Loads three order lists (new, current and archive) page by page from a server address kept in
 * shared preferences, and publishes each list through its own LiveData. Each public getter starts
 * a coroutine in viewModelScope, and that coroutine fetches only while its tab's flag is true. The
 * private fetcher appends the page to a backing list, posts the whole list, moves to the next page
 * and recomputes the flag from the reported page total. A failed response posts null data with a
 * false status and leaves the page number unchanged, so the next call asks for the same page
 * again.
 */
package com.galrenia.ezshop.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.PaginationResponse
import com.galrenia.ezshop.model.order.Order
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.util.Constant
import kotlinx.coroutines.launch
import retrofit2.Response

class OrdersViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = ApiRepository()

    /**
     * Every successful post carries the same growing list instance, so observers always receive
     * all orders loaded so far, not only the latest page.
     */
    val dataNewOrders = MutableLiveData<FullGeneral<ArrayList<Order>>>()
    val dataCurrentOrders = MutableLiveData<FullGeneral<ArrayList<Order>>>()
    val dataArchiveOrders = MutableLiveData<FullGeneral<ArrayList<Order>>>()

    /**
     * These three settings are read once when the object is built, so later changes to the stored
     * language, token or domain are not seen here.
     */
    private val lang = Constant.getSharePref(application.applicationContext).getString("LANG", "ar")!!
    private val token = Constant.getSharePref(application.applicationContext).getString("token", "")!!
    private val domain = Constant.getSharePref(application.applicationContext).getString("domain", "")!!

    /**
     * Nothing shown clears these lists or resets the page counters, so they only grow for the life
     * of the object.
     */
    private val newOrdersList = ArrayList<Order>()
    private val currentOrdersList = ArrayList<Order>()
    private val archiveOrdersList = ArrayList<Order>()

    /**
     * Paging starts at page 1. Each flag turns false once its page number goes past the page count
     * the server reports.
     */
    var newOrdersPage = 1
    var isNewOrders = true
    var currentOrdersPage = 1
    var isCurrentOrders = true
    var archiveOrdersPage = 1
    var isArchiveOrders = true

    /**
     * Both counts hold the server's count_total from the latest non-empty page. The archive tab
     * keeps no count.
     */
    var newOrdersCount = 0
    var currentOrdersCount = 0

    private suspend fun getNewOrdersData() {
        val url = "$domain/api/orders/getOrders?status=new"

        val response: Response<FullGeneral<PaginationResponse<ArrayList<Order>>>> =
            repository.getNewOrders(lang, token, url, newOrdersPage)

        if (response.isSuccessful) {
            // A successful response with a missing or empty page changes nothing: nothing is
            // posted, the page stays the same and the flag keeps its value.
            if (!response.body()?.data?.data.isNullOrEmpty()) {
                newOrdersList.addAll(response.body()?.data?.data!!)

                dataNewOrders.postValue(
                    FullGeneral(
                        response.code(),
                        newOrdersList,
                        true,
                        response.message()
                    )
                )

                // The page advances only after a non-empty page arrives. The flag then stays true
                // only while the next page number is within the reported page count.
                newOrdersPage++
                isNewOrders = newOrdersPage <= response.body()?.data?.pages!!

                newOrdersCount = response.body()?.data?.count_total!!
                Log.v("ordersCountLog", "newOrdersCountVM = $newOrdersCount")
            }
        } else {
            // Observers see null data here, but the backing list keeps its items and later
            // successful pages append to them.
            dataNewOrders.postValue(FullGeneral(response.code(), null, false, response.message()))
        }
    }

    private suspend fun getCurrentOrdersData() {
        val url = "$domain/api/orders/getOrders?status=current"

        val response: Response<FullGeneral<PaginationResponse<ArrayList<Order>>>> =
            repository.getCurrentOrders(lang, token, url, currentOrdersPage)

        if (response.isSuccessful) {
            if (!response.body()?.data?.data.isNullOrEmpty()) {
                Log.v("LogOrder$currentOrdersPage", response.body()?.data?.data!!.size.toString())
                currentOrdersList.addAll(response.body()?.data?.data!!)

                dataCurrentOrders.postValue(
                    FullGeneral(
                        response.code(),
                        currentOrdersList,
                        true,
                        response.message()
                    )
                )

                // With pages = 3, loading page 3 moves the counter to 4 and sets the flag to
                // false, so getCurrentOrders stops fetching.
                currentOrdersPage++
                isCurrentOrders = currentOrdersPage <= response.body()?.data?.pages!!

                currentOrdersCount = response.body()?.data?.count_total!!
                Log.v("isCurrentOrdersLog", "currentOrdersCountVM = $isCurrentOrders")
            }
        } else {
            dataCurrentOrders.postValue(FullGeneral(response.code(), null, false, response.message()))
        }
    }

    private suspend fun getArchiveOrdersData() {
        val url = "$domain/api/orders/getOrders?status=archive"

        val response: Response<FullGeneral<PaginationResponse<ArrayList<Order>>>> =
            repository.getArchiveOrders(lang, token, url, archiveOrdersPage)

        if (response.isSuccessful) {
            if (!response.body()?.data?.data.isNullOrEmpty()) {
                archiveOrdersList.addAll(response.body()?.data?.data!!)

                dataArchiveOrders.postValue(
                    FullGeneral(
                        response.code(),
                        archiveOrdersList,
                        true,
                        response.message()
                    )
                )

                archiveOrdersPage++
                isArchiveOrders = archiveOrdersPage <= response.body()?.data?.pages!!
            }
        } else {
            dataArchiveOrders.postValue(FullGeneral(response.code(), null, false, response.message()))
        }

    }

    /**
     * The flag is checked inside the coroutine, so calls made after the last page has loaded do
     * nothing. The coroutine is cancelled when the ViewModel is cleared.
     */
    fun getNewOrders() {
        viewModelScope.launch {
            if (isNewOrders) getNewOrdersData()
        }
    }

    fun getCurrentOrders() {
        viewModelScope.launch {
            if (isCurrentOrders) getCurrentOrdersData()
        }
    }

    fun getArchiveOrders() {
        viewModelScope.launch {
            if (isArchiveOrders) getArchiveOrdersData()
        }
    }


}
