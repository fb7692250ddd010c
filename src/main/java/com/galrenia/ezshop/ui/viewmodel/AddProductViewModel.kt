/*
 * Sends a new product to the server and hands the result to the screen through dataAddProduct.
 * addProduct starts a coroutine in viewModelScope that calls getAddProductData. That call sends
 * the multipart params and images to the createProduct path under the stored domain. It then posts
 * either the response body or a General built from the failure status.
 */
package com.galrenia.ezshop.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.util.Constant
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddProductViewModel (application: Application) : AndroidViewModel(application) {

    /**
     * These values are read once, when the view model is created, so later changes to the saved
     * language, token or domain are not seen here.
     */
    private val lang = Constant.getSharePref(application.applicationContext).getString("LANG","ar")!!
    private val token = Constant.getSharePref(application.applicationContext).getString("token","")!!
    private val domain = Constant.getSharePref(application.applicationContext).getString("domain","")!!

    /**Api Repository class**/
    private val repository = ApiRepository()

    val dataAddProduct: MutableLiveData<General> = MutableLiveData()

    //load and Control Add Product
    internal suspend fun getAddProductData(params:HashMap<String, RequestBody>, images:ArrayList<MultipartBody.Part>) {
        val response = repository.addProduct(lang,token,"$domain/api/products/createProduct",params,images)
        if(response.isSuccessful){
            // postValue can be called from any thread, and observers receive the value on the main
            // thread.
            dataAddProduct.postValue(response.body())
        }else{
            // For a failed response, such as a 422, this posts General(422, false, message), so
            // observers read one type for both outcomes.
            dataAddProduct.postValue(General(response.code(),false,response.message()))
        }
    }

    fun addProduct(params:HashMap<String, RequestBody>,images:ArrayList<MultipartBody.Part>) {
        viewModelScope.launch {
            getAddProductData(params,images)
        }
    }

}
