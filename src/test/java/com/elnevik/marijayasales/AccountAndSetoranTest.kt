/*
 * Drives the app end to end under Robolectric against a backend stub, starting each test logged in
 * as budi. One test checks that uploading without an image only shows a toast, then delivers a
 * picked image and expects exactly one stored payment. The other opens the account tab, checks the
 * profile fields and the photo request, and logs out.
 */
package com.elnevik.marijayasales

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.elnevik.marijayasales.ui.MainActivity
import com.elnevik.marijayasales.ui.login.LoginActivity
import com.elnevik.marijayasales.ui.setoran.SetoranActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Setoran, the profile and log out, after logging in from the start. */
@RunWith(RobolectricTestRunner::class)
class AccountAndSetoranTest {
    private lateinit var backend: backend.BackendStub
    private lateinit var main: Activity

    @Before
    fun setUp() {
        // A fresh stub per test, whose requests and payments lists the assertions read.
        backend = AppRunner.startBackend()
        main = AppRunner.login(AppRunner.launch(), "budi", "budi123")
    }

    @Test
    fun setoranSendsTheChosenImage() {
        main.findViewById<View>(R.id.btn_setoran)!!.performClick()
        val setoran = AppRunner.follow(main)
        assertTrue(setoran is SetoranActivity)

        setoran.findViewById<View>(R.id.btn_upload)!!.performClick()
        AppRunner.idle()
        assertEquals("Pilih foto bukti setoran", ShadowToast.getTextOfLatestToast())
        // The refused upload must not reach the network.
        assertTrue(backend.requests.none { it.startsWith("POST /api/payments") })

        val photo = javaClass.classLoader!!.getResourceAsStream("backend/foto/inv_001.jpg")!!.readBytes()
        val file = File(setoran.cacheDir, "bukti.jpg").apply { writeBytes(photo) }
        // A content URI like the one a gallery app would return; getUriForFile needs a
        // FileProvider declared with this authority that covers the file's directory.
        val uri = FileProvider.getUriForFile(setoran, "com.elnevik.marijayasales", file)
        setoran.findViewById<View>(R.id.select_image)!!.performClick()
        // Clicking select_image only records the chooser intent; receiveResult feeds it back with
        // RESULT_OK and the URI, as the picker would.
        val pick = shadowOf(setoran).peekNextStartedActivityForResult().intent
        shadowOf(setoran).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        setoran.findViewById<View>(R.id.btn_upload)!!.performClick()
        // The upload runs asynchronously, and finish() follows only the success branch, so
        // isFinishing marks a completed upload.
        AppRunner.waitUntil { setoran.isFinishing }

        assertEquals("Setoran berhasil dikirim", ShadowToast.getTextOfLatestToast())
        assertEquals(1, backend.payments.size)
        assertTrue(backend.payments[0].bytes.isNotEmpty())
    }

    @Test
    fun accountTabShowsTheProfileAndLogoutReturnsToLogin() {
        main.findViewById<BottomNavigationView>(R.id.navView)!!.selectedItemId = R.id.navigation_account
        AppRunner.waitUntil { main.findViewById<TextView>(R.id.tv_name)!!.text.isNotEmpty() }
        assertEquals("Budi Santoso", main.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        assertEquals("budi@example.com", main.findViewById<TextView>(R.id.tv_email)!!.text.toString())
        assertEquals("081234567890", main.findViewById<TextView>(R.id.tv_no_hp)!!.text.toString())
        // The profile photo is fetched separately from the text fields, so this waits for its
        // request too.
        AppRunner.waitUntil { "GET /assets/foto/profil_budi.jpg" in backend.requests }

        main.findViewById<View>(R.id.img_logout)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_okay)!!.performClick()
        AppRunner.waitUntil { !dialog.isShowing }
        // One login screen stays: a new task without main, which main's observer reuses as its top.
        val started = generateSequence { shadowOf(main.application).nextStartedActivity }.toList()
        // A set is compared, so the order of the two starts does not matter.
        assertEquals(setOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, Intent.FLAG_ACTIVITY_SINGLE_TOP), started.map { it.flags }.toSet())
        assertTrue(started.all { it.component!!.className == LoginActivity::class.java.name })
        assertTrue(AppRunner.start(started[0]) is LoginActivity)
        // A fresh launch also lands on the login screen, so the logout left no usable login
        // behind.
        assertTrue(AppRunner.launch() is LoginActivity)
    }
}
