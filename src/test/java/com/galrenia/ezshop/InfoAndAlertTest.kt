/*
 * Covers three parts outside the order and catalog flows: the terms, privacy and about pages load
 * their text from the server; a new-order push message opens a dialog activity whose looping ring
 * stops on OK or back; and the app starts in Arabic. The alert test finds the messaging service as
 * the system would, through the manifest's MESSAGING_EVENT declaration, and registers the ring's
 * media with ShadowMediaPlayer so it can be played.
 */
package com.galrenia.ezshop

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.galrenia.ezshop.ui.fragment.dialog.OrderReceivedDialogActivity
import com.galrenia.ezshop.ui.fragment.settings.InfoFragment
import com.galrenia.ezshop.ui.fragment.settings.SettingsFragment
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.Locale

class InfoAndAlertTest : AppTest() {
    @Test
    fun infoPagesShowTermsPrivacyAndAboutFromTheServer() {
        val main = startMain()
        main.mBinding.bottomNav.selectedItemId = R.id.settingsFragment
        // shown waits until the settings fragment has its view after the tab switch.
        val settings = main.shown<SettingsFragment>()
        val pages = listOf(
            Triple(R.id.termsBtn, R.string.terms_and_conditions, "Orders are paid on delivery."),
            Triple(R.id.privacyBtn, R.string.privacy_policy, "We keep your data to deliver your orders only."),
            Triple(R.id.aboutBtn, R.string.about_app, "Sample Shop sells clothes and drinks."))
        for ((button, title, text) in pages) {
            settings.find<View>(button).performClick()
            // Each tap adds a new InfoFragment, and shown gives the one added last, so each pass
            // checks the page it just opened.
            val info = main.shown<InfoFragment>()
            waitUntil(text) { info.text(R.id.txtPrivacy) == text }
            assertEquals(context.getString(title), info.text(R.id.pageTitleTV))
        }
        settle() // each page asks again; the last answer lands in this test, not in the next one's set-up
    }

    @Test
    fun newOrderAlertRingsUntilOk() {
        val source = DataSource.toDataSource("android.resource://${context.packageName}/${R.raw.ring}")
        // ShadowMediaPlayer plays only sources with registered media info; here 3000 ms long with
        // no preparation delay.
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(3000, 0))
        var ring: MediaPlayer? = null
        // Keeps the player the app creates, so its state can be checked after the dialog closes.
        ShadowMediaPlayer.setCreateListener { player, _ -> ring = player }
        // As the host does: the service that the manifest declares for the messaging event gets the message.
        val declared = context.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)!!
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(declared.serviceInfo.name) as Class<FirebaseMessagingService>).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("order_id", "3") }))
        val started = shadowOf(service).nextStartedActivity
        assertEquals(OrderReceivedDialogActivity::class.java.name, started.component!!.className)
        // The service starts the activity from outside any activity, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val alert = Robolectric.buildActivity(OrderReceivedDialogActivity::class.java, started).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(context.getString(R.string.you_have_new_order), dialog.findViewById<TextView>(R.id.textView6).text.toString())
        assertTrue(ring!!.isPlaying && ring!!.isLooping)
        dialog.findViewById<View>(R.id.btnUpdateNow).performClick(); settle(100)
        // END means the player was released, not just paused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).state)
        assertTrue(!dialog.isShowing && alert.isFinishing)

        // Built from the same intent, so the create listener keeps the new activity's player for
        // the back-press check.
        val second = Robolectric.buildActivity(OrderReceivedDialogActivity::class.java, started).setup().get()
        ShadowDialog.getLatestDialog().onBackPressed(); settle(100)
        assertEquals("back releases the ring", ShadowMediaPlayer.State.END, shadowOf(ring).state)
        assertTrue(second.isFinishing)
    }

    @Test
    fun appStartsInArabic() {
        // Both the default locale and the resources resolve to Arabic from the start.
        assertEquals("ar", Locale.getDefault().language)
        assertEquals("الطلبات", context.getString(R.string.orders))
    }
}
