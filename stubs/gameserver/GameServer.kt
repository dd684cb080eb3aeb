// Stand-in for the GalmeRex game server: answers the REST calls of the app's AuthApiService and UserApiService
// with the JDK's HTTP server on 127.0.0.1 (a free port) inside the app's own process, from in-memory accounts,
// tokens and orders, and writes what the app reads from Firebase into that process's Firebase Realtime Database
// stand-in. Its world (accounts, tokens, orders, mails, status) belongs to one database: when the process's
// FirebaseApp has a new one (under Robolectric, each test's Application), the next call starts the world afresh
// and loads the football data into it. The functions marked "stand-in's own" do what the real server's back
// office would; tests and the start command call them.
package gameserver

import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors

internal class Reply(val code: Int, val body: Any)

internal fun ok(body: Any = emptyMap<String, Any>()) = Reply(200, body)

internal fun badRequest(domain: String?, reason: String?, message: String) = Reply(400, errors(domain, listOf(reason), message))

/** The ErrorResponse body: one error a reason. */
private fun errors(domain: String?, reasons: List<String?>, message: String) =
    mapOf("error" to reasons.map { mapOf("domain" to domain, "reason" to it, "message" to message).filterValues { v -> v != null } })

object GameServer {
    /** The setting NetworkModule takes the API base URL from. */
    const val API_URL_PROPERTY = "galmerex.api.url"

    /** An e-mail the server would have sent: [kind] is verify-email or reset-password. */
    data class Mail(val to: String, val kind: String)

    internal var baseUrl: String? = null
    internal var database: FirebaseDatabase? = null
    internal lateinit var football: FootballData
    internal val accounts = LinkedHashMap<String, Account>()
    private val accessTokens = HashMap<String, Account>()
    private val refreshTokens = HashMap<String, Account>()
    private val sentMails = ArrayList<Mail>()
    private var apiStatus = "upToDate"
    private val gson = Gson()

    /**
     * Starts the server (once per process) and points [API_URL_PROPERTY] at it; returns the base URL. Once the app's
     * FirebaseApp is up, this (like every call) binds the server to its database and fills it with the football data.
     */
    @JvmStatic
    fun start(): String = synced { baseUrl ?: startServer() }

    private fun startServer(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { handle(it) }
        http.executor = Executors.newSingleThreadExecutor { Thread(it, "game-server").apply { isDaemon = true } }
        // started from a daemon thread, whose daemon state the server's dispatcher thread takes: the process can end
        Thread { http.start() }.apply { isDaemon = true; start(); join() }
        return "http://127.0.0.1:${http.address.port}".also {
            baseUrl = it
            football = FootballData()
            System.setProperty(API_URL_PROPERTY, it)
            bind()
        }
    }

    private inline fun <T> synced(block: () -> T): T = synchronized(this) {
        if (baseUrl != null) bind()
        block()
    }

    /** Binds the world to the database of the process's FirebaseApp, afresh when that database is new. */
    private fun bind() {
        val current = try {
            FirebaseDatabase.getInstance()
        } catch (e: IllegalStateException) {
            return  // no FirebaseApp yet
        }
        if (current === database) return
        database = current
        accounts.clear()
        accessTokens.clear()
        refreshTokens.clear()
        sentMails.clear()
        apiStatus = "upToDate"
        football.load()
    }

    /** Stand-in's own: registers a user as user/register does (not e-mail-activated) and returns the user's id. */
    @JvmStatic
    fun createUser(email: String, username: String, password: String): String = synced { newUser(email, username, password) }

    private fun newUser(email: String, username: String, password: String): String {
        require(taken(email, username).isEmpty()) { "$email or $username is taken" }
        val account = Account(UUID.randomUUID().toString(), email, username, password)
        accounts[account.id] = account
        sentMails += Mail(email, "verify-email")
        Trading.welcome(account)
        return account.id
    }

    /** Stand-in's own: the user has followed the link of the activation e-mail. */
    @JvmStatic
    fun activateUser(email: String): Unit = synced {
        val account = account(email)
        account.emailActivated = true
        account.status = "ACTIVATED"
    }

    /** Stand-in's own: the user's access tokens expire (the next UserApiService call answers 401); refresh tokens stay. */
    @JvmStatic
    fun expireAccessToken(email: String): Unit = synced {
        val account = account(email)
        accessTokens.values.removeAll { it === account }
    }

