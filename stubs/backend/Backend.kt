// Stand-in for the app's own backend (api.appbackend.example and api.chatapp.example), which can't
// be reached here: a small HTTP server on 127.0.0.1, started in-process by the start runner and by
// the tests. It reads the {"data": …} body that api/VfParams builds, with the app's own decryptAes
// (the protocol's encoding), takes header and param from that JSON, and answers plain JSON in the
// code/msg/data shape that BaseBean reads. Its state is in memory; each area of endpoints is in a
// file of its own beside this one, and every answer is computed from that state and the request.
package backend

import com.bralenia.girlchat.gf.vftools.decryptAes
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MultipartReader
import okio.Buffer
import org.json.JSONObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

object Backend {
    /** Codes that the app's callers check besides 1 (success). */
    const val OK = 1
    const val FAILED = 0
    const val TOO_FEW_COINS = -1
    const val TOKEN_EXPIRED = -2
    const val BANNED = -3

    private var server: HttpServer? = null
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    /** path → handler; a handler returns the answer's body (see [ok], [fail], [Events]). */
    val routes = ConcurrentHashMap<String, (Call) -> Any?>()

    /** Paths that answer whatever the caller's token: the config, sign-in and the ad units. */
    val public = setOf("system/conf", "u/login", "common/ad_config")

    /** The base URL the app's setting points at, e.g. http://127.0.0.1:40123/honey/ */
    var baseUrl = ""
        private set

    val state = State()

    private val calls = AtomicInteger()
    @Volatile private var lastCallEnd = 0L

    /** Milliseconds since the last call was answered; 0 while one is being answered. */
    val quietMillis: Long get() = if (calls.get() > 0) 0 else System.currentTimeMillis() - lastCallEnd

    /** Starts the server once per process on a free port; later calls start afresh with a new state. */
    @Synchronized
    fun start(): String {
        if (server == null) {
            val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            s.executor = Executors.newCachedThreadPool()
            s.createContext("/") { ex -> handle(ex) }
            s.start()
            server = s
            baseUrl = "http://127.0.0.1:${s.address.port}/honey/"
            UserArea.register()
            CoinsArea.register(); SetArea.register()
            BotArea.register()
            MainArea.register()
            CardArea.register()
            ChatArea.register()
            CreateArea.register()
        }
        state.reset()
        return baseUrl
    }

    /** An image URL of this server: a plain solid PNG, one colour per name. */
    fun image(name: String) = "${baseUrl}img/$name.png"

    /** An animation URL of this server: a Lottie composition of one solid square, one colour per name. */
    fun animation(name: String) = "${baseUrl}anim/$name.json"

