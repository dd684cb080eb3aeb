// Stand-in for the game server's accounts and trading: each user's orders, owned shares, wallet, notifications and
// the players' ranking, kept in memory and written to the Firebase Realtime Database stand-in where the app reads
// them (paths in README.md, "Game-server stand-in"). No matching engine: an order stays open until the user cancels
// it or the stand-in's own GameServer.executeOrder executes it.
package gameserver

import java.time.Instant
import java.util.UUID

internal class Account(val id: String, val email: String, val username: String, var password: String) {
    var status = "CREATED"
    var emailActivated = false
    var available = 0.0
    var equity = 0.0
    var position = 0
    var change = 0
    val shares = HashMap<String, Holding>()
    val orders = LinkedHashMap<String, Order>()
    val notifications = LinkedHashSet<String>()
    val unread = LinkedHashSet<String>()

    fun json() = mapOf("_id" to id, "email" to email, "username" to username,
        "status" to status, "emailActivated" to emailActivated)
}

internal class Holding(var amount: Int = 0, var availableAmount: Int = 0, var invested: Double = 0.0)

internal class Order(val id: String, val teamId: String, val type: String, val action: String, val amount: Int,
                     val allOrNothing: Boolean, val limit: Double?) {
    val createdAt = isoDate()
    var updatedAt = createdAt
    var status = "ACTIVE"
    var executedAt: String? = null
    var processedAmount: Int? = null
    var processedMoney: Double? = null
    var transactionFee: Double? = null

    fun json() = mapOf("teamId" to teamId, "type" to type, "action" to action, "amount" to amount,
        "allOrNothing" to allOrNothing, "limit" to limit, "status" to status, "createdAt" to createdAt,
        "updatedAt" to updatedAt, "executedAt" to executedAt, "processedAmount" to processedAmount,
        "processedMoney" to processedMoney, "transactionFee" to transactionFee).filterValues { it != null }
}

internal object Trading {
    private val football get() = GameServer.football

    /** A new user's wallet, notifications and ranking row. */
    fun welcome(account: Account) {
        account.available = football.startBalance
        val created = Instant.now()
        val ids = football.notifications.values.first().map { UUID.randomUUID().toString() }
        for ((language, notifications) in football.notifications) {
            notifications.forEachIndexed { i, notification ->
                val date = isoDate(created.minusSeconds((notifications.size - 1 - i).toLong()))
                put("details/users/notifications/$language/${account.id}/${ids[i]}",
                    notification + mapOf("shown" to false, "createdAt" to date, "updatedAt" to date))
            }
        }
        account.notifications += ids
        account.unread += ids
        put("details/users/unreadNotifications/${account.id}", account.unread.size)
        writeWallet(account)
        rank()
    }

    fun markShown(account: Account, ids: List<String>, shown: Boolean): Reply {
        val now = isoDate()
        for (id in ids.filter { it in account.notifications }) {
            for (language in football.notifications.keys) {
                val path = "details/users/notifications/$language/${account.id}/$id"
                put("$path/shown", shown)
                put("$path/updatedAt", now)
            }
            if (shown) account.unread -= id else account.unread += id
        }
        put("details/users/unreadNotifications/${account.id}", account.unread.size)
        return ok()
    }

    fun place(account: Account, body: Map<String, Any?>): Reply {
        val teamId = body["teamId"] as? String
        val type = body["type"] as? String
        val action = body["action"] as? String
        val amount = (body["amount"] as? Number)?.toInt() ?: 0
        val limit = (body["limitPrice"] as? Number)?.toDouble()
        if (teamId == null || teamId !in football.teams || type !in listOf("MARKET", "LIMIT") ||
            action !in listOf("BUY", "SELL") || amount <= 0 || (type == "LIMIT") != (limit != null)) {
            return badRequest("requestValidation", null, "Invalid order")
        }
        if (account.orders.values.count { it.status == "ACTIVE" } >= football.maxActiveOrders) {
            return badRequest("requestValidation", "tooManyActiveOrders", "Too many active orders")
        }
        if (action == "SELL") {
            val holding = account.shares[teamId]
            if (holding == null || holding.availableAmount < amount) {
                return badRequest("requestValidation", "notEnoughShares", "Not enough shares")
            }
            holding.availableAmount -= amount
            writeHolding(account, teamId)
        }
        val order = Order(UUID.randomUUID().toString(), teamId, type!!, action!!, amount,
            body["allOrNothing"] == true, limit)
        account.orders[order.id] = order
        writeOrder(account, order)
        return ok(mapOf("id" to order.id))
    }

