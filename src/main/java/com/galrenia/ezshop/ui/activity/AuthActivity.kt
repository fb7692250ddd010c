/*
 * Chooses between the main screen and the login flow, based on the token saved in shared
 * preferences.
 */
package com.galrenia.ezshop.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galrenia.ezshop.databinding.ActivityAuthBinding
import com.galrenia.ezshop.util.Constant

/**
 * Hosts the auth nav graph (login, terms). A stored token skips it and opens MainActivity at once.
 */
class AuthActivity : AppCompatActivity() {

    lateinit var mBinding: ActivityAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing token reads as the empty default, so only a non-empty saved token skips login.
        if (!Constant.getSharePref(this).getString(Constant.TOKEN, "").isNullOrEmpty()) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.putExtra("orderID", intent.getStringExtra("orderID"))
            startActivity(mainIntent)
            finish()
            // Returning stops the finishing activity from inflating its layout, so mBinding is
            // left unset on that path.
            return
        }
        mBinding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
