/*
 * Checks the social-links form: its fields prefilled from the server, an empty field that blocks
 * the save, and saved values that come back both from the server and when the form opens again.
 * saved() reads twitter, whatsapp and emails straight from the server, so each check stays apart
 * from what the form shows.
 */
package com.galrenia.ezshop

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.galrenia.ezshop.ui.fragment.settings.SocialSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class SocialTest : AppTest() {
    private fun saved() = api { getSetting(it, "ar") }.data!!.let { listOf(it.twitter, it.whatsapp, it.emails) }

    @Test
    fun socialLinksArePrefilledValidatedSavedAndTheSettingsRefreshed() {
        val main = startMain()
        main.mBinding.bottomNav.selectedItemId = R.id.settingsFragment; settle()
        val settings = main.top
        // Waits until the settings screen shows loaded data, the seeded delivery switch being on,
        // before the form opens.
        waitUntil("settings") { settings.find<SwitchCompat>(R.id.deliverySwitch).isChecked }
        settings.click(R.id.socialBtn); settle()
        val social = main.top as SocialSettingsFragment
        assertEquals(listOf("https://www.example.com/instagram", "https://www.example.com/whatsapp", "shop@example.com"),
            listOf(R.id.instagramET, R.id.whatsappET, R.id.emailET).map { social.text(it) })

        social.type(R.id.twitterET, "")
        social.click(R.id.saveBtn); settle()
        assertEquals(context.getString(R.string.required_field), social.find<EditText>(R.id.twitterET).error)
        // An empty twitter field stops the save, so the server keeps its seeded values.
        assertEquals("nothing sent", listOf("https://www.example.com/twitter", "https://www.example.com/whatsapp", "shop@example.com"), saved())

        social.type(R.id.twitterET, "https://www.example.com/shop-x")
        social.type(R.id.whatsappET, "96551234567")
        social.type(R.id.emailET, "orders@example.com")
        social.click(R.id.saveBtn)
        // The same settings instance returns to the top after the save.
        waitUntil("saved, back on settings") { main.top === settings }
        assertEquals(listOf("https://www.example.com/shop-x", "96551234567", "orders@example.com"), saved())
        settle()
        settings.click(R.id.socialBtn); settle()
        val again = main.top as SocialSettingsFragment
        // Reopening shows the new value, so the settings were refreshed after the save and the
        // form did not reuse the copy loaded first.
        assertEquals("https://www.example.com/shop-x", again.text(R.id.twitterET))
        again.type(R.id.twitterET, "https://www.example.com/shop-y")
        again.click(R.id.saveBtn)
        // The form stays on top straight after the tap; the wait below sees it leave.
        main.assertStillOn(again)
        waitUntil("saved again, back on settings") { main.top === settings }
        assertEquals("https://www.example.com/shop-y", saved()[0])
        settle()
        settings.click(R.id.socialBtn); settle()
        // A third opening shows shop-y, so each save refreshes the settings.
        assertEquals("the refreshed settings", "https://www.example.com/shop-y", main.top.text(R.id.twitterET))
    }
}
