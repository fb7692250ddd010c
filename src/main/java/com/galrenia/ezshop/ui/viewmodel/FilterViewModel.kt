/*
 * Sends create, update and delete requests for product filters and exposes each server reply
 * through its own LiveData. Each public method launches the matching suspend function in
 * viewModelScope. That function calls ApiRepository with the stored language, the token and a URL
 * built from the stored domain, then posts the response body.
 */
package com.galrenia.ezshop.ui.viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.util.Constant
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import java.util.HashMap

class FilterViewModel (application: Application) : AndroidViewModel(application) {

    private val repository = ApiRepository()
    val dataAddFilter = MutableLiveData<General>()
    val dataUpdateFilter = MutableLiveData<General>()
    val dataDeleteFilter = MutableLiveData<General>()

    private val share: SharedPreferences by lazy {
        Constant.getSharePref(application.applicationContext)
    }

    /**
     * These are read once when the ViewModel is built, which also forces the lazy preferences, so
     * later preference changes are not seen. Missing keys give an empty token and domain and the
     * language "ar".
     */
    val token = share.getString("token", "").toString()
    val lang = share.getString("LANG", "ar").toString()
    val domain = share.getString("domain", "").toString()


    internal suspend fun createFilterData(params: HashMap<String, RequestBody>) {
        dataAddFilter.postValue(repository.createFilter(lang, token, "${domain}/api/products/createFilter", params).body())
    }

    internal suspend fun updateFilterData(params: HashMap<String, RequestBody>) {
        dataUpdateFilter.postValue(repository.updateFilter( lang,token, "${domain}/api/products/updateFilter", params).body())
    }

    internal suspend fun deleteFilterData(filterID: String) {
        // The filter ID is appended as the last path segment of the URL.
        dataDeleteFilter.postValue(repository.deleteFilter( lang,token, "${domain}/api/products/deleteFilter/$filterID").body())
    }

    fun createFilter(params: HashMap<String, RequestBody>) {
        // The request is cancelled if the ViewModel is cleared before it returns.
        viewModelScope.launch {
            createFilterData(params)
        }
    }

    fun updateFilter(params: HashMap<String, RequestBody>) {
        viewModelScope.launch {
            updateFilterData(params)
        }
    }

    fun deleteFilter(filterID: String) {
        viewModelScope.launch {
            deleteFilterData(filterID)
        }
    }

}
