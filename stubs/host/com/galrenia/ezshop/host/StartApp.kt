// Stand-in for the Android host: starts the app on Robolectric as a device would, against the
// shop-server stand-in, and shows the screen where the app waits for its user.
package com.galrenia.ezshop.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galrenia.ezshop.stub.ShopServer
import com.google.firebase.provider.FirebaseInitProvider
import com.galrenia.ezshop.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = ShopServer.start(File("stubs/server/seed.json").readText())
        System.setProperty("ezshop.base_url", server.url + "/api/")
        println("shop server stand-in at ${server.url}")
        // as the system does before the app starts: the providers that the manifest declares
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.galrenia.ezshop.firebaseinitprovider")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Each activity is built fresh while the previous one stays resumed, unlike Android, which
        // pauses and stops it.
        while (true) {
            settle()
            val next: Intent = shadowOf(activity).nextStartedActivity ?: break
            println("started: ${next.component?.className ?: next.action + " " + next.data}")
            // The walk ends at an intent without a component, such as a browser link, which a
            // device would hand to another app.
            val cls = next.component?.className ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, next).setup().get()
        }
        val root = activity.window.decorView
        println("screen: ${activity.javaClass.simpleName}")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${png.absolutePath}")
        server.stop()
    }

    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is EditText) println("  [${view.hint ?: ""}] ${view.text}")
        else if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
