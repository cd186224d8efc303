// Stand-in for the app's backend (not the real server): chat availability status, behavioral
// events and the DSM's monthly sales targets.
package server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

/** The month (yyyy-MM) of a date or date-time text the app sends. */
private fun month(text: String?): String = text?.take(7) ?: LocalDate.now().toString().take(7)

/** Agents whose seed "dsm" is [dsm]. */
fun team(state: State, dsm: User) = state.users.filter { it.profile.str("dsm") == dsm.username }

fun otherRoutes(r: Router, state: State) {
    // Chat availability: unknown until the agent first sets it (404 CS40400, which the app reads as offline).
    r.route("GET chat/v1/status") { c ->
        val s = state.store("chatStatus").firstOrNull { it["user"] == c.me().username }
            ?: throw ApiError(404, "CS40400", "No chat status yet")
        ok(mapOf("status" to s["status"]))
    }
    r.route("POST chat/v1/status") { c ->
        val status = c.json.str("status") ?: throw ApiError(400, "BAD_REQUEST", "status is required")
        val s = state.store("chatStatus").firstOrNull { it["user"] == c.me().username }
            ?: state.add("chatStatus", mapOf("user" to c.me().username))
        s["status"] = status
        s["updated"] = LocalDateTime.now().withNano(0).toString()
        val last = state.store("timeEntries").lastOrNull { it["employeeCode"] == c.me().employeeCode }
        ok(mapOf("status" to status, "hasClockedOut" to (last?.str("status")?.contains("OUT", ignoreCase = true) == true)))
    }
    r.route("POST chat/v1/status/ping") { c ->
        val s = state.store("chatStatus").firstOrNull { it["user"] == c.me().username }
            ?: throw ApiError(404, "CS40400", "No chat status yet")
        s["lastPing"] = LocalDateTime.now().toString()
        ok()
    }
    // Analytics: kept as sent.
    r.route("POST behavioral-data/private/v1/behaviors/errors") { c ->
        state.add("behaviorErrors", c.json + ("user" to c.me().username)); ok()
    }
    r.route("POST behavioral-data/private/v1/behaviors") { c ->
        state.add("behaviors", c.json + ("user" to c.me().username)); ok()
    }
    r.route("POST behavioral-data/public/v1/behaviors/{resource}", public = true) { c ->
        state.add("behaviors", c.json + ("resource" to c.params[0])); ok()
    }
    // Monthly sales targets a DSM sets for the agents of the team.
    r.route("POST tallano/v1/salestargets/batch") { c ->
        val team = team(state, c.me())
        val m = month(c.json.str("dateTarget"))
        var success = 0
        c.json["list"].list().map { it.obj() }.forEach { a ->
            val agent = team.firstOrNull { it.employeeCode == a.str("codeEmployee") || it.username == a.str("username") }
            val amount = (a["monthlySalesTarget"] as? Double)
            if (agent == null || amount == null || amount < 0) return@forEach
            state.store("salesTargets").removeIf { it["employeeCode"] == agent.employeeCode && it["month"] == m }
            state.add("salesTargets", mapOf("employeeCode" to agent.employeeCode, "month" to m, "amount" to amount))
            success++
        }
        okV1(mapOf("successCount" to success, "failCount" to c.json["list"].list().size - success))
    }
    r.route("GET tallano/v1/salestargets") { c ->
        val m = month(c.q("dateTarget"))
        val default = state.seed["defaultSalesTarget"] as? Double
        val agents = team(state, c.me()).map { u ->
            mapOf("username" to u.username, "firstName" to u.profile.str("firstName"), "middleName" to u.profile.str("middleName"),
                "lastName" to u.profile.str("lastName"), "codeEmployee" to u.employeeCode,
                "monthlySalesTarget" to (state.store("salesTargets").firstOrNull { it["employeeCode"] == u.employeeCode && it["month"] == m }
                    ?.get("amount") ?: default ?: 0.0))
        }
        val limit = c.int("limit", 20).coerceAtLeast(1)
        val today = LocalDate.now()
        val total = agents.sumOf { it["monthlySalesTarget"] as Double }
        okV1(mapOf(
            "list" to agents.drop(c.int("offset", 0)).take(limit), "totalRecords" to agents.size,
            "currentTargetEditable" to true, "nextTargetEditable" to (today.dayOfMonth > today.lengthOfMonth() - 10),
            "dateTarget" to (c.q("dateTarget")?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
                ?: OffsetDateTime.now()).withNano(0).toString(),
            "defaultSalesTarget" to default?.toInt(), "totalSalesTarget" to total, "convertedSalesTarget" to total,
        ))
    }
}
