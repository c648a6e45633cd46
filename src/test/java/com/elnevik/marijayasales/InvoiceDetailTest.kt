/*
 * Drives InvoiceDetailActivity against BackendStub: each test starts a fresh backend, logs in as
 * budi and opens a detail screen by tapping a row of the unverified list. The extension helpers
 * find views by id on an activity, a dialog or a row view alike, so the same calls work on
 * screens, bottom sheets and list rows. Network answers arrive on other threads, so every check on
 * loaded data waits through AppRunner.waitUntil. Uploads and deletions are checked on the
 * backend's recorded requests and state as well as on the list.
 */
package com.elnevik.marijayasales

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.marijayasales.ui.ImageDetailActivity
import com.elnevik.marijayasales.ui.invoice.InvoiceDetailActivity
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Invoice detail, adding and deleting a faktur and its image; opened from the invoice tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvoiceDetailTest {
    /**
     * Replaced in setUp before every test, so faktur ids and uploaded files start from the seed
     * each time.
     */
    private lateinit var backend: backend.BackendStub
    private lateinit var main: Activity

    @Before
    fun setUp() {
        backend = AppRunner.startBackend()
        main = AppRunner.login(AppRunner.launch(), "budi", "budi123")
    }

    /**
     * The root is the window's decor view for an activity or dialog, otherwise the receiver must
     * itself be a View. The !! turns a missing id into an immediate failure instead of a null
     * later.
     */
    private fun <T : View> Any.v(id: Int): T =
        (when (this) { is Activity -> window.decorView; is Dialog -> window!!.decorView; else -> this as View }).findViewById<T>(id)!!
    private fun Any.tap(id: Int) = v<View>(id).performClick()
    private fun Any.text(id: Int) = v<TextView>(id).text.toString()
    private fun Any.shown(id: Int) = v<View>(id).isShown

    /** Taps row [pos] of the unverified list (invoices 2, 3, 5) and waits for its faktur rows. */
    private fun open(pos: Int): Activity {
        val rv = main.v<RecyclerView>(R.id.rv_unverified_invoices)
        // Only laid-out rows are children, so this waits until all three unverified invoices are
        // on screen before picking one by position.
        AppRunner.waitUntil { rv.childCount == 3 }
        rv.getChildAt(pos).performClick()
        // follow launches the detail activity the click started. The wait compares children with
        // adapter items so rows() sees every faktur, and it keeps waiting while the adapter is
        // unset, because null never equals the count.
        return AppRunner.follow(main).also { d -> AppRunner.waitUntil { d.v<RecyclerView>(R.id.rv_faktur).run { adapter?.itemCount == childCount } } }
    }

    private fun rows(a: Activity) = a.v<RecyclerView>(R.id.rv_faktur).let { rv -> List(rv.childCount) { rv.getChildAt(it) } }
    private fun amounts(a: Activity) = rows(a).map { it.text(R.id.tv_nominal) }

    /** Opens the picker sheet with the add button and types [nominal]. */
    private fun picker(a: Activity, nominal: String): Dialog {
        a.tap(R.id.btn_add_faktur)
        // The sheet is the most recent dialog; setting the text lets the field's own formatting
        // run, as the 150.000 check below shows.
        return ShadowDialog.getLatestDialog().also { it.v<TextView>(R.id.et_nominal).text = nominal }
    }

    private fun jpeg(file: File) = file.outputStream().use {
        // Gives a real, decodable JPEG file, used both as the picked gallery image and as the
        // camera's written photo.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }

    @Test
    fun detailShowsTheInvoiceItsAttachmentAndItsFakturs() {
        val d = open(0)
        // Invoice 2 has paid Rp1.000.000 of Rp2.750.000, so the remaining amount shown is
        // 2.750.000 − 1.000.000 = Rp1.750.000.
        assertEquals(listOf("Toko Maju Makmur", "INV-2024-002", "081311110002", "Belum lunas", "Rp1.000.000 / Rp2.750.000", "Rp1.750.000"),
            listOf(R.id.tv_invoice_name, R.id.tv_no_invoice, R.id.tv_no_hp, R.id.chip, R.id.tv_tagihan, R.id.tv_sisa_bayar).map { d.text(it) })
        // Invoice 2's attachment is an image, so the image view shows and the file row stays
        // hidden; invoice 3 below is the reverse.
        assertTrue(d.shown(R.id.invoice_image) && !d.shown(R.id.invoice_file))
        assertEquals(listOf("Rp1.000.000"), amounts(d))
        // The attachment is fetched by file name from the backend's assets/foto path, which
        // records the request as it serves it.
        AppRunner.waitUntil { "GET /assets/foto/inv_002.jpg" in backend.requests }

        // Opened again from the main activity; position 1 is invoice 3, whose attachment is a PDF
        // and which has no fakturs.
        val pdf = open(1)
        assertEquals("inv_003.pdf", pdf.text(R.id.tv_invoice_filename))
        assertTrue(pdf.shown(R.id.invoice_file) && !pdf.shown(R.id.invoice_image))
        assertTrue(amounts(pdf).isEmpty())
    }

    @Test
    fun aFakturFromTheGalleryAndOneFromTheCameraAreUploadedAndListed() {
        val d = open(0)
        // Granted up front so the camera button goes straight to the capture intent instead of
        // asking for the permission.
        shadowOf(d.application).grantPermissions(CAMERA)
        val picked = File(d.cacheDir, "picked.jpg").also { jpeg(it) }
        val sheet = picker(d, "150000")
        // Typed digits are shown with dot separators, while the backend later receives the plain
        // 150000.
        assertEquals("150.000", sheet.text(R.id.et_nominal))
        sheet.tap(R.id.btn_gallery)
        val chooser = shadowOf(d).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The picked file comes back as a content Uri under the app's FileProvider authority, the
        // form a gallery result takes.
        shadowOf(d).receiveResult(chooser, RESULT_OK, Intent().setData(FileProvider.getUriForFile(d, "com.elnevik.marijayasales", picked)))
        // The new faktur is listed after the existing one once the upload and the reload have both
        // finished.
        AppRunner.waitUntil { amounts(d) == listOf("Rp1.000.000", "Rp150.000") }

        // The screen is recreated while the camera is open, as when the system reclaims it meanwhile.
        val screen = Robolectric.buildActivity(InvoiceDetailActivity::class.java, d.intent).setup()
        picker(screen.get(), "200000").tap(R.id.btn_camera)
        // Taken before recreate discards the old instance; its request code is delivered to the
        // new one below.
        val capture = shadowOf(screen.get()).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val c = screen.recreate().get()
        // As the camera app would, write the photo to EXTRA_OUTPUT (content://…/cache/x is cacheDir/x).
        jpeg(File(c.cacheDir, capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!.removePrefix("/cache/")))
        // No data Intent is passed, as with a camera that wrote to EXTRA_OUTPUT. The upload
        // happens only if the recreated instance still knows where the photo was written.
        shadowOf(c).callOnActivityResult(capture.requestCode, RESULT_OK, null)
        AppRunner.waitUntil { amounts(c) == listOf("Rp1.000.000", "Rp150.000", "Rp200.000") }
        // The seed holds two fakturs, so drop(2) leaves exactly the ones added here, in order.
        val added = backend.fakturs.drop(2)
        assertEquals(listOf(2 to 150000, 2 to 200000), added.map { it.invoiceId to it.nilaiPembayaran })
        // Each new faktur's stored file name is one the backend now serves under assets/foto.
        assertTrue(added.all { it.upload in backend.files })
    }

    @Test
    fun withoutAnAmountOrCameraPermissionNothingIsPickedOrUploaded() {
        val d = open(0)
        val sheet = picker(d, "")
        sheet.tap(R.id.btn_gallery)
        val il = sheet.v<TextInputLayout>(R.id.il_nominal)
        // An empty amount stops the gallery button before any permission request or chooser.
        assertEquals("Nominal tidak boleh kosong", il.error)
        assertNull(shadowOf(d).lastRequestedPermission)
        // Beyond Int, which the upload sends, the amount is refused too.
        sheet.v<TextView>(R.id.et_nominal).text = "3000000000"
        sheet.tap(R.id.btn_gallery)
        // 3000000000 exceeds Int.MAX_VALUE (2147483647), so it is rejected on the same input
        // layout.
        assertEquals("Nominal terlalu besar", il.error)
        assertNull(shadowOf(d).lastRequestedPermission)

        sheet.v<TextView>(R.id.et_nominal).text = "5000"
        // Editing the field clears the error without another tap.
        assertNull(il.error)
        sheet.tap(R.id.btn_camera)
        // CAMERA is not granted in this test, so the camera button asks for it and the sheet stays
        // open.
        assertEquals(listOf(CAMERA), shadowOf(d).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(sheet.isShowing)
        // Drains every started activity; neither a chooser nor a capture intent may be among them.
        val started = generateSequence { shadowOf(d).nextStartedActivityForResult }.map { it.intent.action }
        assertTrue(started.none { it == Intent.ACTION_CHOOSER || it == MediaStore.ACTION_IMAGE_CAPTURE })
        assertTrue(backend.requests.none { it.startsWith("POST /api/invoices") })
    }

    @Test
    fun aWaitingFakturIsDeletedButAnAcceptedOneShowsACheckAndStays() {
        val accepted = open(0)
        // Faktur 1 of invoice 2 is already accepted, so its delete button shows a check instead.
        // The single DELETE asserted below confirms that tapping it deleted nothing.
        val check = rows(accepted)[0].v<ImageView>(R.id.btn_delete)
        assertEquals(R.drawable.ic_baseline_check_circle_24, shadowOf(check.drawable).createdFromResId)
        check.performClick()
        // A row that showed the accepted proof, bound again to a waiting one, shows the plain delete icon.
        val rv = accepted.v<RecyclerView>(R.id.rv_faktur)
        val faktur = (accepted as InvoiceDetailActivity).mAdapter.currentList[0]
        // Binding one holder twice mirrors RecyclerView reuse: the second bind has to reset the
        // icon and the tint left by the first.
        val reused = accepted.mAdapter.onCreateViewHolder(rv, 0).apply { bind(faktur); bind(faktur.copy(statusBukti = "Menunggu")) }
        val icon = reused.itemView.v<ImageView>(R.id.btn_delete)
        assertEquals(R.drawable.ic_outline_delete_outline_24, shadowOf(icon.drawable).createdFromResId)
        assertNull(icon.colorFilter)
        // Leaves this screen before the next row is opened from the invoice tab.
        accepted.tap(R.id.img_back)

        // Position 2 is invoice 5, whose only faktur, id 2, is still waiting.
        val waiting = open(2)
        assertEquals(listOf("Rp250.000"), amounts(waiting))
        rows(waiting)[0].tap(R.id.btn_delete)
        AppRunner.waitUntil { rows(waiting).isEmpty() }
        // Exactly one DELETE, for faktur 2, so the earlier tap on the accepted check sent none.
        assertEquals(listOf("DELETE /api/fakturs/2"), backend.requests.filter { it.startsWith("DELETE") })
        assertEquals(listOf(1), backend.fakturs.map { it.id })
    }

    @Test
    fun tappingAFakturShowsItsImageUntilBack() {
        val d = open(0)
        // The card, not the delete button, opens the image screen, which receives the stored file
        // name as an extra.
        rows(d)[0].tap(R.id.cardView)
        val image = AppRunner.follow(d)
        assertTrue(image is ImageDetailActivity)
        assertEquals("faktur_001.jpg", image.intent.getStringExtra(ImageDetailActivity.IMAGE_DETAIL_URL))
        // The image loads from assets/foto off the main thread, so this waits until a drawable is
        // set.
        AppRunner.waitUntil { image.v<ImageView>(R.id.image_view).drawable != null }
        assertTrue("GET /assets/foto/faktur_001.jpg" in backend.requests)
        image.tap(R.id.img_back)
        assertTrue(image.isFinishing)
    }
}
