// Stand-in for the game server's football feed: loads stubs/gameserver/football.json (teams, the season, matches
// with events and stats, team shares, the league table, config) into the Firebase Realtime Database stand-in,
// under the paths the app's Queries classes read; put/remove write the database the game server is bound to. A string "now+Nh" / "now-Nh" in the file is a date N hours
// from the moment of loading (ISO-8601, UTC), so finished, live and pending matches stay so.
package gameserver

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.InputStreamReader
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * A null value writes nothing here, so whatever the path already held stays; in Firebase itself,
 * setValue(null) deletes the value at the path.
 */
internal fun put(path: String, value: Any?) {
    if (value != null) GameServer.database?.reference?.child(path)?.setValue(value)
}

internal fun remove(path: String) {
    GameServer.database?.reference?.child(path)?.removeValue()
}

internal fun isoDate(instant: Instant = Instant.now()): String = instant.truncatedTo(ChronoUnit.MILLIS).toString()

internal fun money(value: Double) = Math.round(value * 100) / 100.0

private val RELATIVE_DATE = Regex("now([+-]\\d+)h")

/** JSON as Firebase holds it: maps, lists, String, Boolean, Long for whole numbers, Double otherwise. */
internal fun plain(json: JsonElement): Any? = when {
    json.isJsonObject -> json.asJsonObject.entrySet().associate { it.key to plain(it.value) }
    json.isJsonArray -> json.asJsonArray.map(::plain)
    json.isJsonNull -> null
    json.asJsonPrimitive.isBoolean -> json.asBoolean
    json.asJsonPrimitive.isNumber -> if ('.' in json.asString) json.asDouble else json.asLong
    json.asString.startsWith("/logos/") -> GameServer.baseUrl + json.asString // served by the stand-in itself
    else -> RELATIVE_DATE.matchEntire(json.asString)
        ?.let { isoDate(Instant.now().plus(it.groupValues[1].toLong(), ChronoUnit.HOURS)) } ?: json.asString
}

@Suppress("UNCHECKED_CAST")
internal class FootballData {
    val data = GameServer::class.java.getResourceAsStream("/gameserver/football.json")!!
        .use { plain(JsonParser().parse(InputStreamReader(it, Charsets.UTF_8))) } as Map<String, Any?>

    private fun section(name: String) = data[name] as Map<String, Map<String, Any?>>
    val teams = section("teams")
    val startBalance = (data["startBalance"] as Number).toDouble()
    val maxActiveOrders = (data["maxActiveOrders"] as Number).toInt()
    val notifications = data["notifications"] as Map<String, List<Map<String, Any?>>>
    private val config = data["config"] as Map<String, Any?>
    val transactionFee = (config["transactionFee"] as Number).toDouble()
    val feeCap = (config["feeCap"] as Number).toDouble()

    fun share(teamId: String) = teams.getValue(teamId)["share"] as Map<String, Any?>
    fun teamName(teamId: String) = teams.getValue(teamId)["name"] as String

    fun load() {
        val matches = section("matches")
        val season = data["season"] as Map<String, Any?>
        val seasonId = season["id"] as String
        put("config", config)
        put("details/seasons/overviews/soccer/$seasonId", season - "id")
        val playing = matches.values.filter { (it["eventStatus"] as Map<*, *>)["matchStatus"] == "STARTED" }
            .flatMap { listOf(it["home"], it["away"]) }
        for ((id, team) in teams) {
            val overview = team - "share" - "table" + ("isCurrentlyPlaying" to (id in playing))
            put("details/teams/overviews/soccer/$id", overview)
            put("details/tables/teams/soccer/$seasonId/$id", overview)
            put("queries/shares/of/teams/soccer/$id", mapOf("name" to team["name"]))
            put("details/teams/shares/soccer/$id", team["share"])
            put("details/tables/ranking/leagues/soccer/$seasonId/$id", team["table"])
        }
        for ((id, match) in matches) {
            val home = match["home"] as String
            val away = match["away"] as String
            val startDate = match["startDate"]
            val eventStatus = match["eventStatus"] as Map<*, *>
            val shares = match["shares"] ?: mapOf("home" to share(home), "away" to share(away))
            put("snapshots/matchOverviews/soccer/$id", mapOf(
                "teams" to mapOf("home" to teamOverview(home), "away" to teamOverview(away)),
                "share" to shares,
                "score" to match["score"], "roundNb" to match["roundNb"],
                "startDate" to startDate, "eventStatus" to eventStatus))
            put("queries/matches/in/seasons/soccer/$seasonId/$id", mapOf("startDate" to startDate))
            for (team in listOf(home, away)) {
                put("queries/matches/of/teams/soccer/$team/$id",
                    mapOf("startDate" to startDate, "matchStatus" to eventStatus["matchStatus"]))
            }
            put("details/matches/overviews/soccer/$id",
                mapOf("eventStatus" to eventStatus, "startDate" to startDate, "stage" to match["stage"]))
            (match["score"] as Map<String, Any?>?)?.let {
                put("details/matches/scores/soccer/$id", it + ("periods" to match["periods"]))
            }
            put("details/matches/venueOverviews/soccer/$id", match["venue"])
            put("details/matches/shares/soccer/$id", shares)
            put("details/matches/events/soccer/$id", match["events"])
            put("details/matches/stats/soccer/$id", (match["stats"] as Map<String, List<Any?>>?)
                ?.mapValues { (_, homeAway) -> mapOf("home" to homeAway[0], "away" to homeAway[1]) })
        }
    }

    private fun teamOverview(teamId: String) = teams.getValue(teamId) - "share" - "table" + ("id" to teamId)
}
