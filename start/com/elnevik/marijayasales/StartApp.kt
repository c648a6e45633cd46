package com.elnevik.marijayasales

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendStub
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the app under Robolectric as Android would: activities that the app starts are launched in
 * turn, and the main looper runs until the backend's answers have arrived.
 */
object AppRunner {
    lateinit var backend: BackendStub

    /** Starts a fresh backend stand-in and points the app's base-URL setting at it. */
    fun startBackend(): BackendStub =
        BackendStub().also {
            backend = it
            System.setProperty("marijaya.base_url", it.start())
        }

    /** Starts the manifest's launcher activity and follows the activities it starts. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return follow(start(intent))
    }

    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** The activity the app is showing once the activities it started have been launched. */
    fun follow(activity: Activity): Activity {
        var current = activity
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return current
            current = start(next)
        }
    }

    /** Logs in on the login screen and returns the screen that follows. */
    fun login(activity: Activity, username: String, password: String): Activity {
        activity.findViewById<EditText>(R.id.et_username)!!.setText(username)
        activity.findViewById<EditText>(R.id.et_password)!!.setText(password)
        activity.findViewById<View>(R.id.btn_login)!!.performClick()
        waitUntil { activity.isFinishing }
        return follow(activity)
    }

    /** Runs the main looper until [condition] holds, for answers that come from other threads. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The texts of the visible views, in layout order (an empty field shows its hint). */
    fun screenText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
        view is EditText && view.text.isEmpty() -> listOfNotNull(view.hint?.toString())
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    fun savePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * The start: `mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`, optionally
 * with -Dstart.username and -Dstart.password to log in first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        AppRunner.startBackend()
        var activity = AppRunner.launch()
        val username = System.getProperty("start.username")
        if (username != null) {
            activity = AppRunner.login(activity, username, System.getProperty("start.password", ""))
            val main = activity
            AppRunner.waitUntil { main.findViewById<TextView>(R.id.tv_total_tagihan)!!.text.isNotEmpty() || main.findViewById<View>(R.id.tv_error)!!.isShown }
        }
        val png = File("target/screen.png")
        AppRunner.savePng(activity, png)
        println("Screen: ${activity.javaClass.name}")
        AppRunner.screenText(activity.window.decorView).forEach { println("  $it") }
        println("Saved ${png.absolutePath}")
    }
}
