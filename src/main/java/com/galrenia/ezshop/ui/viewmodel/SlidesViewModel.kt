/*
 * Manages slide data for the shop over the network. Language, token and domain are read from
 * shared preferences once, when the view model is built. Each public method starts a coroutine in
 * viewModelScope that calls a private suspend helper. The helper builds an endpoint URL from the
 * domain, calls ApiRepository, and posts either the response body or a failure object to that
 * operation's own LiveData.
 */
package com.galrenia.ezshop.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.general.PaginationResponse
import com.galrenia.ezshop.model.slide.Slide
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.util.Constant
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SlidesViewModel(application: Application) : AndroidViewModel(application){
    private val repository = ApiRepository()
    /**
     * These values are read only at construction, so later preference changes are not seen until a
     * new view model is created. Language falls back to "ar" when unset.
     */
    private val lang = Constant.getSharePref(application.applicationContext).getString("LANG","ar")!!
    private val token = Constant.getSharePref(application.applicationContext).getString("token","")!!
    private val domain = Constant.getSharePref(application.applicationContext).getString("domain","")!!

    /**
     * Observers get either the server's paginated slide list or a failure wrapper with null data.
     */
    val dataSlides = MutableLiveData<FullGeneral<PaginationResponse<ArrayList<Slide>>>>()
    val dataDeleteSlide = MutableLiveData<General>()
    val dataChangeSlideStatus = MutableLiveData<General>()
    val dataCreateSlide = MutableLiveData<General>()
    val dataUpdateSlide = MutableLiveData<General>()

    private suspend fun getSlidesData() {
        // The count=1000 query asks for up to 1000 slides in a single page, so the UI does not
        // page through results.
        val res = repository.getSlides(lang,token,"$domain/api/products/getSliders?count=1000")
        if (res.isSuccessful){
            // postValue is used so the result can be delivered from whatever thread the repository
            // call resumes on. A successful response with no body posts null.
            dataSlides.postValue(res.body())
        } else {
            // The failure wrapper uses the HTTP code, null data, false and the HTTP reason phrase
            // as the message.
            dataSlides.postValue(FullGeneral(res.code(),null,false,res.message()))
        }
    }
    fun getSlides() {
        viewModelScope.launch {
            getSlidesData()
        }
    }

    private suspend fun getDeleteSlideData(slideID:Int) {
        val res = repository.deleteSlide(lang,token,"$domain/api/products/deleteSlider/$slideID")
        if (res.isSuccessful){
            dataDeleteSlide.postValue(res.body())
        } else {
            dataDeleteSlide.postValue(General(res.code(),false,res.message()))
        }
    }
    fun deleteSlide(slideID:Int) {
        viewModelScope.launch {
            getDeleteSlideData(slideID)
        }
    }

    private suspend fun getChangeSlideStatusData(slideID:Int,status:Int) {
        // The slide ID goes in the URL path, while the new status is passed separately to the
        // repository.
        val res = repository.changeSlideStatus(lang,token,"$domain/api/products/changeSliderStatus/$slideID",status)
        if (res.isSuccessful){
            dataChangeSlideStatus.postValue(res.body())
        } else {
            dataChangeSlideStatus.postValue(General(res.code(),false,res.message()))
        }
    }
    fun changeSlideStatus(slideID:Int,status:Int) {
        viewModelScope.launch {
            getChangeSlideStatusData(slideID,status)
        }
    }

    private suspend fun getCreateSlideData(params:HashMap<String,RequestBody>,partImage:MultipartBody.Part) {
        val res = repository.createSlide(lang,token,"$domain/api/products/createSlider",params,partImage)
        if (res.isSuccessful){
            dataCreateSlide.postValue(res.body())
        } else {
            dataCreateSlide.postValue(General(res.code(),false,res.message()))
        }
    }
    fun createSlide(partImage:MultipartBody.Part) {
        viewModelScope.launch {
            // Only the image part is sent; the field map stays empty.
            val map = HashMap<String,RequestBody>()
            getCreateSlideData(map,partImage)
        }
    }

    private suspend fun getUpdateSlideData(params:HashMap<String,RequestBody>,partImage:MultipartBody.Part) {
        val res = repository.createSlide(lang,token,"$domain/api/products/updateSlider",params,partImage)
        if (res.isSuccessful){
            dataUpdateSlide.postValue(res.body())
        } else {
            dataUpdateSlide.postValue(General(res.code(),false,res.message()))
        }
    }
    fun updateSlide(slideID:Int,partImage:MultipartBody.Part) {
        viewModelScope.launch {
            val map = HashMap<String,RequestBody>()
            // The slide ID travels as a multipart field rather than in the URL path.
            map["id"] = Constant.toRequestBody(slideID)
            getUpdateSlideData(map,partImage)
        }
    }
}
