/*
 * Tests the first screens against BackendStub. With nothing stored, the launcher leads to
 * LoginActivity, and a correct login opens MainActivity on its invoice tab. A later launch goes
 * straight to that tab. Failed and incomplete logins keep the login screen and report through a
 * toast or the input's error.
 */
package com.elnevik.marijayasales

import android.view.View
import android.widget.TextView
import com.elnevik.marijayasales.ui.MainActivity
import com.elnevik.marijayasales.ui.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Start and log in, from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {
    private lateinit var backend: backend.BackendStub

    @Before
    fun setUp() {
        backend = AppRunner.startBackend()
    }

    @Test
    fun withoutStoredUserTheLoginScreenOpensAndLoggingInShowsTheInvoiceTab() {
        // Robolectric gives each test a fresh app with nothing stored, so the login screen opens.
        val login = AppRunner.launch()
        assertTrue(login is LoginActivity)

        val main = AppRunner.login(login, "budi", "budi123")
        assertTrue(main is MainActivity)
        AppRunner.waitUntil { main.findViewById<TextView>(R.id.tv_total_tagihan)!!.text.isNotEmpty() }
        assertEquals("Rp8.750.000", main.findViewById<TextView>(R.id.tv_total_tagihan)!!.text.toString())
        // The total appears only after the invoice list request, which the backend recorded.
        assertTrue("GET /api/invoices" in backend.requests)

        // The stored token opens the invoice tab on the next start; the bottom bar switches tabs.
        val again = AppRunner.launch()
        assertTrue(again is MainActivity)
        // Setting selectedItemId switches tabs as a tap on the bar would; idle lets the tab change
        // run.
        again.findViewById<BottomNavigationView>(R.id.navView)!!.selectedItemId = R.id.navigation_account
        AppRunner.idle()
        assertTrue(again.findViewById<View>(R.id.tv_email)!!.isShown)
        again.findViewById<BottomNavigationView>(R.id.navView)!!.selectedItemId = R.id.navigation_invoice
        AppRunner.idle()
        assertTrue(again.findViewById<View>(R.id.rv_invoices)!!.isShown)
    }

    @Test
    fun wrongPasswordShowsTheMessageAndStays() {
        val login = AppRunner.launch()
        login.findViewById<TextView>(R.id.et_username)!!.text = "budi"
        login.findViewById<TextView>(R.id.et_password)!!.text = "salah"
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        // The login answer comes from another thread, so this waits for the toast.
        AppRunner.waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Username atau password salah!", ShadowToast.getTextOfLatestToast())
        // A failed login leaves the screen open.
        assertTrue(!login.isFinishing)
    }

    @Test
    fun anEmptyFieldSendsNothingAndSaysSoOnItsInput() {
        val login = AppRunner.launch()
        login.findViewById<TextView>(R.id.et_username)!!.text = "budi"
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        AppRunner.idle()

        assertEquals("Password tidak boleh kosong", login.findViewById<TextInputLayout>(R.id.il_password)!!.error)
        // Only the empty field gets an error, the filled username has none, and no login request
        // is sent.
        assertEquals(null, login.findViewById<TextInputLayout>(R.id.il_username)!!.error)
        assertTrue(backend.requests.none { it.startsWith("POST /api/login") })
    }
}
