/*
 * Backs a screen that lists the user's products in pages and lets the user change a product's
 * status or delete it. Each public method launches a coroutine in viewModelScope that calls
 * ApiRepository with the language, token and domain read from shared preferences. The result is
 * then posted to one of three LiveData fields for observers. Paging state lives in myProductsList,
 * myProductsPage and isMoreProducts, which only getMyProductsData updates.
 */
package com.galrenia.ezshop.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.product.Product
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.util.Constant
import kotlinx.coroutines.launch

class MyProductViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = ApiRepository()

    val dataMyProducts = MutableLiveData<FullGeneral<ArrayList<Product>>>()
    val dataProductStatus = MutableLiveData<General>()
    val dataDeleteProduct = MutableLiveData<General>()

    /**
     * Read once when the view model is built, so later changes to these preferences are not seen
     * by this instance; language falls back to "ar" and the others to an empty string when unset.
     */
    private val lang =
        Constant.getSharePref(application.applicationContext).getString(Constant.LANG, "ar")!!
    private val token =
        Constant.getSharePref(application.applicationContext).getString(Constant.TOKEN, "")!!
    private val domain =
        Constant.getSharePref(application.applicationContext).getString(Constant.DOMAIN, "")!!


    /**
     * Holds every page fetched so far, and this same list is posted each time, so observers see
     * all loaded products, not just the newest page. It and the page counter are shared by every
     * categoryID passed in.
     */
    val myProductsList = ArrayList<Product>()
    var myProductsPage = 1
    /**
     * Becomes false once a page arrives with no next page URL, after which getMyProducts does
     * nothing.
     */
    var isMoreProducts = true

    // Loads the current page and appends it; stops paging once there is no next page URL
    private suspend fun getMyProductsData(categoryID: Int) {
        val response = repository.getMyProducts(
            lang,
            token,
            "$domain/api/products/all?cat_id=$categoryID",
            myProductsPage
        )
        if (response.isSuccessful) {
            val data = response.body()?.data?.data
            // A null or empty list posts nothing and leaves the page counter and isMoreProducts
            // unchanged, so the next call requests the same page again.
            if (data != null) {
                if (data.isNotEmpty()) {
                    myProductsList.addAll(data)
                    dataMyProducts.postValue(
                        FullGeneral(
                            response.code(),
                            myProductsList,
                            true,
                            response.message()
                        )
                    )
                    // Example: page 1 returns 10 items and a next page URL, so the list holds 10,
                    // the page becomes 2 and paging goes on; if page 2 has no next page URL,
                    // isMoreProducts becomes false.
                    myProductsPage++
                    isMoreProducts = (response.body()?.data?.nextPageUrl) != null
                }
            }
        } else {
            // On an HTTP failure the payload is null and the page counter is not advanced.
            dataMyProducts.postValue(FullGeneral(response.code(), null, false, response.message()))
        }
    }

    private suspend fun getChangeProductStatusData(productID: Int, newStatus: Int) {
        val response = repository.changeProductStatus(
            lang,
            token,
            "$domain/api/products/changeStatus/$productID",
            newStatus
        )
        if (response.isSuccessful) {
            dataProductStatus.postValue(response.body())
        } else {
            dataProductStatus.postValue(General(response.code(), false, response.message()))
        }
    }

    private suspend fun getDeleteProductData(productID: Int) {
        val response = repository.deleteProduct(
            lang,
            token,
            "$domain/api/products/deleteProduct/$productID"
        )
        if (response.isSuccessful) {
            dataDeleteProduct.postValue(response.body())
        } else {
            dataDeleteProduct.postValue(General(response.code(), false, response.message()))
        }
    }

    fun getMyProducts(categoryID: Int) {
        viewModelScope.launch {
            // Checked inside the coroutine, just before the request is sent.
            if (isMoreProducts) {
                getMyProductsData(categoryID)
            }
        }
    }

    fun changeProductStatus(productID: Int, newStatus: Int) {
        viewModelScope.launch {
            getChangeProductStatusData(productID, newStatus)
        }
    }

    fun deleteProduct(productID: Int) {
        viewModelScope.launch {
            getDeleteProductData(productID)
        }
    }
}
