/*
 * Checks SplashActivity's start-up routing, which follows the server's settings: a plain start
 * goes to sign-in and forwards an order id. The other cases cover force close, forced and optional
 * update dialogs, and a url extra that opens the browser. splash() changes the seeded settings
 * before building the activity, so each case in versionGateFollowsTheServersSettings starts under
 * its own settings. The click extension taps a button in whichever DialogFragment is shown.
 */
package com.galrenia.ezshop

import android.content.Intent
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.galrenia.ezshop.ui.activity.AuthActivity
import com.galrenia.ezshop.ui.activity.SplashActivity
import com.galrenia.ezshop.ui.fragment.dialog.ProblemDialogFragment
import com.galrenia.ezshop.ui.fragment.dialog.UpdateDialogFragment
import com.galrenia.ezshop.ui.fragment.dialog.UpdateOrNoDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun sameVersionOpensSignInForwardingTheOrder() {
        // The id arrives as "order_id" and must leave as "orderID", so the key is renamed on its
        // way to AuthActivity.
        val intent = Intent(context, SplashActivity::class.java).putExtra("order_id", "7")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        waitUntil("AuthActivity") { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        assertEquals("7", next.getStringExtra("orderID"))
    }

    /** Starts the splash after the server's settings take [changes]. */
    private fun splash(changes: Map<String, String>, intent: Intent = Intent(context, SplashActivity::class.java)): SplashActivity {
        // addProperty replaces any existing key, so each change overrides the seeded value of that
        // setting.
        reseed { seed -> changes.forEach { (key, value) -> seed.getAsJsonObject("settings").addProperty(key, value) } }
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun SplashActivity.click(button: Int) = shown<DialogFragment>().find<Button>(button).performClick()

    @Test
    fun versionGateFollowsTheServersSettings() {
        // force close wins even over a matching version; its button finishes the app
        var splash = splash(mapOf("force_close" to "yes"))
        assertTrue(splash.shown<DialogFragment>() is ProblemDialogFragment)
        splash.click(R.id.btnUpdateNow)
        assertTrue(splash.isFinishing)
        // Finishing is all that happens; no other activity is started.
        assertNull(shadowOf(splash).nextStartedActivity)

        // forced update: the only button opens the store page
        splash = splash(mapOf("android_version" to "2.0", "force_update" to "yes"))
        assertTrue(splash.shown<DialogFragment>() is UpdateDialogFragment)
        splash.click(R.id.btnUpdateNow)
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link is the Play page for the app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=com.galrenia.ezshop", store.dataString)

        // optional update: cancel goes on to sign-in
        splash = splash(mapOf("android_version" to "2.0"))
        assertTrue(splash.shown<DialogFragment>() is UpdateOrNoDialogFragment)
        splash.click(R.id.btnCancel)
        assertEquals(AuthActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // a "url" extra opens the browser instead of sign-in
        splash = splash(emptyMap(), Intent(context, SplashActivity::class.java).putExtra("url", "https://www.example.com/offer"))
        // Unlike the dialog cases, the browser needs a wait before its intent appears.
        waitUntil("browser") { shadowOf(splash).peekNextStartedActivity() != null }
        val browser = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.com/offer", browser.dataString)
        // Only the browser starts, with no AuthActivity after it.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