    private fun handle(ex: HttpExchange) {
        calls.incrementAndGet()
        try {
            val path = ex.requestURI.path.removePrefix("/honey/").trimStart('/')
            when {
                path.startsWith("img/") -> send(ex, 200, "image/png", solidPng(path.removePrefix("img/").removeSuffix(".png")))
                path.startsWith("page/") -> send(ex, 200, "text/html; charset=utf-8", "<html><body><h1>${path.removePrefix("page/")}</h1></body></html>".toByteArray())
                path.startsWith("anim/") -> send(ex, 200, "application/json", solidLottie(path.removePrefix("anim/").removeSuffix(".json")).toByteArray())
                path.startsWith("file/") -> {
                    val file = state.files[path.removePrefix("file/")]
                    if (file == null) send(ex, 404, "text/plain", "not found".toByteArray())
                    else send(ex, 200, file.first, file.second)
                }
                else -> {
                    val route = routes[path]
                    if (route == null) {
                        send(ex, 404, "text/plain", "no such endpoint: $path".toByteArray())
                        return
                    }
                    val call = Call(ex, path)
                    val answer = synchronized(state) { (if (path in public) null else call.checkUser()) ?: route(call) }
                    if (answer is Events) stream(ex, answer)
                    else if (answer != null) send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            runCatching { send(ex, 500, "text/plain", e.toString().toByteArray()) }
        } finally {
            ex.close()
            lastCallEnd = System.currentTimeMillis()
            calls.decrementAndGet()
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.write(body)
    }

    /** A server-sent-event stream: each item is sent as one event's data, a moment after the one before. */
    class Events(val items: List<Any>)

    private fun stream(ex: HttpExchange, events: Events) {
        ex.responseHeaders.add("Content-Type", "text/event-stream")
        ex.sendResponseHeaders(200, 0)
        for (item in events.items) {
            ex.responseBody.write("data: ${if (item is String) item else gson.toJson(item)}\n\n".toByteArray())
            ex.responseBody.flush()
            Thread.sleep(40)
        }
    }

    fun ok(data: Any? = null) = mapOf("code" to OK, "msg" to "success", "data" to data)

    fun fail(code: Int, msg: String) = mapOf("code" to code, "msg" to msg)

    fun toJson(value: Any?): String = gson.toJson(value)

    private fun solidPng(name: String): ByteArray {
        val hue = (name.hashCode() and 0xffff) / 65535f
        val color = java.awt.Color.HSBtoRGB(hue, 0.55f, 0.85f)
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 64) img.setRGB(x, y, color)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun solidLottie(name: String): String {
        val color = String.format("#%06x", java.awt.Color.HSBtoRGB((name.hashCode() and 0xffff) / 65535f, 0.55f, 0.85f) and 0xffffff)
        return """{"v":"5.7.4","fr":30,"ip":0,"op":60,"w":100,"h":100,"nm":"$name","ddd":0,"assets":[],"layers":[{"ddd":0,""" +
            """"ind":1,"ty":1,"nm":"solid","sr":1,"ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},"p":{"a":0,"k":[50,50,0]},""" +
            """"a":{"a":0,"k":[50,50,0]},"s":{"a":0,"k":[100,100,100]}},"ao":0,"sw":100,"sh":100,"sc":"$color","ip":0,"op":60,"st":0,"bm":0}]}"""
    }

    /** One request: its header and param from the app's encrypted body, or its multipart parts. */
    class Call(val exchange: HttpExchange, val path: String) {
        val header: JSONObject
        val param: JSONObject
        /** name → (file name, bytes) of a multipart upload */
        val parts = HashMap<String, Pair<String, ByteArray>>()
        val query: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }

        init {
            val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            val bytes = exchange.requestBody.readBytes()
            var json = JSONObject()
            if (type.startsWith("multipart/")) {
                MultipartReader(Buffer().write(bytes), type.substringAfter("boundary=")).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val disposition = part.headers["Content-Disposition"] ?: ""
                        val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                        val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                        parts[name] = fileName to part.body.readByteArray()
                    }
                }
            } else if (bytes.isNotEmpty()) {
                val data = runCatching { JSONObject(String(bytes)).optString("data") }.getOrDefault("")
                json = runCatching { JSONObject(decryptAes(data)) }.getOrElse { JSONObject().put("param", runCatching { JSONObject(String(bytes)) }.getOrDefault(JSONObject())) }
            }
            header = json.optJSONObject("header") ?: JSONObject()
            param = json.optJSONObject("param") ?: JSONObject()
        }

        val token: String get() = header.optString("access-token", exchange.requestHeaders.getFirst("access-token") ?: "")

        /** The signed-in user, or null for a call without a valid token. */
        val user: State.User? get() = Backend.state.users.values.firstOrNull { token.isNotEmpty() && token in it.tokens }

        fun int(key: String, default: Int = 0) = param.optString(key).toIntOrNull() ?: default
        fun str(key: String) = param.optString(key, "")

        /** An expired token or a banned user gets its code before any handler runs. */
        fun checkUser(): Any? {
            if (token.isEmpty()) return null
            if (token in Backend.state.expiredTokens) return fail(TOKEN_EXPIRED, "Your login has expired, please log in again")
            if (user?.banned == true) return fail(BANNED, "This account has been banned")
            return null
        }
    }
}
