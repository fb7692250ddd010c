/*
 * Exposes settings, login and logout results as LiveData, each filled by a repository call
 * launched in viewModelScope. Language, token and domain are read from shared preferences when the
 * view model is created. loadSettings sends the token and language. login forwards form params to
 * the auth path under the stored domain. logout sends the token to that same path. Each call posts
 * response.body() directly, without the isSuccessful check the product flow uses.
 */
package com.galrenia.ezshop.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrenia.ezshop.model.auth.Login
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.settings.Setting
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.util.Constant
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class AuthViewModel(application: Application) : AndroidViewModel(application) {

    private val lang = Constant.getSharePref(application.applicationContext).getString("LANG","ar")!!
    private val token = Constant.getSharePref(application.applicationContext).getString("token","")!!
    private val domain = Constant.getSharePref(application.applicationContext).getString("domain","")!!

    /**Api Repository class**/
    private val repository = ApiRepository()

    val dataSettings: MutableLiveData<FullGeneral<Setting>> = MutableLiveData()
    /**
     * Both login and register post to this LiveData, so one observer handles the result of either.
     */
    val dataLogin: MutableLiveData<FullGeneral<Login>> = MutableLiveData()
    val dataLogout: MutableLiveData<General> = MutableLiveData()

    //load and Control Get Settings
    internal suspend fun getSettingsData() {
        dataSettings.postValue(repository.getSetting(token,lang).body())
    }

    fun loadSettings() {
        viewModelScope.launch {
            getSettingsData()
        }
    }

    //load and Control Register new user
    internal suspend fun register(params: HashMap<String, RequestBody>) {
        dataLogin.postValue(repository.register(lang,"$domain/api/user/auth",params).body())
    }

    /**
     * login makes no request of its own: it logs the domain under the tag domainLog and then calls
     * register.
     */
    fun login(params: HashMap<String, RequestBody>) {
        viewModelScope.launch {
            Log.v("domainLog", domain)
            register(params)
        }
    }

    fun logout() {
        viewModelScope.launch {
            // This uses the token read when the view model was created.
            dataLogout.postValue(repository.logout(lang,token,"$domain/api/user/auth").body())
        }
    }

}
