/*
 * Exercises the settings tab: the delivery and pickup switches saved to the server, the intents
 * that the contact buttons start, logout, the language dialog, and what happens when the shop
 * server cannot be reached. settings() selects the tab and returns the shown SettingsFragment, and
 * each test starts from it. The saved switch values are read back through ApiRepository with the
 * token kept in prefs, not through the screen.
 */
package com.galrenia.ezshop

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.ui.activity.AuthActivity
import com.galrenia.ezshop.ui.activity.MainActivity
import com.galrenia.ezshop.ui.fragment.settings.SettingsFragment
import com.galrenia.ezshop.ui.fragment.settings.SlidesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

class SettingsTest : AppTest() {
    private fun MainActivity.settings(): SettingsFragment {
        mBinding.bottomNav.selectedItemId = R.id.settingsFragment
        // The return type fixes the fragment type that shown looks for.
        return shown()
    }

    @Test
    fun settingsSaveSwitchesOpenContactsAndLogOut() {
        val main = startMain()
        val settings = main.settings()
        val delivery = settings.find<CompoundButton>(R.id.deliverySwitch)
        val pickup = settings.find<CompoundButton>(R.id.pickupSwitch)
        // The seed has delivery on and pickup off, so a checked delivery switch means the server's
        // values were loaded.
        waitUntil("server's switches") { delivery.isChecked }
        assertFalse(pickup.isChecked)
        settle() // the switch's own save of the loaded value ends first
        delivery.performClick()
        pickup.performClick()
        val token = prefs.getString("token", "")!!
        waitUntil("saved switches") {
            // Each poll reads the settings fresh with the stored token; body()!! fails the test on
            // an empty response.
            val saved = runBlocking { ApiRepository().getSettings("en", token, "${server.url}/api/appSetting") }.body()!!.data!!
            saved.delivery == 0 && saved.pickup == 1
        }

        settings.find<View>(R.id.instagramButton).performClick()
        val link = shadowOf(main).nextStartedActivity
        // The instagram button opens the seeded link in a VIEW intent.
        assertEquals(Intent.ACTION_VIEW to "https://www.example.com/instagram", link.action to link.dataString)
        // Despite its id, this button starts a chooser around an email to the shop's seeded
        // address, as the checks below expect.
        settings.find<View>(R.id.tiktokButton).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "message/rfc822", mail.action to mail.type)
        assertArrayEquals(arrayOf("shop@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        settings.find<View>(R.id.btnLogout).performClick()
        // Logout must clear all four stored keys, start AuthActivity and finish this activity.
        for (key in listOf("token", "domain", "name", "phoneNumber")) assertNull(key, prefs.getString(key, null))
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun withTheServerUnreachableSettingsAndBannersStayEmpty() {
        val crashes = ArrayList<Throwable>() // what would end the app on a device
        // Collects uncaught exceptions from the test's thread, which also runs the main looper, so
        // a crash becomes an assertion failure at the end.
        val mainThread = Thread.currentThread().apply { setUncaughtExceptionHandler { _, e -> crashes += e } }
        signIn()
        // ServerSocket(0) takes a free port and use closes it at once, so the domain names a local
        // port with nothing listening and every request fails.
        prefs.edit().putString("domain", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = main.settings()
        settle()
        settings.find<View>(R.id.socialBtn).performClick(); settle()
        // With no settings loaded, the social button leaves the settings screen on top.
        assertSame("nothing loaded, nothing to edit", settings, main.top)
        settings.find<View>(R.id.slidesBtn).performClick()
        val slides = main.shown<SlidesFragment>()
        settle()
        assertEquals(0, slides.find<RecyclerView>(R.id.slidesRV).count)
        // The handler is cleared before the assertion so that it does not outlive this test on the
        // shared thread.
        mainThread.uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun languageToggleSavesAppliesAndRecreates() {
        signIn()
        // One controller serves both passes; after a recreate, screen.get() returns the new
        // activity.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The same button toggles the language, first to en and then back to ar.
        for ((lang, orders) in listOf("en" to "Orders", "ar" to "الطلبات")) {
            val main = screen.get()
            main.settings().find<View>(R.id.languageBtn).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnUpdateNow).performClick()
            settle()
            assertEquals(lang, prefs.getString("LANG", null))
            // The app context's resources change as well, so the language applies beyond the
            // recreated activity.
            assertEquals(orders, context.getString(R.string.orders))
            assertTrue("recreated", main.isDestroyed && screen.get() !== main)
            assertEquals(orders, screen.get().getString(R.string.orders))
        }
    }
}
