// Stand-in for the shop's backend HTTP API, which can't be had here: an in-memory server on
// 127.0.0.1 that answers the app's calls from a seed (stubs/server/seed.json) and what it is sent.
package com.galrenia.ezshop.stub

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okio.Buffer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.Locale
import java.util.UUID

/**
 * Serves the app's API from an in-memory Data tree parsed from the seed JSON, on a loopback port
 * the OS picks; every exchange runs under a lock on the instance, which reset and signIn also
 * take. route picks a handler from the method and path, with a trailing number taken as the id;
 * handlers change db or build maps that serve writes as JSON, or send raw bytes for files and the
 * print page. Only files, print pages, sign-in, appSetting and about answer without a bearer token
 * from tokens, which reset empties while putting files back to the seed's.
 */
class ShopServer private constructor(private val seed: String) {
    private val gson = GsonBuilder().serializeNulls().create()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${http.address.port}"
    private var db = Data()
    private val files = HashMap<String, ByteArray>()
    private val tokens = HashSet<String>()

    init {
        reset()
        http.createContext("/") { ex -> synchronized(this) { serve(ex) } }
        http.start()
    }

    /** Puts the data back to the seed (or to [seedText]) and ends every session. */
    @Synchronized
    fun reset(seedText: String = seed) {
        db = gson.fromJson(seedText, Data::class.java)
        files.clear()
        db.files.forEach { (name, data) -> files[name] = Base64.getDecoder().decode(data) }
        tokens.clear()
    }

    /** A token for the seed's account, as a sign-in would give. */
    @Synchronized
    fun signIn(): String = UUID.randomUUID().toString().also { tokens += it }

    fun stop() = http.stop(0)

    companion object {
        /** [seed] is the seed's JSON text or the path of a seed file. */
        fun start(seed: String) = ShopServer(if (seed.trimStart().startsWith("{")) seed else File(seed).readText())

        private val statusAr = listOf("جديد", "تم استلام الطلب", "جاري تجهيز الطلب", "تم إلغاء الطلب", "تم خروج الطلب للتوصيل", "تم اتمام الطلب")
        private val statusEn = listOf("New", "Received", "Preparing", "Cancelled", "Out for delivery", "Completed")
        private fun group(status: Int) = when (status) { 0 -> "new"; 3, 5 -> "archive"; else -> "current" }
        private fun money(d: Double) = String.format(Locale.US, "%.3f", d)
        private fun next(ids: List<Int>) = (ids.maxOrNull() ?: 0) + 1
        private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    }

