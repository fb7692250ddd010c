package com.galrenia.ezshop

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galrenia.ezshop.stub.ShopServer
import com.galrenia.ezshop.ui.activity.MainActivity
import com.galrenia.ezshop.util.Constant
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Shared set-up: one server stand-in per test JVM, put back to its seed before each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: ShopServer by lazy {
            ShopServer.start(File("stubs/server/seed.json").readText())
                .also { System.setProperty("ezshop.base_url", it.url + "/api/") }
        }
    }

    val context: Context get() = RuntimeEnvironment.getApplication()
    val prefs get() = Constant.getSharePref(context)

    @Before
    fun startHost() {
        server.reset()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.galrenia.ezshop.firebaseinitprovider")
    }

    /** Stores what a sign-in stores, with a token the server knows. */
    fun signIn() {
        prefs.edit().putString("token", server.signIn()).putString("domain", server.url)
            .putString("name", "Sample Shop").putString("phoneNumber", "96550000000").commit()
    }

    /** Runs the main looper until [done] holds, while the server answers on its own threads. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Lets pending requests finish and their answers reach the screen. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    fun startMain(): MainActivity {
        signIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Opens [fragment] over the current tab, as the screens do. */
    fun <F : Fragment> MainActivity.open(fragment: F): F {
        supportFragmentManager.beginTransaction().addToBackStack(null).add(R.id.frame_container, fragment).commit()
        settle(); return fragment
    }

    fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)
    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
    fun Fragment.text(id: Int): String = find<TextView>(id).text.toString()
}
