/*
 * Checks the sign-in form of AuthActivity: a good sign-in after a failed one, the stored account
 * data, empty or wrong input, a stored token that skips the form, and the terms page. auth and
 * form are lazy, so a test that never touches them, such as storedTokenSkipsTheForm, never builds
 * this activity. submit fills all three fields and taps login, and leaves every check to the form.
 */
package com.galrenia.ezshop

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.ui.activity.AuthActivity
import com.galrenia.ezshop.ui.activity.MainActivity
import com.galrenia.ezshop.ui.fragment.auth.LoginFragment
import com.galrenia.ezshop.ui.fragment.settings.InfoFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

class SignInTest : AppTest() {
    private val auth by lazy { Robolectric.buildActivity(AuthActivity::class.java).setup().get() }
    private val form by lazy { auth.shown<LoginFragment>() }

    private fun submit(domain: String, user: String, password: String) {
        form.find<EditText>(R.id.domainET).setText(domain)
        form.find<EditText>(R.id.userNameET).setText(user)
        form.find<EditText>(R.id.passwordET).setText(password)
        form.find<TextView>(R.id.loginBtn).performClick()
    }

    @Test
    fun signInStoresTheAccountAndOpensMain() {
        val logged = StringBuilder()
        val log = object : Handler() {
            // Records only each message text, which is what the final checks search for the path,
            // the password and the token.
            override fun publish(record: LogRecord) { logged.append(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        val okHttpLog = Logger.getLogger("okhttp3.OkHttpClient").apply { addHandler(log) } // held, so it is the one OkHttp gets
        // A domain with an extra path makes sign-in fail with the app_problem text shown on the
        // password field.
        submit("${server.url}/shop", "owner", "shop1234")
        waitUntil("the problem text") { form.find<EditText>(R.id.passwordET).error?.toString() == context.getString(R.string.app_problem) }
        submit(" ${server.url}/ ", "owner", "shop1234") // the corrected domain is the one used
        waitUntil("MainActivity") { shadowOf(auth).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        assertTrue(auth.isFinishing)
        // The domain is stored without its spaces and its trailing slash.
        assertEquals(server.url, prefs.getString("domain", null))
        assertEquals("Sample Shop", prefs.getString("name", null))
        assertEquals("96550000000", prefs.getString("phoneNumber", null))
        val token = prefs.getString("token", "")!!
        // A real request proves the token: order 3's details come back with code 200.
        val order = runBlocking { ApiRepository().getOrderDetails("en", token, "${server.url}/api/orders/details/3") }
        assertEquals("the stored token is one the server accepts", 200, order.body()!!.code)
        // The handler is removed before the assertions so that a failure does not leave it on the
        // shared logger.
        okHttpLog.removeHandler(log)
        assertTrue("requests were logged", "/api/user/auth" in logged)
        assertFalse("no password or token in the log", "shop1234" in logged || token in logged)
    }

    @Test
    fun emptyFieldOrWrongPasswordSignsNobodyIn() {
        val required = context.getString(R.string.required_field)
        // An empty domain shows the required error on that field; an empty password does the same
        // on the password field.
        submit("", "owner", "shop1234")
        assertEquals(required, form.find<EditText>(R.id.domainET).error?.toString())
        submit(server.url, "owner", "")
        assertEquals(required, form.find<EditText>(R.id.passwordET).error?.toString())
        // Settles first, so that any request the taps had sent would have finished before prefs
        // and started activities are checked.
        settle()
        assertNull("nothing was sent", prefs.getString("domain", null))
        assertNull(shadowOf(auth).peekNextStartedActivity())

        submit(server.url, "owner", "wrong")
        // The server's own message text appears as the error on the password field.
        waitUntil("the server's message") { form.find<EditText>(R.id.passwordET).error?.toString() == "Wrong user name or password" }
        assertNull(prefs.getString("token", null))
        assertNull(shadowOf(auth).peekNextStartedActivity())
    }

    @Test
    fun storedTokenSkipsTheForm() {
        signIn()
        val intent = Intent(context, AuthActivity::class.java).putExtra("orderID", "7")
        // create() alone is enough: MainActivity is already started and this one finishing right
        // after onCreate, with the orderID extra passed on.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).create().get()
        val next = shadowOf(auth).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("7", next.getStringExtra("orderID"))
        assertTrue(auth.isFinishing)
    }

    @Test
    fun termsLinkShowsTheServersTerms() {
        form.find<TextView>(R.id.termsTV).performClick()
        val info = auth.shown<InfoFragment>()
        // Waits for the text of the server's seeded terms.
        waitUntil("terms") { info.text(R.id.txtPrivacy) == "Orders are paid on delivery." }
        assertEquals(context.getString(R.string.terms_and_conditions), info.text(R.id.pageTitleTV))
    }
}