    /** Stand-in's own: the server ends the user's sessions (access and refresh tokens refused from now on). */
    @JvmStatic
    fun endSessions(email: String): Unit = synced { revoke(account(email)) }

    /** Stand-in's own: whether the user holds a session the server accepts (an access or a refresh token). */
    @JvmStatic
    fun hasSession(email: String): Boolean = synced {
        val account = account(email)
        accessTokens.values.any { it === account } || refreshTokens.values.any { it === account }
    }

    /** Stand-in's own: the ids of the user's open orders, oldest first. */
    @JvmStatic
    fun openOrderIds(email: String): List<String> =
        synced { account(email).orders.values.filter { it.status == "ACTIVE" }.map { it.id } }

    /** Stand-in's own: another player places a market order, as `order` (POST) does; returns its id. */
    @JvmStatic
    fun placeOrder(email: String, teamId: String, action: String, amount: Int): String = synced {
        val body = mapOf("teamId" to teamId, "type" to "MARKET", "action" to action, "amount" to amount)
        (Trading.place(account(email), body).body as Map<*, *>)["id"] as String
    }

    /**
     * Stand-in's own: executes an open order at [price] a share (default: its limit, else the share's buy or sell
     * price from the data file); updates owned shares, wallet and ranking. Returns COMPLETED, or ABORTED when the
     * wallet cannot pay for a purchase.
     */
    @JvmStatic
    @JvmOverloads
    fun executeOrder(orderId: String, price: Double? = null): String = synced {
        val account = accounts.values.first { orderId in it.orders }
        val order = account.orders.getValue(orderId)
        check(order.status == "ACTIVE") { "Order $orderId is ${order.status}" }
        Trading.execute(account, order, price)
    }

    /**
     * Stand-in's own: what api/status answers from now on (upToDate, maintenanceShutdown, requiredUpdate or
     * optionalUpdate); config/statusCheckRequired tells a running app to ask again.
     */
    @JvmStatic
    fun setApiStatus(status: String): Unit = synced {
        apiStatus = status
        put("config/statusCheckRequired", status != "upToDate")
    }

    /** The e-mails the server would have sent, oldest first. */
    @JvmStatic
    fun mails(): List<Mail> = synced { ArrayList(sentMails) }

    private fun account(email: String) = accounts.values.first { it.email.equals(email, ignoreCase = true) }

    private fun taken(email: String, username: String) = listOfNotNull(
        "emailTaken".takeIf { accounts.values.any { it.email.equals(email, ignoreCase = true) } },
        "usernameTaken".takeIf { accounts.values.any { it.username.equals(username, ignoreCase = true) } })

    private class Call(exchange: HttpExchange) {
        val route = "${exchange.requestMethod} ${exchange.requestURI.path}"
        val headers = exchange.requestHeaders!!
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)

        fun form() = body.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

