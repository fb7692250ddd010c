package com.galrenia.ezshop

import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import com.galrenia.ezshop.ui.fragment.dialog.OrderReceivedDialogActivity
import com.galrenia.ezshop.ui.fragment.settings.InfoFragment
import com.galrenia.ezshop.ui.fragment.settings.SettingsFragment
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
        val settings = main.shown<SettingsFragment>()
        val pages = listOf(
            Triple(R.id.termsBtn, R.string.terms_and_conditions, "Orders are paid on delivery."),
            Triple(R.id.privacyBtn, R.string.privacy_policy, "We keep your data to deliver your orders only."),
            Triple(R.id.aboutBtn, R.string.about_app, "Sample Shop sells clothes and drinks."))
        for ((button, title, text) in pages) {
            settings.find<View>(button).performClick()
            val info = main.shown<InfoFragment>()
            waitUntil(text) { info.text(R.id.txtPrivacy) == text }
            assertEquals(context.getString(title), info.text(R.id.pageTitleTV))
        }
    }

    @Test
    fun newOrderAlertRingsUntilOk() {
        val source = DataSource.toDataSource("android.resource://${context.packageName}/${R.raw.ring}")
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(3000, 0))
        var ring: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { player, _ -> ring = player }
        val alert = Robolectric.buildActivity(OrderReceivedDialogActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(context.getString(R.string.you_have_new_order), dialog.findViewById<TextView>(R.id.textView6).text.toString())
        assertTrue(ring!!.isPlaying && ring!!.isLooping)
        dialog.findViewById<View>(R.id.btnUpdateNow).performClick()
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(ring).state)
        assertTrue(alert.isFinishing)
    }

    @Test
    fun appStartsInArabic() {
        assertEquals("ar", Locale.getDefault().language)
        assertEquals("الطلبات", context.getString(R.string.orders))
    }
}
