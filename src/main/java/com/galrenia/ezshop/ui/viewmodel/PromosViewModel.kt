/*
 * Loads, deletes, toggles, creates and updates discount coupons over HTTP, and exposes each result
 * through its own LiveData for a screen to observe. Each public method launches a coroutine in
 * viewModelScope that calls a private suspend helper. The helper builds the endpoint URL from the
 * stored domain, passes the stored language and token, and posts either the response body or a
 * failure object built from the HTTP status code and message. Create and update first build a map
 * of RequestBody form fields.
 */
package com.galrenia.ezshop.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.general.PaginationResponse
import com.galrenia.ezshop.model.promo.Promo
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.util.Constant
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class PromosViewModel (application: Application) : AndroidViewModel(application){
    private val repository = ApiRepository()
    /**
     * Holds the coupon list; on an HTTP failure it gets a FullGeneral with the status code, null
     * data, false and the status message.
     */
    val dataPromos = MutableLiveData<FullGeneral<PaginationResponse<ArrayList<Promo>>>>()
    val dataDeletePromo = MutableLiveData<General>()
    val dataChangePromoStatus = MutableLiveData<General>()
    val dataCreatePromo = MutableLiveData<General>()
    val dataUpdatePromo = MutableLiveData<General>()

    /**
     * Language, token and domain are read once when the view model is built, so a later change in
     * shared preferences is not seen by this instance.
     */
    private val lang = Constant.getSharePref(application.applicationContext).getString("LANG", "ar")!!
    private val token =  Constant.getSharePref(application.applicationContext).getString("token", "")!!
    private val domain = Constant.getSharePref(application.applicationContext).getString("domain", "")!!

    private suspend fun getPromosData(){
        // Every load sends count=1000 in the query, and no further page is ever requested.
        val response = repository.getPromos(lang,token,"$domain/api/products/getCopons?count=1000")
        if(response.isSuccessful){
            // A successful response with no body posts null. postValue hands the value to the main
            // thread, and if several posts arrive before it runs, observers see only the last.
            dataPromos.postValue(response.body())
        }else{
            dataPromos.postValue(FullGeneral(response.code(), null, false, response.message()))
        }
    }

    private suspend fun getDeletePromoData(promoID: Int){
        val response = repository.deletePromo(lang,token,"$domain/api/products/deleteCopon/$promoID")
        if(response.isSuccessful){
            dataDeletePromo.postValue(response.body())
        }else{
            // Only code, success and notes are set on the failure object; its other fields keep
            // their defaults.
            dataDeletePromo.postValue(General(code = response.code(),success = false,notes = response.message()))
        }
    }

    /**
     * The coupon id goes in the URL path, while the new status is passed to the repository as a
     * separate argument.
     */
    private suspend fun getChangePromoStatusData(promoID: Int, newStatus: Int){
        val response = repository.changePromoStatus(
            lang, token,
            "$domain/api/products/changeCoponStatus/$promoID", newStatus
        )
        if(response.isSuccessful){
            dataChangePromoStatus.postValue(response.body())
        }else{
            dataChangePromoStatus.postValue(General(code = response.code(),success = false,notes = response.message()))
        }
    }

    private  suspend fun getCreatePromoData(params:HashMap<String, RequestBody>){
        val response = repository.createPromo(
            lang, token,
            "$domain/api/products/createCopon", params
        )
        if(response.isSuccessful){
            dataCreatePromo.postValue(response.body())
        }else{
            dataCreatePromo.postValue(General(code = response.code(),success = false,notes = response.message()))
        }
    }

    private  suspend fun getUpdatePromoData(params:HashMap<String, RequestBody>){
        val response = repository.updatePromo(
            lang,token,
            "$domain/api/products/updateCopon",
            params)
        if(response.isSuccessful){
            dataUpdatePromo.postValue(response.body())
        }else{
            dataUpdatePromo.postValue(General(code = response.code(),success = false,notes = response.message()))
        }
    }

    fun getPromos() {
        viewModelScope.launch {
            getPromosData()
        }
    }

    fun deletePromo(promoID: Int) {
        viewModelScope.launch {
            getDeletePromoData(promoID)
        }
    }

    fun changePromoStatus(promoID: Int, status: Int) {
        viewModelScope.launch {
            getChangePromoStatusData(promoID, status)
        }
    }

    /**
     * The discount value goes into one of two keys, and both keys are always sent. For example,
     * promoType 1 with discount "10" sends discount=10 and percent empty; any other type, such as
     * 2, sends discount empty and percent=10.
     */
    fun createPromo(promoCode: String, usageLimit: String, expiryDate: String,
                      promoType: Int, discount: String) {
        viewModelScope.launch {
            val params = HashMap<String, RequestBody>()
            params["code"] = Constant.toRequestBody(promoCode)
            params["count_number"] = Constant.toRequestBody(usageLimit)
            params["end_at"] = Constant.toRequestBody(expiryDate)
            // promoType is passed as an Int, so it uses the Int overload of toRequestBody.
            params["type"] = Constant.toRequestBody(promoType)
            if(promoType == 1){
                params["discount"] = Constant.toRequestBody(discount)
                params["percent"] = Constant.toRequestBody("")
            }else{
                params["discount"] = Constant.toRequestBody("")
                params["percent"] = Constant.toRequestBody(discount)
            }
            getCreatePromoData(params)
        }
    }

    /**
     * Sends the same fields as createPromo plus an id field. The id goes in the form body, not in
     * the URL.
     */
    fun updatePromo(promoID: Int, promoCode: String, usageLimit: String, expiryDate: String,
                      promoType: Int, discount: String) {
        viewModelScope.launch {
            val params = HashMap<String, RequestBody>()
            params["id"] = Constant.toRequestBody(promoID)
            params["code"] = Constant.toRequestBody(promoCode)
            params["count_number"] = Constant.toRequestBody(usageLimit)
            params["end_at"] = Constant.toRequestBody(expiryDate)
            params["type"] = Constant.toRequestBody(promoType)
            if(promoType == 1){
                params["discount"] = Constant.toRequestBody(discount)
                params["percent"] = Constant.toRequestBody("")
            }else{
                params["discount"] = Constant.toRequestBody("")
                params["percent"] = Constant.toRequestBody(discount)
            }
            // Results go to dataUpdatePromo, apart from dataCreatePromo, so an observer can tell
            // an update result from a create result.
            getUpdatePromoData(params)
        }
    }

}