        @Suppress("UNCHECKED_CAST")
        fun json() = gson.fromJson(body, Map::class.java) as Map<String, Any?>? ?: emptyMap()
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path.startsWith("/logos/")) return logo(exchange)
        val reply = try {
            synced { route(Call(exchange)) }
        } catch (e: RuntimeException) {
            Reply(500, errors(null, listOf(null), e.toString()))
        }
        val bytes = gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** A team logo of the football data: the PNG of that name in stubs/gameserver/logos, or 404. */
    private fun logo(exchange: HttpExchange) {
        val png = GameServer::class.java.getResourceAsStream("/gameserver" + exchange.requestURI.path)?.use { it.readBytes() }
        if (png == null) return exchange.sendResponseHeaders(404, -1).also { exchange.close() }
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, png.size.toLong())
        exchange.responseBody.use { it.write(png) }
    }

    private fun route(call: Call): Reply {
        if (call.headers.getFirst("platform") == null || call.headers.getFirst("version") == null) {
            return badRequest("requestValidation", null, "The platform and version headers are required")
        }
        val open = when (call.route) {
            "GET /api/status" -> ok(mapOf("status" to apiStatus))
            "POST /user/register" -> register(call.form())
            "POST /oauth/login" -> login(call.form())
            "POST /oauth/refresh-token" -> refresh(call.form())
            "POST /user/forgot-password" -> mail(call.json()["email"], "reset-password") { it.status != "DEACTIVATED" }
            "POST /user/resend-email" -> mail(call.json()["email"], "verify-email") { !it.emailActivated }
            else -> null
        }
        if (open != null) return open
        val userCalls = listOf("GET /profile/details", "PUT /profile/change-password", "PUT /notifications",
            "POST /user/logout", "GET /user/deactivate", "POST /order")
        if (call.route !in userCalls && !call.route.startsWith("DELETE /order/")) {
            return Reply(404, errors(null, listOf(null), "No call ${call.route}"))
        }
        val account = call.headers.getFirst("Authorization")?.substringAfter(' ')?.let(accessTokens::get)
            ?: return Reply(401, errors("auth", listOf(null), "Unknown or expired access token"))
        return when (call.route) {
            "GET /profile/details" -> ok(account.json())
            "PUT /profile/change-password" -> changePassword(account, call.json())
            "PUT /notifications" -> call.json().let { body ->
                Trading.markShown(account, (body["notificationIds"] as? List<*>).orEmpty().map { "$it" }, body["shown"] != false)
            }
            "POST /user/logout" -> ok().also { revoke(account) }
            "GET /user/deactivate" -> ok().also {
                account.status = "DEACTIVATED"
                revoke(account)
                Trading.rank()
            }
            "POST /order" -> Trading.place(account, call.json())
            else -> Trading.cancel(account, call.route.substringAfter("DELETE /order/"))
        }
    }

    private fun register(form: Map<String, String>): Reply {
        val email = form["email"].orEmpty()
        val username = form["username"].orEmpty()
        val password = form["password"].orEmpty()
        if (email.isBlank() || username.isBlank() || password.isBlank() || form["grantType"] != "password" || form["clientId"] == null) {
            return badRequest("requestValidation", null, "email, username, password, grantType and clientId are required")
        }
        val taken = taken(email, username)
        if (taken.isNotEmpty()) return Reply(400, errors("requestValidation", taken, "Already taken"))
        newUser(email, username, password)
        return ok()
    }

    private fun login(form: Map<String, String>): Reply {
        val account = accounts.values.firstOrNull {
            it.email.equals(form["email"], ignoreCase = true) && it.password == form["password"] && it.status != "DEACTIVATED"
        }
        if (account == null || form["grant_type"] != "password" || form["clientId"] == null) {
            return badRequest("auth", null, "Invalid email or password")
        }
        return ok(mapOf("user" to account.json(), "tokens" to issueTokens(account)))
    }

    private fun refresh(form: Map<String, String>): Reply {
        val account = refreshTokens[form["refreshToken"]]
        if (account == null || form["grantType"] != "refresh_token" || form["clientId"] == null) {
            return badRequest("auth", null, "Invalid refresh token")
        }
        refreshTokens.remove(form["refreshToken"])
        accessTokens.remove(form["accessToken"])
        return ok(issueTokens(account))
    }

    private fun issueTokens(account: Account): Map<String, String> {
        val tokens = mapOf("accessToken" to UUID.randomUUID().toString(), "tokenType" to "Bearer",
            "refreshToken" to UUID.randomUUID().toString(), "firebaseToken" to "${account.id}.${UUID.randomUUID()}")
        accessTokens[tokens.getValue("accessToken")] = account
        refreshTokens[tokens.getValue("refreshToken")] = account
        return tokens
    }

    private fun revoke(account: Account) {
        accessTokens.values.removeAll { it === account }
        refreshTokens.values.removeAll { it === account }
    }

    private fun mail(email: Any?, kind: String, allowed: (Account) -> Boolean): Reply {
        val account = accounts.values.firstOrNull { it.email.equals(email as? String, ignoreCase = true) }
        if (account == null || !allowed(account)) return badRequest("requestValidation", null, "No such user to mail")
        sentMails += Mail(account.email, kind)
        return ok()
    }

    private fun changePassword(account: Account, body: Map<String, Any?>): Reply {
        val newPassword = body["newPassword"] as? String
        if (body["password"] != account.password || newPassword.isNullOrBlank()) {
            return badRequest("auth", null, "The current password is wrong")
        }
        account.password = newPassword
        return ok()
    }
}
