// A small in-memory stand-in of the app's backend, for tests and for starting the app without the
// real server; it is NOT the real server. Seed: class-path resources backend/seed.json and
// backend/foto/<name>. State lives in memory, per instance; nothing is written to disk.
package backend

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class BackendStub {
    // JSON keys are the snake_case forms of the property names (noInvoice -> no_invoice).
    data class User(val id: Int, val username: String, val password: String, val token: String, val name: String,
        val email: String, val nohp: String, val fotoProfil: String, val createdAt: String?, val updatedAt: String?,
        val emailVerifiedAt: String?)
    data class Invoice(val id: Int, val nama: String, val name: String, val noInvoice: String, val nohp: String,
        val nohpSales: String, val salesId: Int, val status: String?, val tglTempo: String, val uploadInvoice: String,
        val totalTagihan: String, val totalDibayar: String, val verified: String)
    data class Faktur(val id: Int, val invoiceId: Int, val nama: String, val nilaiPembayaran: Int, val statusBukti: String,
        val noInvoice: String, val nohp: String, val salesId: Int, val status: String?, val tglTempo: String,
        val upload: String, val uploadInvoice: String)
    /** A proof sent to api/payments: the sender, the original file name and the bytes. */
    class Payment(val userId: Int, val fileName: String, val bytes: ByteArray)
    private class Seed(val users: List<User>, val invoices: List<Invoice>, val fakturs: List<Faktur>)

    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).serializeNulls().create()
    private val lock = Any()
    private val seed = gson.fromJson(res("backend/seed.json")!!.decodeToString(), Seed::class.java)
    private val _invoices = seed.invoices.toMutableList()
    private val _fakturs = seed.fakturs.toMutableList()
    private val _payments = mutableListOf<Payment>()
    private val _requests = mutableListOf<String>()
    private val _files = (seed.users.map { it.fotoProfil } + seed.invoices.map { it.uploadInvoice } + seed.fakturs.map { it.upload })
        .mapNotNull { n -> res("backend/foto/$n")?.let { n to it } }.toMap(mutableMapOf())
    private var nextId = (_fakturs.maxOfOrNull { it.id } ?: 0) + 1
    private var baseUrl: String? = null
    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = synchronized(lock) { handle(request) }
        }
    }

    val users: List<User> get() = seed.users
    val invoices: List<Invoice> get() = synchronized(lock) { _invoices.toList() }
    val fakturs: List<Faktur> get() = synchronized(lock) { _fakturs.toList() }
    val payments: List<Payment> get() = synchronized(lock) { _payments.toList() }
    /** Served under assets/foto/<name>: the seeded files plus faktur uploads. */
    val files: Map<String, ByteArray> get() = synchronized(lock) { _files.toMap() }
    /** Every request received as method and path, e.g. "GET /api/invoices/search?q=toko". */
    val requests: List<String> get() = synchronized(lock) { _requests.toList() }

    /** Starts on a free port of 127.0.0.1 (later calls just return the same URL); returns the base URL ending in "/". */
    @Synchronized fun start(): String = baseUrl ?: run {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.url("/").toString().also { baseUrl = it }
    }

    fun shutdown() = server.shutdown()

    private fun res(name: String) = BackendStub::class.java.classLoader.getResourceAsStream(name)?.use { it.readBytes() }

    private fun handle(r: RecordedRequest): MockResponse {
        _requests += "${r.method} ${r.path}"
        val url = r.requestUrl!!
        val p = url.pathSegments
        if (r.method == "GET" && p.size == 3 && p[0] == "assets" && p[1] == "foto") {
            val bytes = _files[p[2]] ?: return msg(404, "Not Found")
            return MockResponse().setHeader("Content-Type", typeOf(p[2])).setBody(Buffer().write(bytes))
        }
        val id = p.firstNotNullOfOrNull { it.toIntOrNull() }
        val route = r.method + " " + p.joinToString("/") { if (it.toIntOrNull() != null) "{id}" else it }
        return try {
            if (route == "POST api/login") return login(body(r))
            val action: (User) -> MockResponse = when (route) {
                "GET api/invoices" -> { u -> list(u, null, null, null) }
                "GET api/invoices/search" -> { u ->
                    fun d(k: String) = url.queryParameter(k)?.takeIf { it.isNotBlank() }?.let(LocalDate::parse)
                    list(u, url.queryParameter("q"), d("start_date"), d("end_date"))
                }
                "PUT api/invoices/verified" -> { _ ->
                    val b = body(r)
                    val ids = b["data"].asJsonArray.map { it.asInt }.toSet()
                    val v = b["verified"].asString
                    _invoices.replaceAll { if (it.id in ids) it.copy(verified = v) else it }
                    msg(200, "Invoice diverifikasi")
                }
                "PUT api/invoices/{id}/status" -> st@{ _ ->
                    val i = _invoices.indexOfFirst { it.id == id }
                    if (i < 0) return@st msg(404, "Invoice tidak ditemukan")
                    _invoices[i] = _invoices[i].copy(status = body(r)["status"].asString)
                    msg(200, "Status diperbarui")
                }
                "GET api/invoices/{id}/fakturs" -> { _ ->
                    json(200, mapOf("data" to _fakturs.filter { it.invoiceId == id }, "message" to "Data faktur", "statusCode" to 200))
                }
                "POST api/invoices/{id}/fakturs" -> { _ -> addFaktur(id!!, parts(r)) }
                "DELETE api/fakturs/{id}" -> { _ ->
                    if (_fakturs.removeIf { it.id == id }) msg(200, "Faktur dihapus") else msg(404, "Faktur tidak ditemukan")
                }
                "POST api/payments" -> pay@{ u ->
                    val (name, bytes) = parts(r)["upload_setoran"] ?: return@pay msg(400, "upload_setoran wajib diisi")
                    _payments += Payment(u.id, name ?: "upload_setoran", bytes)
                    msg(200, "Setoran terkirim")
                }
                "GET api/me" -> { u -> json(200, profile(u) + ("foto_profil" to u.fotoProfil)) }
                else -> return msg(404, "Not Found")
            }
            val auth = r.getHeader("Authorization")
            action(seed.users.firstOrNull { auth == "Bearer ${it.token}" } ?: return msg(401, "Unauthenticated"))
        } catch (e: Exception) {
            msg(400, "Bad request: $e")
        }
    }

    private fun login(b: JsonObject): MockResponse {
        val u = seed.users.firstOrNull { it.username == b["username"]?.asString && it.password == b["password"]?.asString }
            ?: return msg(401, "Username atau password salah")
        return json(200, mapOf("data" to profile(u), "token" to u.token))
    }

    private fun profile(u: User) = mapOf("id" to u.id, "name" to u.name, "email" to u.email, "nohp" to u.nohp,
        "created_at" to u.createdAt, "updated_at" to u.updatedAt, "email_verified_at" to u.emailVerifiedAt)

    private fun list(u: User, q: String?, from: LocalDate?, to: LocalDate?): MockResponse {
        val data = _invoices.filter { i ->
            val d = LocalDate.parse(i.tglTempo, DMY)
            i.salesId == u.id && (q.isNullOrEmpty() || i.nama.contains(q, true) || i.noInvoice.contains(q, true)) &&
                (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))
        }
        return json(200, mapOf("data" to data, "message" to "Data invoice", "statusCode" to 200,
            "total_tagihan" to data.sumOf { it.totalTagihan.toLong() }.toString()))
    }

    private fun addFaktur(invoiceId: Int, parts: Map<String, Pair<String?, ByteArray>>): MockResponse {
        val inv = _invoices.firstOrNull { it.id == invoiceId } ?: return msg(404, "Invoice tidak ditemukan")
        val (fileName, bytes) = parts["upload"] ?: return msg(400, "upload wajib diisi")
        val nilai = parts["nilai_pembayaran"]?.second?.decodeToString()?.trim()?.toBigDecimal()?.toInt()
            ?: return msg(400, "nilai_pembayaran wajib diisi")
        val id = nextId++
        val stored = "faktur_upload_$id." + (fileName?.substringAfterLast('.', "")?.lowercase()?.ifEmpty { null } ?: "bin")
        _files[stored] = bytes
        _fakturs += Faktur(id, inv.id, inv.nama, nilai, "Menunggu", inv.noInvoice, inv.nohp, inv.salesId, inv.status,
            inv.tglTempo, stored, inv.uploadInvoice)
        return msg(200, "Faktur ditambahkan")
    }

    /** Multipart parts by name: (file name or null, bytes). */
    private fun parts(r: RecordedRequest): Map<String, Pair<String?, ByteArray>> {
        val boundary = r.getHeader("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: return emptyMap()
        val out = mutableMapOf<String, Pair<String?, ByteArray>>()
        MultipartReader(r.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val cd = part.headers["Content-Disposition"] ?: continue
                val name = Regex("""\bname="([^"]*)"""").find(cd)?.groupValues?.get(1) ?: continue
                out[name] = Regex("""filename="([^"]*)"""").find(cd)?.groupValues?.get(1) to part.body.readByteArray()
            }
        }
        return out
    }

    private fun body(r: RecordedRequest) = gson.fromJson(r.body.readUtf8(), JsonObject::class.java)

    private fun json(code: Int, body: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun msg(code: Int, m: String) = json(code, mapOf("message" to m, "statusCode" to code))

    private fun typeOf(name: String) = when (name.substringAfterLast('.').lowercase()) {
        "jpg", "jpeg" -> "image/jpeg"; "png" -> "image/png"; "pdf" -> "application/pdf"; else -> "application/octet-stream"
    }

    companion object {
        private val DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    }
}
