package com.galrenia.ezshop

import android.content.Intent
import com.galrenia.ezshop.ui.activity.AuthActivity
import com.galrenia.ezshop.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun sameVersionOpensSignInForwardingTheOrder() {
        val intent = Intent(context, SplashActivity::class.java).putExtra("order_id", "7")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        waitUntil("AuthActivity") { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        assertEquals("7", next.getStringExtra("orderID"))
    }
}
