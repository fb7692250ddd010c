package com.galrenia.ezshop.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galrenia.ezshop.R
import com.galrenia.ezshop.databinding.ActivityMainBinding
import com.galrenia.ezshop.ui.fragment.order.ViewOrderDetailsFragment
import com.galrenia.ezshop.ui.fragment.order.ViewOrdersFragment
import com.galrenia.ezshop.ui.fragment.product.CategoriesFragment
import com.galrenia.ezshop.ui.fragment.settings.NotificationsFragment
import com.galrenia.ezshop.ui.fragment.settings.SettingsFragment

/**
 * Holds frame_container and the bottom bar; each bottom item replaces the container with its tab.
 */
class MainActivity : AppCompatActivity() {

    lateinit var mBinding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.productsFragment -> openTab(CategoriesFragment())
                R.id.notificationFragment -> openTab(NotificationsFragment())
                R.id.settingsFragment -> openTab(SettingsFragment())
                else -> openTab(ViewOrdersFragment())
            }
            true
        }

        if (savedInstanceState == null) {
            openTab(ViewOrdersFragment())
            // "orderID" comes as text from AuthActivity (a notification's order_id); it opens that
            // order over the orders tab.
            intent.getStringExtra("orderID")?.toIntOrNull()?.let { openOrder(it) }
        }
    }

    private fun openTab(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment)
            .commit()
    }

    private fun openOrder(orderID: Int) {
        val fragment = ViewOrderDetailsFragment()
        val bundle = Bundle()
        bundle.putInt("orderID", orderID)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.frame_container, fragment)
            .commit()
    }

    /**
     * The image picker is started from this activity, so its result is handed on to the fragments.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