    fun cancel(account: Account, orderId: String): Reply {
        val order = account.orders[orderId]?.takeIf { it.status == "ACTIVE" }
            ?: return badRequest("requestValidation", null, "No open order $orderId")
        order.status = "CANCELLED"
        order.updatedAt = isoDate()
        if (order.action == "SELL") {
            account.shares.getValue(order.teamId).availableAmount += order.amount
            writeHolding(account, order.teamId)
        }
        writeOrder(account, order)
        return ok()
    }

    /** Executes the open order at [price]; ABORTED when the wallet cannot pay for a purchase. */
    fun execute(account: Account, order: Order, price: Double?): String {
        val share = football.share(order.teamId)
        val quote = share[if (order.action == "BUY") "buyPrice" else "sellPrice"] ?: share["price"]
        val value = money((price ?: order.limit ?: (quote as Number).toDouble()) * order.amount)
        val now = isoDate()
        order.updatedAt = now
        if (order.action == "BUY") {
            val fee = money(maxOf(value * football.transactionFee, football.feeCap))
            if (value + fee > account.available) {
                order.status = "ABORTED"
                writeOrder(account, order)
                return order.status
            }
            account.available -= value + fee
            val holding = account.shares.getOrPut(order.teamId) { Holding() }
            holding.amount += order.amount
            holding.availableAmount += order.amount
            holding.invested += value
            order.transactionFee = fee
        } else {
            val holding = account.shares.getValue(order.teamId)
            val cost = holding.invested * order.amount / holding.amount
            holding.amount -= order.amount
            holding.invested -= cost
            account.available += value
        }
        order.status = "COMPLETED"
        order.executedAt = now
        order.processedAmount = order.amount
        order.processedMoney = value
        writeOrder(account, order)
        writeHolding(account, order.teamId)
        writeWallet(account)
        rank()
        return order.status
    }

    /** Positions by equity; change is the last move of the position (positive: up). */
    fun rank() {
        val ranked = GameServer.accounts.values.filter { it.status != "DEACTIVATED" }
            .sortedWith(compareByDescending<Account> { it.equity }.thenBy { it.username })
        ranked.forEachIndexed { i, account ->
            if (account.position != i + 1) {
                account.change = if (account.position == 0) 0 else account.position - (i + 1)
                account.position = i + 1
            }
            val row = mapOf("position" to account.position, "change" to account.change,
                "username" to account.username, "equity" to money(account.equity))
            put("details/users/ranking/${account.id}", row)
            put("queries/ranking/of/users/${account.id}", row)
        }
        for (account in GameServer.accounts.values.filter { it.status == "DEACTIVATED" }) {
            remove("details/users/ranking/${account.id}")
            remove("queries/ranking/of/users/${account.id}")
        }
    }

    private fun price(teamId: String) = (football.share(teamId)["price"] as Number).toDouble()

    private fun writeOrder(account: Account, order: Order) {
        put("details/users/orders/${account.id}/${order.id}", order.json())
        val entry = mapOf("createdAt" to order.createdAt, "updatedAt" to order.updatedAt)
        if (order.status == "ACTIVE") {
            put("queries/orders/of/users/${account.id}/open/${order.id}", entry)
        } else {
            remove("queries/orders/of/users/${account.id}/open/${order.id}")
            put("queries/orders/of/users/${account.id}/history/${order.id}", entry)
        }
    }

    private fun writeHolding(account: Account, teamId: String) {
        val holding = account.shares[teamId]
        if (holding == null || holding.amount == 0) {
            account.shares.remove(teamId)
            remove("details/users/ownedShares/${account.id}/$teamId")
            remove("queries/shares/of/users/${account.id}/$teamId")
            return
        }
        put("details/users/ownedShares/${account.id}/$teamId", mapOf(
            "amount" to holding.amount, "availableAmount" to holding.availableAmount,
            "invested" to money(holding.invested), "averagePricePerShare" to money(holding.invested / holding.amount),
            "profit" to money(holding.amount * price(teamId) - holding.invested)))
        put("queries/shares/of/users/${account.id}/$teamId", mapOf("name" to football.teamName(teamId)))
    }

    private fun writeWallet(account: Account) {
        val invested = account.shares.values.sumOf { it.invested }
        account.equity = account.available + account.shares.entries.sumOf { (teamId, h) -> h.amount * price(teamId) }
        put("details/users/wallet/${account.id}", mapOf("available" to money(account.available),
            "invested" to money(invested), "profit" to money(account.equity - football.startBalance),
            "equity" to money(account.equity)))
    }
}
