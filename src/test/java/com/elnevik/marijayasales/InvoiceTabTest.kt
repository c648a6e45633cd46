/*
 * Exercises the invoice tab of MainActivity against BackendStub: the lists split by verification
 * state, the total, pull-to-refresh, search, the date filter, multi-select verification and a
 * failed load. setUp turns on real view animations and draw traversals, and tearDown turns them
 * off again. List contents are always checked through assertLists, which waits on the adapters'
 * current lists. The helpers pull and confirm simulate a drag gesture and the
 * popup-menu-plus-dialog sequence.
 */
package com.elnevik.marijayasales

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.marijayasales.adapter.InvoicesAdapter
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowView

/** The invoice tab of MainActivity, logged in as budi. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // with real draws and view animations the refresh spinner calls its listener
class InvoiceTabTest {
    private lateinit var backend: backend.BackendStub
    private lateinit var main: Activity
    /**
     * Names in the seeded verified, unverified and aborted lists, in the order assertLists reads
     * them.
     */
    private val seeded = listOf(listOf("Toko Sinar Jaya"), listOf("Toko Maju Makmur", "UD Berkah Abadi", "Toko Sumber Rezeki"), listOf("CV Sentosa"))

    @Before
    fun setUp() {
        ShadowView.setUseRealViewAnimations(true)
        ShadowView.setUseRealDrawTraversals(true)
        backend = AppRunner.startBackend()
        main = AppRunner.login(AppRunner.launch(), "budi", "budi123")
        // Waits for the first invoice load so every test starts from filled lists and a shown
        // total.
        AppRunner.waitUntil { text(R.id.tv_total_tagihan).isNotEmpty() }
    }

    @After
    fun tearDown() {
        // These ShadowView settings are static, so they are reset here to keep them from carrying
        // into other test classes in the same run.
        ShadowView.setUseRealViewAnimations(false)
        ShadowView.setUseRealDrawTraversals(false)
    }

    @Test
    fun invoicesAreSplitByVerificationWithTheirTotalAndPullToRefreshReloads() {
        assertLists(seeded)
        // The backend reports the total as the sum of totalTagihan over budi's invoices.
        assertEquals("Rp8.750.000", text(R.id.tv_total_tagihan))
        assertEquals(listOf("Toko Maju Makmur", "INV-2024-002", "10/02/2024", "Rp2.750.000"),
            AppRunner.screenText(rows(R.id.rv_unverified_invoices)[0]))
        // A row that showed a paid invoice, bound again to one with no status, shows the untinted question mark.
        val adapter = v<RecyclerView>(R.id.rv_invoices).adapter as InvoicesAdapter
        val paid = adapter.currentList[0]
        // The second bind reuses the holder of a paid invoice, so it has to clear the status icon
        // and tint set by the first.
        val reused = adapter.onCreateViewHolder(v(R.id.rv_invoices), 0).apply { bind(paid); bind(paid.copy(status = null)) }
        val icon = reused.itemView.findViewById<ImageView>(R.id.img_status)!!
        assertEquals(R.drawable.ic_outline_question_mark_24, shadowOf(icon.drawable).createdFromResId)
        assertNull(icon.colorFilter)

        // Counted before the pull, so the wait below sees only what the refresh sent: one list
        // load and nothing else.
        val loads = backend.requests.size
        pull()
        AppRunner.waitUntil { backend.requests.drop(loads) == listOf("GET /api/invoices") }
        assertLists(seeded)
    }

    @Test
    fun searchSendsTheTrimmedTextAndShowsOnlyTheMatches() {
        v<View>(R.id.img_search).performClick()
        // The backend matches names and invoice numbers without regard to case, so the trimmed,
        // lower-case text still finds Toko Maju Makmur.
        v<EditText>(R.id.et_search).setText("  maju ")

        assertLists(listOf(emptyList(), listOf("Toko Maju Makmur"), emptyList()))
        assertTrue("GET /api/invoices/search?q=maju" in backend.requests)
        // The total follows the search result: only that invoice's Rp2.750.000.
        assertEquals("Rp2.750.000", text(R.id.tv_total_tagihan))
    }

    @Test
    fun dateFilterSendsTheRangeAndNarrowsTheLists() {
        v<View>(R.id.img_filter).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        fun pick(field: Int, year: Int, month: Int, day: Int) {
            sheet.findViewById<View>(field)!!.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                updateDate(year, month, day)
                getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
            }
            AppRunner.idle()
        }
        // DatePicker months count from 0, so 0 is January and 2 is March, giving 2024-01-10 to
        // 2024-03-10 in the request below.
        pick(R.id.et_start_date, 2024, 0, 10)
        pick(R.id.et_end_date, 2024, 2, 10)
        sheet.findViewById<View>(R.id.btn_filter)!!.performClick()

        assertLists(listOf(listOf("Toko Sinar Jaya"), listOf("Toko Maju Makmur", "UD Berkah Abadi"), emptyList()))
        assertTrue("GET /api/invoices/search?q=&start_date=2024-01-10&end_date=2024-03-10" in backend.requests)
        // Rp4.750.000 is the sum over the three invoices whose due dates fall in the range, of
        // which Toko Maju Makmur alone is Rp2.750.000.
        assertEquals("Rp4.750.000", text(R.id.tv_total_tagihan))
        assertTrue(!sheet.isShowing)
    }

    @Test
    fun longPressedRowsAreVerifiedAfterConfirmingAndOneIsThenAborted() {
        assertLists(seeded)
        // The first two unverified rows are invoices 2 and 3; the first long press also turns on
        // multi-select.
        rows(R.id.rv_unverified_invoices).take(2).forEach { it.performLongClick() }
        assertTrue(v<View>(R.id.img_multiselect_tools).isShown)
        confirm(R.id.verified)

        fun ids(state: String) = backend.invoices.filter { it.verified == state }.map { it.id }
        AppRunner.waitUntil { "PUT /api/invoices/verified" in backend.requests }
        // Invoice 1 was verified already, so the two selections add invoices 2 and 3.
        assertEquals(listOf(1, 2, 3), ids("verified"))
        assertLists(listOf(listOf("Toko Sinar Jaya", "Toko Maju Makmur", "UD Berkah Abadi"), listOf("Toko Sumber Rezeki"), listOf("CV Sentosa")))
        // The toolbar is back to search and filter.
        assertTrue(!v<View>(R.id.img_multiselect_tools).isShown && v<View>(R.id.img_filter).isShown)

        // Row 1 of the verified list is now Toko Maju Makmur, invoice 2.
        rows(R.id.rv_invoices)[1].performLongClick()
        confirm(R.id.aborted)
        assertLists(listOf(listOf("Toko Sinar Jaya", "UD Berkah Abadi"), listOf("Toko Sumber Rezeki"), listOf("Toko Maju Makmur", "CV Sentosa")))
        // CV Sentosa, invoice 4, was aborted in the seed, so invoice 2 joins it.
        assertEquals(listOf(2, 4), ids("aborted"))

        // With multi-select turned off after the rows were bound, a long press selects nothing.
        (v<RecyclerView>(R.id.rv_unverified_invoices).adapter as InvoicesAdapter).setMultiSelectEnabled(false)
        AppRunner.idle()
        rows(R.id.rv_unverified_invoices)[0].performLongClick()
        assertTrue(!v<View>(R.id.img_multiselect_tools).isShown)
    }

    @Test
    fun aFailedLoadShowsItsMessage() {
        // With the server down, the refresh's list request fails.
        backend.shutdown()
        pull()
        AppRunner.waitUntil { v<View>(R.id.tv_error).isShown }
        assertEquals("Gagal memuat list invoices", text(R.id.tv_error))
    }

    private fun <T : View> v(id: Int): T = main.findViewById<T>(id)!!

    private fun text(id: Int) = v<TextView>(id).text.toString()

    /** Waits for the verified, unverified and aborted lists to hold [want]. */
    private fun assertLists(want: List<List<String>>) {
        // A lambda, so each wait re-reads the adapters; an adapter not yet set counts as an empty
        // list.
        val lists = { listOf(R.id.rv_invoices, R.id.rv_unverified_invoices, R.id.rv_aborted_invoices)
            .map { (v<RecyclerView>(it).adapter as InvoicesAdapter?)?.currentList.orEmpty().map { i -> i.nama } } }
        // A timeout is swallowed so that the assertEquals below reports expected and actual lists
        // instead of a bare timeout.
        runCatching { AppRunner.waitUntil { lists() == want } }
        assertEquals(want, lists())
    }

    /**
     * Only the laid-out children in screen order, not every adapter item.
     */
    private fun rows(id: Int) = v<RecyclerView>(id).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }

    /** A downward drag on the SwipeRefreshLayout, then frames for its spinner animation. */
    private fun pull() {
        // Each event has down and event time 0 and x fixed at 100, so only y changes between
        // events.
        fun touch(action: Int, y: Float) = v<View>(R.id.refresh).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        listOf(40f, 200f, 600f, 1000f).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 1000f)
        // Ten 100 ms steps advance the main looper's clock by one second, so the spinner animation
        // runs to the point where the refresh listener is called.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** Opens the multi-select menu, taps [item] and confirms with Ya. */
    private fun confirm(item: Int) {
        // Lets the long presses take effect so the multi-select tools are showing before the tap.
        AppRunner.idle()
        v<View>(R.id.img_multiselect_tools).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup is not really clicked, so its click listener is called directly with the
        // chosen menu item.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        // The confirmation dialog's okay button sends the change to the backend.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_okay)!!.performClick()
    }
}
