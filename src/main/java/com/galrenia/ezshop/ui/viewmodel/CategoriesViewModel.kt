/*
 * Loads, deletes, creates and updates shop categories, and changes a category's status, through
 * ApiRepository, publishing each outcome on its own LiveData for the UI to observe. Each public
 * method launches a coroutine in viewModelScope that calls a private suspend helper. The helper
 * builds the URL from the stored domain and sends the stored language and token with the request.
 * On success it posts the response body; on failure it posts a substitute object built from the
 * HTTP code, false and the HTTP message, so observers always get a result object. The coroutines
 * are cancelled when the ViewModel is cleared.
 */
package com.galrenia.ezshop.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrenia.ezshop.model.category.Category
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.general.PaginationResponse
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.util.Constant
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CategoriesViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = ApiRepository()
    /**
     * On failure this carries the HTTP code, null data, false and the message instead of a server
     * body.
     */
    val dataCategories = MutableLiveData<FullGeneral<PaginationResponse<ArrayList<Category>>>>()
    val dataDeleteCategory = MutableLiveData<General>()
    val dataChangeCategoryStatus = MutableLiveData<General>()
    val dataCreateCategory = MutableLiveData<General>()
    val dataUpdateCategory = MutableLiveData<General>()
    /**
     * Read once at construction, so a language change saved afterwards is only picked up by a new
     * ViewModel; falls back to "ar" when the key is missing.
     */
    private val lang: String =
        Constant.getSharePref(application.applicationContext)
            .getString("LANG", "ar")!!
    private val token: String =
        Constant.getSharePref(application.applicationContext)
            .getString("token", "")!!
    /**
     * Defaults to an empty string, in which case every URL below becomes just the path starting
     * with "/api/".
     */
    private val domain: String =
        Constant.getSharePref(application.applicationContext)
            .getString("domain", "")!!


    /**
     * Asks for up to 1000 categories in a single request; no further pages are requested.
     */
    private suspend fun getCategoriesData() {
        val response = repository.getCategories(
            lang,
            token,
            "$domain/api/products/getCategories?count=1000"
        )
        if (response.isSuccessful){
            // postValue works off the main thread; if two results are posted before the main
            // thread runs, observers see only the last. A successful response with no body posts
            // null.
            dataCategories.postValue(response.body())
        }else{
            dataCategories.postValue(
                FullGeneral(
                    response.code(),
                    null,
                    false,
                    response.message()
                )
            )
        }
    }


    /**
     * The category ID travels in the URL path.
     */
    private suspend fun getDeleteCategoryData(categoryID: Int) {
        val response = repository.deleteCategory(
            lang,
            token,
            "$domain/api/products/deleteCategory/$categoryID"
        )
        if (response.isSuccessful){
            dataDeleteCategory.postValue(response.body())
        }else{
            dataDeleteCategory.postValue(
                General(
                    response.code(),
                    false,
                    response.message()
                )
            )
        }
    }


    /**
     * Only the ID goes in the path; the status value is handed to the repository as a separate
     * argument.
     */
    private suspend fun getChangeCategoryStatusData(categoryID: Int, status: Int) {
        val response = repository.changeCategoryStatus(
            lang,
            token,
            "$domain/api/products/changeCategoryStatus/$categoryID",
            status
        )
        if (response.isSuccessful){
            dataChangeCategoryStatus.postValue(response.body())
        }else{
            dataChangeCategoryStatus.postValue(
                General(
                    response.code(),
                    false,
                    response.message()
                )
            )
        }
    }


    private suspend fun getCreateCategoryData(
        partHashMap: HashMap<String, RequestBody>,
        partImage: MultipartBody.Part
    ) {
        val response = repository.createCategory(
            lang,
            token,
            "$domain/api/products/createCategory",
            partHashMap,
            partImage
        )
        if (response.isSuccessful){
            dataCreateCategory.postValue(response.body())
        }else{
            dataCreateCategory.postValue(
                General(
                    response.code(),
                    false,
                    response.message()
                )
            )
        }
    }


    private suspend fun getUpdateCategoryData(
        partHashMap: HashMap<String, RequestBody>,
        partImage: MultipartBody.Part
    ) {
        val response = repository.updateCategory(
            lang,
            token,
            "$domain/api/products/updateCategory",
            partHashMap,
            partImage
        )
        if (response.isSuccessful){
            dataUpdateCategory.postValue(response.body())
        }else{
            dataUpdateCategory.postValue(
                General(
                    response.code(),
                    false,
                    response.message()
                )
            )
        }
    }


    /**
     * Every call starts a new coroutine; overlapping calls are not merged, and each posts when it
     * finishes.
     */
    fun getCategories() {
        viewModelScope.launch {
                getCategoriesData()
        }
    }


    fun deleteCategory(categoryID: Int) {
        viewModelScope.launch {
            getDeleteCategoryData(categoryID)
        }
    }


    fun changeCategoryStatus(categoryID: Int, status: Int) {
        viewModelScope.launch {
            getChangeCategoryStatusData(categoryID, status)
        }
    }


    fun createCategory(
        categoryNameAR: String,
        categoryNameEN: String,
        partImage: MultipartBody.Part
    ) {
        viewModelScope.launch {
            // A fresh map per call, so parts from one request never leak into another.
            val partHashMap = HashMap<String, RequestBody>()
            partHashMap["title_ar"] = Constant.toRequestBody(categoryNameAR)
            partHashMap["title_en"] = Constant.toRequestBody(categoryNameEN)
            getCreateCategoryData(partHashMap, partImage)
        }
    }


    fun updateCategory(
        categoryID: Int,
        categoryNameAR: String,
        categoryNameEN: String,
        partImage: MultipartBody.Part
    ) {
        viewModelScope.launch {
            val partHashMap = HashMap<String, RequestBody>()
            // The update URL has no ID in it, so the category ID is sent as the "id" form part
            // next to the two titles.
            partHashMap["id"] = Constant.toRequestBody(categoryID)
            partHashMap["title_ar"] = Constant.toRequestBody(categoryNameAR)
            partHashMap["title_en"] = Constant.toRequestBody(categoryNameEN)
            getUpdateCategoryData(partHashMap, partImage)
        }
    }
}
