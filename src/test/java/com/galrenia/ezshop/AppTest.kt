package com.galrenia.ezshop

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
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

    // ---- finding shown fragments and list rows ----
    /** The view-model factory keeps the first test's Application in a static; each test has its own. */
    @Before
    fun forgetOldApplication() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Every fragment of this activity, nested ones included, in the order they were added. */
    fun FragmentActivity.allFragments(): List<Fragment> {
        fun of(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + of(it.childFragmentManager) }
        return of(supportFragmentManager)
    }

    /** Waits until a fragment of type [F] has its view; gives the one added last. */
    inline fun <reified F : Fragment> FragmentActivity.shown(): F {
        waitUntil(F::class.java.simpleName) { allFragments().any { it is F && it.view != null } }
        return allFragments().filterIsInstance<F>().last { it.view != null }
    }

    fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView
    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
// ---- top-level helpers: seeds, follow-up requests, typing, list rows laid out, picked images ----

/** JSON text as a tree, to add to a seed. */
fun json(text: String): com.google.gson.JsonElement = com.google.gson.Gson().fromJson(text, com.google.gson.JsonElement::class.java)

/** Restarts the server from the seed with [change] applied to its JSON. */
fun reseed(change: (com.google.gson.JsonObject) -> Unit) = AppTest.server.reset(
    com.google.gson.Gson().fromJson(File("stubs/server/seed.json").readText(), com.google.gson.JsonObject::class.java).also(change).toString())

/** A follow-up request through the app's repository with the signed-in token; its body. */
fun <T> AppTest.api(call: suspend com.galrenia.ezshop.repository.ApiRepository.(token: String) -> retrofit2.Response<T>): T =
    kotlinx.coroutines.runBlocking { com.galrenia.ezshop.repository.ApiRepository().call(prefs.getString("token", "")!!) }.body()!!

/** Taps view [id] of the screen. */
fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

/** [screen] is still on top right after its request: it waits for that request's own answer. */
fun MainActivity.assertStillOn(screen: Fragment) = org.junit.Assert.assertSame("waits for its own answer", screen, top)

/** Types [text] into field [id] of the screen. */
fun Fragment.type(id: Int, text: String) = requireView().findViewById<TextView>(id).setText(text)

/** The screen on top of the container. */
val MainActivity.top: Fragment get() = supportFragmentManager.fragments.last { it.id == R.id.frame_container }

/** Lays the list out on a tall screen, so that every row shows, and gives row [i]. */
fun androidx.recyclerview.widget.RecyclerView.laidOutRow(i: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

val androidx.recyclerview.widget.RecyclerView.count get() = adapter?.itemCount ?: 0

/** A w x h PNG in the app's cache, as a picker hands back; its file:// Uri. */
fun AppTest.png(name: String, w: Int = 64, h: Int = 64): android.net.Uri {
    val file = File(context.cacheDir, name)
    val bitmap = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
    file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    return android.net.Uri.fromFile(file)
}

/** Answers the picker that the screen started last with RESULT_OK and [result]. */
fun Activity.answerPicker(result: android.content.Intent) {
    val started = shadowOf(this).nextStartedActivityForResult ?: throw AssertionError("no picker started")
    shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, result)
}
