/*
 * Checks the data layer below the screens: InvoiceDetailViewModel's status update against a
 * running BackendStub, the Room sample DAO built by AppModule, and the ConstantFunction helpers
 * for money and dates. The view-model test needs a logged-in MainActivity. That activity is both
 * the ViewModelProvider owner and the lifecycle owner that lets LiveData deliver.
 */
package com.elnevik.marijayasales

import androidx.lifecycle.ViewModelProvider
import com.elnevik.core.data.Resource
import com.elnevik.core.data.local.room.SampleEntitiy
import com.elnevik.core.data.remote.request.InvoiceStatusRequest
import com.elnevik.core.data.remote.response.ServerResponse
import com.elnevik.core.di.AppModule
import com.elnevik.core.util.ConstantFunction
import com.elnevik.marijayasales.ui.MainActivity
import com.elnevik.marijayasales.ui.invoice.InvoiceDetailViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Invoice status, the local sample store, and the formatting rules the screens use. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    @Test
    fun updateInvoiceStatusChangesTheStatusOrReportsItsError() {
        val backend = AppRunner.startBackend()
        val main = AppRunner.login(AppRunner.launch(), "budi", "budi123") as MainActivity
        val viewModel = ViewModelProvider(main)[InvoiceDetailViewModel::class.java]

        val results = mutableListOf<Resource<*>>()
        // Every emission is appended in order, so results[0] is the first state and results[1] the
        // outcome.
        viewModel.updateInvoiceStatus(2, InvoiceStatusRequest("Paid")).observe(main) { results += it }
        AppRunner.waitUntil { results.size == 2 }
        assertEquals(Resource.Loading, results[0])
        assertEquals(200, (results[1] as Resource.Success<ServerResponse>).data.statusCode)
        // The backend's own record of invoice 2 now carries the new status, so the request reached
        // the server and did not only change local state.
        assertEquals("Paid", backend.invoices.first { it.id == 2 }.status)

        // The server down: the call ends with its own fixed message.
        backend.shutdown()
        // Cleared so the second call's emissions start again at index 0.
        results.clear()
        viewModel.updateInvoiceStatus(3, InvoiceStatusRequest("Paid")).observe(main) { results += it }
        AppRunner.waitUntil { results.size == 2 }
        // With the server shut down the call fails, and the Error carries this fixed text rather
        // than the exception's message.
        assertEquals(Resource.Error("Gagal mengupdate status"), results[1])
    }

    @Test
    fun sampleStoreFollowsItsDao() = runBlocking {
        val dao = AppModule.provideSampleDao(AppModule.provideDatabase(RuntimeEnvironment.getApplication()))
        dao.insertMultipleSampleData(listOf(SampleEntitiy(null, "a", "1"), SampleEntitiy(null, "b", "2")))
        // An existing id is skipped, not replaced.
        dao.insertMultipleSampleData(listOf(SampleEntitiy(1, "x", "x"), SampleEntitiy(null, "c", "3")))
        // The first insert gives a and b ids 1 and 2, and the update below relies on b being 2.
        // The clash on id 1 keeps a, c is added, and the list comes back newest first.
        assertEquals(listOf("c", "b", "a"), dao.getAllSampleData().first().map { it.field1 })

        dao.updateSampleData(SampleEntitiy(2, "B", "22"))
        assertEquals(SampleEntitiy(2, "B", "22"), dao.getDataById(2).first())

        dao.removeAllItem()
        assertEquals(emptyList<SampleEntitiy>(), dao.getAllSampleData().first())
        // Once the table is empty, a lookup by id emits null instead of failing.
        assertNull(dao.getDataById(2).first())
    }

    @Test
    fun amountsAndDatesAreFormattedForTheScreens() {
        // Thousands are grouped with dots and "Rp" is joined to the number with no space;
        // backToFormat removes those dots again.
        assertEquals("Rp1.750.000", ConstantFunction.formatRupiah(1750000))
        assertEquals("150000", ConstantFunction.backToFormat("150.000"))
        val due = ConstantFunction.stringToDate("05-03-2024", "dd-MM-yyyy")!!
        assertEquals("2024-03-05", ConstantFunction.formatDate(due, "yyyy-MM-dd"))
        // A string that does not fit the pattern yields null, not an exception, so the !! above is
        // used only on a valid date.
        assertNull(ConstantFunction.stringToDate("N/A", "dd-MM-yyyy"))
    }
}
