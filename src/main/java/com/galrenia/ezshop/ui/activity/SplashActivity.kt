/*
 * Decides at launch, from server settings, whether the app may continue. It applies the saved
 * language, requests settings through AuthViewModel and compares the reported Android version with
 * the installed versionName. A force-close flag shows a problem dialog, a version mismatch shows a
 * forced or optional update dialog, and a match goes on to AuthActivity. The dialogs call back
 * through the three implemented interfaces: going opens the store page, cancelling the optional
 * update continues to AuthActivity, and the problem callback closes the activity. Before
 * AuthActivity starts, launch extras may send the user to a browser URL or pass an order id.
 */
package com.galrenia.ezshop.ui.activity

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.galrenia.ezshop.databinding.ActivitySplashBinding
import com.galrenia.ezshop.ui.fragment.dialog.ProblemDialogFragment
import com.galrenia.ezshop.ui.fragment.dialog.UpdateDialogFragment
import com.galrenia.ezshop.ui.fragment.dialog.UpdateOrNoDialogFragment
import com.galrenia.ezshop.ui.viewmodel.AuthViewModel
import com.galrenia.ezshop.util.Constant

class SplashActivity : AppCompatActivity(), UpdateDialogFragment.GoFragmentMessage, ProblemDialogFragment.ProblemFragmentMessage,
    UpdateOrNoDialogFragment.GoFragmentMessage {

    lateinit var mBinding: ActivitySplashBinding
    /**
     * Created on first access and scoped to this activity, so the settings LiveData stays with it.
     */
    val viewModel: AuthViewModel by lazy {
        ViewModelProvider(this).get(AuthViewModel::class.java)
    }
    private val share: SharedPreferences by lazy { Constant.getSharePref(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        super.onCreate(savedInstanceState)
        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mainSplashRun()
    }
    private fun mainSplashRun(){
        // Falls back to "ar" when no language is stored under "LANG".
        Constant.setLanguage(share.getString("LANG", "ar").toString(), this)
        val versionOfApplication: String = this.packageManager.getPackageInfo(this.packageName, 0).versionName
        viewModel.loadSettings()
        viewModel.dataSettings.observe(this) {
            // A false status or a non-200 code does nothing, so the splash stays on screen.
            if (it.status){
                if (it.code == 200){
                    // Either "android" or "yes" counts as set. A null data block skips this
                    // branch, reads as a version mismatch below, and shows the optional update
                    // dialog.
                    if (it.data?.force_close == "android" || it.data?.force_close == "yes"){
                        ProblemDialogFragment(this).show(supportFragmentManager, "")
                    }else if (it.data?.android_version != versionOfApplication){
                        if (it.data?.force_update == "android" || it.data?.force_update == "yes"){
                            UpdateDialogFragment(this).show(supportFragmentManager, "")
                        }else{
                            UpdateOrNoDialogFragment(this).show(supportFragmentManager, "")
                        }
                    }else{
                        goToAuthActivity()
                    }
                }
            }
        }
    }
    private fun goToAuthActivity(){
        FirebaseMessaging.getInstance().subscribeToTopic("allUsers")
            .addOnSuccessListener {
                Log.v("allUsersLog", "success")
            }
        val intent = Intent(this@SplashActivity, AuthActivity::class.java)
        // Extras of the intent that launched this activity, e.g. from a notification
        if (this.intent.extras != null) {
            // The first "url" key wins. The browser opens and AuthActivity is not started.
            for (key in this.intent.extras!!.keySet()) {
                Log.v("intentContent", "key: $key , value: ${this.intent?.extras?.get(key)}")
                if (key == "url") {
                    Log.v("intentContent", "urlLogging")
                    val urlValue = this.intent?.extras?.get(key)
                    openURL(urlValue)
                    return
                }
            }
            // Reached only when no "url" extra exists. order_id is forwarded as orderID, or null
            // if absent.
            intent.putExtra("orderID", this.intent?.extras?.getString("order_id"))
        }
        startActivity(intent)
        finish()
    }

    private fun openURL(url: Any?) {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(url.toString())
        startActivity(browserIntent)
    }

    override fun onClickGo() {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        )
    }

    override fun onClickCancel() {
        // Declining the optional update continues as if the versions matched.
        goToAuthActivity()
    }

    override fun onClickProblem() {
        finish()
    }
}
