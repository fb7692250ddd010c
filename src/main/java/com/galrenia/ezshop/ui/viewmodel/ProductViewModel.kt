/*
 * Loads one product's details and deletes product images through ApiRepository, publishing each
 * result to LiveData for the UI to observe. Language, token and domain are read from shared
 * preferences once, when the view model is built, so later changes to them are not picked up. The
 * public methods launch in viewModelScope, which cancels pending work when the view model is
 * cleared, and hand off to the internal suspend functions.
 */
package com.galrenia.ezshop.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.product.ProductDetails
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.util.Constant
import kotlinx.coroutines.launch

class ProductViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: ApiRepository = ApiRepository()
    private val lang = Constant.getSharePref(application.applicationContext).getString("LANG", "ar")!!
    private val token = Constant.getSharePref(application.applicationContext).getString("token", "")!!
    private val domain = Constant.getSharePref(application.applicationContext).getString("domain", "")!!
    val dataProduct = MutableLiveData<FullGeneral<ProductDetails>>()
    val dataDeleteImage = MutableLiveData<General>()

    internal suspend fun getProductData(productID: Int) {
        val url = "$domain/api/products/details/$productID"
        val response = repository.getProduct(lang, token, url)
        if (response.isSuccessful)
            // postValue is used because this runs in a coroutine, and the body may be null.
            dataProduct.postValue(response.body())
        else {
            // Failures still reach observers, with no details, false, and the HTTP code and
            // message.
            val error = FullGeneral<ProductDetails>(response.code(), null, false, response.message())
            dataProduct.postValue(error)
        }
    }

    fun getProduct(productID: Int) {
        viewModelScope.launch {
            getProductData(productID)
        }
    }

    internal suspend fun deleteProductImageData(imageID: Int) {
        // Unlike getProduct, no domain-based URL is built here; only the image ID is passed as a
        // string.
        val response = repository.deleteProductImage(lang, token, imageID.toString())
        if (response.isSuccessful)
            dataDeleteImage.postValue(response.body())
        else
            dataDeleteImage.postValue(General(response.code(), false, response.message()))
    }

    fun deleteProductImage(imageID: Int) {
        viewModelScope.launch {
            deleteProductImageData(imageID)
        }
    }
}