    private fun serve(ex: HttpExchange) {
        val reply = try { route(Req(ex)) } catch (e: Exception) { general(500, e.toString(), 500) }
        val bytes = reply.body as? ByteArray ?: gson.toJson(reply.body).toByteArray()
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.http, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(r: Req): Reply {
        val p = r.path
        if (r.method == "GET" && p.startsWith("/files/")) {
            val f = files[p.removePrefix("/files/")] ?: return general(404, "Not found", 404)
            return Reply(200, f, if (p.endsWith(".png")) "image/png" else "image/jpeg")
        }
        if (r.method == "GET" && p.startsWith("/print/")) return printPage(p.removePrefix("/print/").toIntOrNull())
        if (r.method == "POST" && p == "/api/user/auth") return login(r)
        // The splash screen and the terms page read these before anyone signs in.
        if (r.method == "GET" && p == "/api/appSetting") return ok(db.settings)
        if (r.method == "GET" && p == "/api/about") return ok(db.about)
        if (r.token == null || r.token !in tokens) return general(401, "Unauthenticated", 401)
        val path = p.removePrefix("/api/")
        val id = path.substringAfterLast('/').toIntOrNull()
        val name = if (id != null) path.substringBeforeLast('/') else path
        return when ("${r.method} $name") {
            "GET user/auth" -> { tokens -= r.token; general(200, "Signed out") }
            "POST updateDeliveryStatus" -> setFlag("delivery", r.form["delivery"])
            "POST updatePickupStatus" -> setFlag("pickup", r.form["pickup"])
            "POST updateSetting" -> {
                mapOf("instagram" to "instagram", "twitter" to "twitter", "snapchat" to "snapchat", "facebook" to "facebook",
                    "whats" to "whatsapp", "tiktok" to "ticktock", "emails" to "emails")
                    .forEach { (part, key) -> r.form[part]?.let { db.settings[key] = it } }
                general(200, "Saved")
            }
            "GET user/notification" -> page(db.notifications.sortedByDescending { it.id }.map { n ->
                val o = db.orders.find { it.id == n.order_id }
                mapOf("id" to n.id, "order_id" to n.order_id, "username" to (o?.user_name ?: ""),
                    "order_total" to (o?.let { money(total(it)) } ?: ""), "order_address" to (o?.let { addressLine(it) } ?: ""),
                    "title" to n.title, "message" to n.message, "created_at" to n.created_at)
            }, r, r.count(), "$url/api/user/notification?count=${r.count()}")
            "GET orders/getOrders" -> {
                val g = r.query["status"]
                if (g !in listOf("new", "current", "archive")) return general(422, "status must be new, current or archive")
                page(db.orders.filter { group(it.status_id) == g }.sortedByDescending { it.id }.map {
                    mapOf("id" to it.id, "user_name" to it.user_name, "address" to addressLine(it), "total_cost" to money(total(it)))
                }, r, 10, "$url/api/orders/getOrders?status=$g")
            }
            "GET orders/details" -> db.orders.find { it.id == id }?.let { ok(details(it, r)) } ?: notFound()
            "POST orders/changeStatus" -> {
                val o = db.orders.find { it.id == r.json?.get("order_id")?.asInt } ?: return notFound()
                val s = r.json?.get("status")?.asInt
                if (s == null || s !in statusEn.indices) return general(422, "status must be 0 to 5")
                o.status_id = s
                general(200, "Status changed")
            }
            "GET products/all" -> {
                val cat = r.query["cat_id"]?.toIntOrNull()
                page(db.products.filter { cat == null || it.cat_id == cat }.sortedByDescending { it.id }.map { productRow(it, r) },
                    r, 10, "$url/api/products/all?cat_id=${cat ?: ""}")
            }
            "GET products/details" -> db.products.find { it.id == id }?.let { ok(productDetails(it, r)) } ?: notFound()
            "POST products/changeStatus" -> db.products.find { it.id == id }?.let { p -> setStatus(r) { p.status = it } } ?: notFound()
            "GET products/deleteProduct" -> remove(db.products.removeIf { it.id == id })
            "POST products/createProduct" -> saveProduct(r)
            "GET advertisements/deleteImage" -> remove(db.products.any { p -> p.images.removeIf { it.id == id } })
            "GET products/getCategories" ->
                page(db.categories.map { categoryRow(it, r) }, r, r.count(), "$url/api/products/getCategories?count=${r.count()}")
            "GET products/deleteCategory" -> remove(db.categories.removeIf { it.id == id })
            "POST products/changeCategoryStatus" -> db.categories.find { it.id == id }?.let { c -> setStatus(r) { c.status = it } } ?: notFound()
            "POST products/createCategory" -> saveCategory(r, null)
            "POST products/updateCategory" -> saveCategory(r, db.categories.find { it.id == r.int("id") } ?: return notFound())
            "POST products/createFilter" -> saveFilter(r, db.products.find { it.id == r.int("product_id") } ?: return notFound(), null)
            "POST products/updateFilter" -> {
                val p = db.products.find { p -> p.filters.any { it.filter_id == r.int("id") } } ?: return notFound()
                saveFilter(r, p, p.filters.first { it.filter_id == r.int("id") })
            }
            "GET products/deleteFilter" -> remove(db.products.any { p -> p.filters.removeIf { it.filter_id == id } })
            "GET products/getSliders" -> page(db.slides.map { mapOf("id" to it.id, "image" to fileUrl(it.image), "status" to it.status) },
                r, r.count(), "$url/api/products/getSliders?count=${r.count()}")
            "GET products/deleteSlider" -> remove(db.slides.removeIf { it.id == id })
            "POST products/changeSliderStatus" -> db.slides.find { it.id == id }?.let { s -> setStatus(r) { s.status = it } } ?: notFound()
            "POST products/createSlider", "POST products/updateSlider" -> {
                val s = if (name == "products/createSlider") Slide(next(db.slides.map { it.id }))
                    else db.slides.find { it.id == r.int("id") } ?: return notFound()
                val image = r.files["image"] ?: return general(422, "image is required")
                s.image = store(image)
                if (s !in db.slides) db.slides += s
                general(200, "Saved")
            }
            "GET products/getCopons" -> page(db.promos, r, r.count(), "$url/api/products/getCopons?count=${r.count()}")
            "GET products/deleteCopon" -> remove(db.promos.removeIf { it.id == id })
            "POST products/changeCoponStatus" -> db.promos.find { it.id == id }?.let { c -> setStatus(r) { c.status = it } } ?: notFound()
            "POST products/createCopon" -> savePromo(r, null)
            "POST products/updateCopon" -> savePromo(r, db.promos.find { it.id == r.int("id") } ?: return notFound())
            else -> general(404, "Not found", 404)
        }
    }

    private fun login(r: Req): Reply {
        val a = db.account
        if (r.form["username"] != a.username || r.form["password"] != a.password)
            return Reply(200, mapOf("code" to 401, "status" to false, "message" to "Wrong user name or password", "data" to null))
        return ok(mapOf("id" to a.id, "name" to a.name, "phone" to a.phone, "token" to signIn()), "Signed in")
    }

    private fun setFlag(key: String, value: String?): Reply {
        if (value != "0" && value != "1") return general(422, "$key must be 0 or 1")
        db.settings[key] = value
        return general(200, "Saved")
    }

    private fun setStatus(r: Req, set: (Int) -> Unit): Reply {
        val s = r.form["status"]?.toIntOrNull()?.takeIf { it == 0 || it == 1 } ?: return general(422, "status must be 0 or 1")
        set(s)
        return general(200, "Status changed")
    }

    private fun saveProduct(r: Req): Reply {
        val p = if (r.form["id"] != null) db.products.find { it.id == r.int("id") } ?: return notFound()
            else Prod(next(db.products.map { it.id }))
        val missing = listOf("title_ar", "title_en", "note_ar", "note_en", "price", "quntaty").filter { r.form[it].isNullOrBlank() }
        if (missing.isNotEmpty()) return general(422, missing.joinToString() + " required")
        if (db.categories.none { it.id == r.int("cat_id") }) return general(422, "cat_id is not a category")
        if (r.form["price"]!!.toDoubleOrNull() == null || r.int("quntaty") == null) return general(422, "price and quntaty must be numbers")
        p.title_ar = r.form["title_ar"]!!; p.title_en = r.form["title_en"]!!
        p.note_ar = r.form["note_ar"]!!; p.note_en = r.form["note_en"]!!
        p.cat_id = r.int("cat_id")!!; p.price = r.form["price"]!!; p.quantity = r.int("quntaty")!!
        r.files.filterKeys { it.startsWith("images[") }.toSortedMap().values.forEach {
            p.images += Img(next(db.products.flatMap { q -> q.images.map { i -> i.id } } + p.images.map { i -> i.id }), store(it))
        }
        if (p !in db.products) db.products += p
        return general(200, "Saved")
    }

    private fun saveCategory(r: Req, old: Cat?): Reply {
        val ar = r.form["title_ar"]; val en = r.form["title_en"]
        if (ar.isNullOrBlank() || en.isNullOrBlank()) return general(422, "title_ar and title_en required")
        val image = r.files["image"]
        if (image == null && old == null) return general(422, "image is required")
        val c = old ?: Cat(next(db.categories.map { it.id })).also { db.categories += it }
        c.title_ar = ar; c.title_en = en
        image?.let { c.image = store(it) }
        return general(200, "Saved")
    }

    private fun saveFilter(r: Req, p: Prod, old: Flt?): Reply {
        val title = r.form["title"]
        val type = r.form["type"]
        if (title.isNullOrBlank() || (type != "select" && type != "multi_select"))
            return general(422, "title and type (select or multi_select) required")
        val rows = r.form.keys.mapNotNull { Regex("""options\[(\d+)]\[(\w+)]""").matchEntire(it)?.groupValues }
            .groupBy({ it[1].toInt() }, { it[2] to r.form[it[0]]!! }).toSortedMap().values.map { it.toMap() }
        var optionId = next(db.products.flatMap { q -> q.filters.flatMap { f -> f.options.map { it.id } } })
        val options = rows.map { o ->
            val ar = o["title_ar"] ?: o["title"]; val en = o["title_en"] ?: o["title"]
            val price = o["price"]?.toDoubleOrNull()
            if (ar.isNullOrBlank() || en.isNullOrBlank() || price == null) return general(422, "every option needs a title and a price")
            Opt(optionId++, ar, en, price)
        }
        val max = r.form["max_number"]?.toIntOrNull() ?: 0
        if (max > options.size) return general(422, "max_number is more than the options")
        val f = old ?: Flt(next(db.products.flatMap { q -> q.filters.map { it.filter_id } })).also { p.filters += it }
        f.title = title; f.type = type!!; f.required = r.form["required"] == "1"; f.max_number = max
        f.options = options.toMutableList()
        return general(200, "Saved")
    }

    private fun savePromo(r: Req, old: Promo?): Reply {
        val code = r.form["code"]; val count = r.int("count_number"); val end = r.form["end_at"]; val type = r.int("type")
        if (code.isNullOrBlank() || count == null || end == null || !end.matches(Regex("""\d{4}-\d{2}-\d{2}""")) || (type != 1 && type != 2))
            return general(422, "code, count_number, end_at (yyyy-MM-dd) and type (1 or 2) required")
        val value = r.form[if (type == 1) "discount" else "percent"]
        if (value?.toDoubleOrNull() == null) return general(422, (if (type == 1) "discount" else "percent") + " must be a number")
        val c = old ?: Promo(next(db.promos.map { it.id })).also { db.promos += it }
        c.code = code; c.count_number = count; c.end_at = end; c.type = type!!
        c.discount = if (type == 1) value else ""; c.percent = if (type == 2) value else ""
        return general(200, "Saved")
    }

    private fun total(o: Ord) = o.products.sumOf { l -> (l.price + l.additions.sumOf { a -> a.values.sumOf { it.price } }) * l.number } +
        o.address.region_cost - (o.discount.toDoubleOrNull() ?: 0.0)

    private fun addressLine(o: Ord) = with(o.address) { listOf(city, region, address).filter { it.isNotBlank() }.joinToString(", ") }

    private fun details(o: Ord, r: Req) = mapOf("id" to o.id, "status" to r.t(statusAr, statusEn)[o.status_id], "status_id" to o.status_id,
        "payment_id" to o.payment_id, "payment" to o.payment, "user_name" to o.user_name, "market_name" to db.account.name,
        "address" to o.address, "total" to money(total(o)), "notes" to o.notes, "delivery_cost" to money(o.address.region_cost),
        "discount" to o.discount, "from_date" to o.date, "delivery_time" to o.delivery_time, "date" to o.date,
        "user_mobile" to o.user_mobile, "products" to o.products)

    private fun printPage(id: Int?): Reply {
        val o = db.orders.find { it.id == id } ?: return general(404, "Not found", 404)
        val rows = o.products.joinToString("") { l ->
            val extra = l.additions.joinToString("") { a -> "<br>${esc(a.filter)}: " + esc(a.values.joinToString { it.title }) }
            "<tr><td>${esc(l.title)}$extra</td><td>${l.number}</td><td>${money(l.price)}</td></tr>"
        }
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Order ${o.id}</title></head><body>" +
            "<h1>${esc(db.account.name)} - Order ${o.id}</h1><p>${esc(o.user_name)} ${esc(o.user_mobile)}<br>${esc(addressLine(o))}<br>${esc(o.date)}</p>" +
            "<table border=\"1\"><tr><th>Product</th><th>Qty</th><th>Price</th></tr>$rows</table>" +
            "<p>Delivery: ${money(o.address.region_cost)}<br>Discount: ${esc(o.discount.ifEmpty { "-" })}<br>Total: ${money(total(o))}</p></body></html>"
        return Reply(200, html.toByteArray(), "text/html; charset=utf-8")
    }

    private fun productRow(p: Prod, r: Req) = mapOf("id" to p.id, "title" to r.t(p.title_ar, p.title_en), "note" to r.t(p.note_ar, p.note_en),
        "price" to p.price, "quantity" to p.quantity, "status" to p.status, "images" to (p.images.firstOrNull()?.let { fileUrl(it.file) } ?: ""),
        "filters" to p.filters.map { filterRow(it, r) })

    private fun productDetails(p: Prod, r: Req) = mapOf("id" to p.id, "title_ar" to p.title_ar, "title_en" to p.title_en,
        "note" to r.t(p.note_ar, p.note_en), "price" to p.price, "quantity" to p.quantity, "cat_id" to p.cat_id, "status" to p.status,
        "images" to p.images.map { mapOf("id" to it.id, "image" to fileUrl(it.file)) }, "filters" to p.filters.map { filterRow(it, r) })

    private fun filterRow(f: Flt, r: Req) = mapOf("filter_id" to f.filter_id, "title" to f.title, "type" to f.type, "required" to f.required,
        "max_number" to f.max_number, "options" to f.options.map {
            mapOf("id" to it.id, "title_ar" to it.title_ar, "title_en" to it.title_en, "title" to r.t(it.title_ar, it.title_en), "price" to it.price)
        })

    private fun categoryRow(c: Cat, r: Req) = mapOf("id" to c.id, "title" to r.t(c.title_ar, c.title_en), "title_ar" to c.title_ar,
        "title_en" to c.title_en, "image" to fileUrl(c.image), "status" to c.status)

    private fun page(items: List<Any>, r: Req, size: Int, link: String): Reply {
        val n = r.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val pages = maxOf(1, (items.size + size - 1) / size)
        val chunk = items.drop((n - 1) * size).take(size)
        return ok(mapOf("count_total" to items.size, "data" to chunk, "nextPageUrl" to (if (n < pages) "$link&page=${n + 1}" else null),
            "pages" to pages, "count" to chunk.size))
    }

    private fun store(u: Upload): String {
        val name = "u${files.size + 1}-" + u.name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[name] = u.bytes
        return name
    }

    private fun fileUrl(name: String) = if (name.isEmpty()) "" else "$url/files/$name"
    private fun ok(data: Any?, message: String = "OK") = Reply(200, mapOf("code" to 200, "status" to true, "message" to message, "data" to data))
    private fun general(code: Int, message: String, http: Int = 200) = Reply(http, mapOf("code" to code, "status" to (code == 200), "message" to message))
    private fun notFound() = general(404, "Not found")
    private fun remove(done: Boolean) = if (done) general(200, "Deleted") else notFound()

    private class Reply(val http: Int, val body: Any, val type: String = "application/json; charset=utf-8")
    private class Upload(val name: String, val bytes: ByteArray)

    private inner class Req(ex: HttpExchange) {
        val method: String = ex.requestMethod
        val path: String = ex.requestURI.path
        val query = fields(ex.requestURI.rawQuery)
        val lang = ex.requestHeaders.getFirst("lang") ?: "ar"
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val form = HashMap<String, String>()
        val files = HashMap<String, Upload>()
        var json: JsonObject? = null

        init {
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val body = ex.requestBody.readBytes()
            when {
                type.startsWith("multipart/") -> MultipartReader(Buffer().write(body), type.toMediaType().parameter("boundary")!!).use { m ->
                    while (true) {
                        val part = m.nextPart() ?: break
                        val cd = part.headers["Content-Disposition"] ?: continue
                        val name = Regex("""(?:^|;)\s*name="([^"]*)"""").find(cd)?.groupValues?.get(1) ?: continue
                        val file = Regex("""filename="([^"]*)"""").find(cd)?.groupValues?.get(1)
                        if (file != null) files[name] = Upload(file, part.body.readByteArray()) else form[name] = part.body.readUtf8()
                    }
                }
                type.startsWith("application/x-www-form-urlencoded") -> form += fields(String(body))
                type.startsWith("application/json") -> json = gson.fromJson(String(body), JsonObject::class.java)
            }
        }

        fun <T> t(ar: T, en: T) = if (lang == "en") en else ar
        fun int(key: String) = form[key]?.trim()?.toIntOrNull()
        fun count() = query["count"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        private fun fields(s: String?) = s.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    }
}

private class Data(
    var account: Account = Account(), var settings: MutableMap<String, String> = LinkedHashMap(), var about: Map<String, String> = emptyMap(),
    var categories: MutableList<Cat> = ArrayList(), var products: MutableList<Prod> = ArrayList(), var orders: MutableList<Ord> = ArrayList(),
    var notifications: MutableList<Note> = ArrayList(), var slides: MutableList<Slide> = ArrayList(), var promos: MutableList<Promo> = ArrayList(),
    var files: Map<String, String> = emptyMap()
)
private class Account(var username: String = "", var password: String = "", var id: Int = 0, var name: String = "", var phone: String = "")
private class Cat(var id: Int = 0, var title_ar: String = "", var title_en: String = "", var image: String = "", var status: Int = 1)
private class Prod(
    var id: Int = 0, var cat_id: Int = 0, var title_ar: String = "", var title_en: String = "", var note_ar: String = "", var note_en: String = "",
    var price: String = "0", var quantity: Int = 0, var status: Int = 1, var images: MutableList<Img> = ArrayList(),
    var filters: MutableList<Flt> = ArrayList()
)
private class Img(var id: Int = 0, var file: String = "")
private class Flt(var filter_id: Int = 0, var title: String = "", var type: String = "select", var required: Boolean = false,
    var max_number: Int = 0, var options: MutableList<Opt> = ArrayList())
private class Opt(var id: Int = 0, var title_ar: String = "", var title_en: String = "", var price: Double = 0.0)
private class Ord(
    var id: Int = 0, var status_id: Int = 0, var user_name: String = "", var user_mobile: String = "", var payment_id: Int = 1,
    var payment: String = "Cash", var notes: String = "", var discount: String = "", var date: String = "", var delivery_time: String = "",
    var address: Addr = Addr(), var products: MutableList<Line> = ArrayList()
)
private class Addr(var address: String = "", var city: String = "", var region: String = "", var region_cost: Double = 0.0,
    var street: String = "", var floor: String = "", var flat: String = "")
private class Line(var title: String = "", var number: Int = 1, var price: Double = 0.0, var note: String = "",
    var additions: MutableList<Addition> = ArrayList())
private class Addition(var filter: String = "", var values: MutableList<Value> = ArrayList())
private class Value(var title: String = "", var price: Double = 0.0)
private class Note(var id: Int = 0, var order_id: Int = 0, var title: String = "", var message: String = "", var created_at: String = "")
private class Slide(var id: Int = 0, var image: String = "", var status: Int = 1)
private class Promo(var id: Int = 0, var code: String = "", var count_number: Int = 0, var end_at: String = "", var type: Int = 1,
    var discount: String = "", var percent: String = "", var status: Int = 1)
