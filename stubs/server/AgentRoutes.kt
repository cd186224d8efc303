// Stand-in for the app's backend (not the real server): home dashboards, the agent's customer chat,
// collection call assignments and call logs, and push-token registration.
package server

import java.time.LocalDate
import java.time.LocalDateTime

private fun now() = LocalDateTime.now().withNano(0).toString()

private fun thisMonth(text: String?) = text?.take(7) == LocalDate.now().toString().take(7)

/** The applications the users took up this month, their cart volume, and how many were approved and signed. */
private class Sales(state: State, users: List<User>) {
    val apps = applications(state).filter { a -> users.any { it.username == a["agent"] } && thisMonth(workOf(a).str("month")) }
    val volume = apps.sumOf { a -> workOf(a)["cart"].list().sumOf { (it.obj()["price"] as? Number)?.toDouble() ?: 0.0 } }
    val signed = apps.count { loanOf(it).str("contractNumber") != null }
    val approved = apps.count { loanOf(it).str("status") == "APPROVED" || loanOf(it).str("contractNumber") != null }
    fun rate(n: Int) = if (apps.isEmpty()) null else n * 100.0 / apps.size
}

/** This month's sales target of [u] (set by the DSM), else the seed default. */
private fun target(state: State, u: User): Double {
    val m = LocalDate.now().toString().take(7)
    return state.store("salesTargets").firstOrNull { it["employeeCode"] == u.employeeCode && it["month"] == m }
        ?.get("amount") as? Double ?: (state.seed["defaultSalesTarget"] as? Double ?: 0.0)
}

/** The user's customer chats: offered by the seed (each with its agent), then kept with their messages. */
private fun chats(state: State): MutableList<MutableMap<String, Any?>> {
    if (state.store("chats").isEmpty()) synchronized(state) {
        if (state.store("chats").isEmpty()) state.seedList("chats").forEach { c ->
            state.add("chats", c + ("messages" to c["messages"].list().map { LinkedHashMap(it.obj()) }.toMutableList()))
        }
    }
    state.store("chats").forEach { expireIdle(state, it) }
    return state.store("chats")
}

/** An accepted chat in which nothing was said for the seed's chatSessionMinutes (default 30) has expired. */
private fun expireIdle(state: State, chat: MutableMap<String, Any?>) {
    if (chat["status"] != "Active") return
    val last = (messages(chat).mapNotNull { it.str("dateSent") } + listOfNotNull(chat.str("acceptedAt"))).maxOrNull() ?: return
    val minutes = (state.seed["chatSessionMinutes"] as? Double ?: 30.0).toLong()
    if (LocalDateTime.parse(last.take(19)).plusMinutes(minutes).isBefore(LocalDateTime.now())) chat["status"] = "Expired"
}

private fun chat(state: State, c: Call): MutableMap<String, Any?> =
    chats(state).firstOrNull { it.str("chatUUID") == c.params[0] && it["agent"] == c.me().username }
        ?: throw ApiError(404, "NOT_FOUND", "Chat ${c.params[0]} not found")

/** The agent's chat for the message routes: a rejected chat has no session (CS40401); an ended or expired one, CS42201. */
private fun chatInSession(state: State, c: Call): MutableMap<String, Any?> = chat(state, c).also {
    when (it["status"]) {
        "Rejected" -> throw ApiError(404, "CS40401", "No chat session")
        "Closed", "Expired" -> throw ApiError(422, "CS42201", "The chat session has expired")
    }
}

/** History: the agent's chat in session, or an ended chat with a customer the agent now chats with (the previous session). */
private fun chatHistory(state: State, c: Call): MutableMap<String, Any?> {
    val ended = chats(state).firstOrNull { p -> p.str("chatUUID") == c.params[0] && p["status"] == "Closed" &&
        chats(state).any { it["agent"] == c.me().username && it["customerName"] == p["customerName"] } }
    return ended ?: chatInSession(state, c)
}

@Suppress("UNCHECKED_CAST")
private fun messages(chat: Map<String, Any?>) = chat["messages"] as MutableList<MutableMap<String, Any?>>

private fun messageJson(m: Map<String, Any?>) = mapOf("source" to m["source"], "message" to m["message"], "dateSent" to m["dateSent"])

private fun callsOf(state: State, user: User): List<MutableMap<String, Any?>> {
    if (state.store("callAssignments").isEmpty()) synchronized(state) {
        if (state.store("callAssignments").isEmpty()) state.seedList("callAssignments").forEach { state.add("callAssignments", it) }
    }
    return state.store("callAssignments").filter { it["assignee"] == user.username }
}

fun agentRoutes(r: Router, state: State) {
    // Dashboards, computed from this month's applications, targets, leads and visits.
    r.route("GET tallano/v1/dashboard/sales-agent") { c ->
        val me = c.me()
        val s = Sales(state, listOf(me))
        val target = target(state, me)
        val levels = state.seedList("productivityLevels").sortedBy { it["from"] as Double }
        val level = levels.lastOrNull { (it["from"] as Double) <= s.volume }
        val next = levels.firstOrNull { (it["from"] as Double) > s.volume }?.get("from") as? Double
        okV1(mapOf("codeEmployee" to me.employeeCode, "firstName" to me.profile.str("firstName"), "lastName" to me.profile.str("lastName"),
            "monthToDate" to s.volume, "monthlySalesTarget" to target, "diffMonthToDateSalesTarget" to target - s.volume,
            "countSalesLeads" to leadsOf(state, me).count { it["assignee"] == me.username },
            "productivityLevel" to level?.str("level"), "amountToLevelUp" to next?.minus(s.volume), "amountNextProductivityLevel" to next,
            "countCriticalMistake" to s.apps.count { it["reports"].list().isNotEmpty() }, "rateApproval" to s.rate(s.approved),
            "rateInsurance" to s.rate(s.apps.count { workOf(it)["services"].list().isNotEmpty() }),
            "posAssignments" to myPos(state, me).map { mapOf("name" to it.str("name"), "code" to it.str("code"), "mall" to it.str("mall")) }))
    }
    r.route("GET tallano/v1/dashboard/dsm") { c ->
        val me = c.me()
        val agents = team(state, me)
        val s = Sales(state, agents)
        val target = agents.sumOf { target(state, it) }
        val leads = agents.flatMap { a -> leadsOf(state, a).filter { it["assignee"] == a.username } }
        // Cash leads: all the team's leads; POS leads: those to be met at a POS (VISIT).
        val cash = leads
        val signedLeads = cash.count { it.str("status") == "COMPLETED" }
        okV1(mapOf("codeEmployee" to me.employeeCode, "firstName" to me.profile.str("firstName"), "lastName" to me.profile.str("lastName"),
            "monthToDate" to s.volume, "monthlySalesTarget" to target, "totalSalesTarget" to target, "convertedSalesTarget" to target,
            "rateSign" to s.rate(s.signed), "rateRun" to s.rate(s.approved),
            "saProductivity" to if (agents.isEmpty()) null else s.volume / agents.size / 1000,
            "countBriretroVisit" to state.store("visits").count { it["user"] == me.username && thisMonth(it.str("dtimeVisit")) },
            "cashLead" to mapOf("totalCount" to cash.size, "totalSigned" to signedLeads,
                "conversionRate" to if (cash.isEmpty()) null else signedLeads * 100.0 / cash.size),
            "posLead" to mapOf("totalCount" to leads.count { it.str("leadType") == "VISIT" }), "ccLeadCount" to 0))
    }

    // Customer chat: a seed chat offered to its agent is Pairing until accepted (Active) or rejected.
    r.route("GET chat/v1/chats/session") { c ->
        val open = chats(state).firstOrNull { it["agent"] == c.me().username && it["status"] in setOf("Pairing", "Active") }
        ok(open?.let { mapOf("chatUUID" to it["chatUUID"], "status" to it["status"]) } ?: throw ApiError(404, "CS40401", "No open chat session"))
    }
    r.route("PUT chat/v1/chats/{chatUuid}/status") { c ->
        val chat = chat(state, c)
        if (chat["status"] != "Pairing") throw ApiError(422, "CS42201", "The chat session has expired")
        chat["status"] = when (c.json.str("chatAccept")) {
            "ACCEPT" -> "Active"; "REJECT" -> "Rejected"; else -> throw ApiError(400, "BAD_REQUEST", "chatAccept must be ACCEPT or REJECT")
        }
        if (chat["status"] == "Active") chat["acceptedAt"] = now()
        ok()
    }
    r.route("GET chat/v1/chats/{chatUuid}/client") { c ->
        val chat = chat(state, c)
        val previous = chats(state).lastOrNull { it !== chat && it["customerName"] == chat["customerName"] && it["status"] == "Closed" }
        ok(mapOf("customerName" to chat["customerName"], "commodity" to chat["commodity"], "chatUUID" to chat["chatUUID"],
            "previousChatSession" to previous?.let { p ->
                val sa = state.user(p.str("agent"))
                mapOf("chatUUID" to p["chatUUID"], "customerName" to p["customerName"], "disposition" to p["leadStatus"],
                    "saName" to listOfNotNull(sa?.profile?.str("firstName"), sa?.profile?.str("lastName")).joinToString(" "))
            }))
    }
    // Reading messages marks the customer's messages read.
    r.route("GET chat/v1/chats/{chatUuid}/messages/unread") { c ->
        val unread = messages(chatInSession(state, c)).filter { it["source"] == "CUSTOMER" && it["read"] != true }
        unread.forEach { it["read"] = true }
        ok(unread.map(::messageJson))
    }
    r.route("GET chat/v1/chats/{chatUuid}/messages") { c ->
        val all = messages(chatHistory(state, c))
        all.forEach { it["read"] = true }
        ok(all.map(::messageJson))
    }
    r.route("POST chat/v1/chats/{chatUuid}/messages") { c ->
        val chat = chatInSession(state, c)
        if (chat["status"] != "Active") throw ApiError(409, "CONFLICT", "Chat is not active")
        val text = c.json.str("message")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "BAD_REQUEST", "message is required")
        val sent = now()
        messages(chat) += linkedMapOf("source" to "SA", "message" to text, "dateSent" to sent, "read" to true)
        ok(mapOf("dateSent" to sent))
    }
    r.route("PUT chat/v1/chats/lead-status") { c ->
        val chat = chats(state).firstOrNull { it.str("chatUUID") == c.json.str("chatUUID") && it["agent"] == c.me().username }
            ?: throw ApiError(404, "NOT_FOUND", "Chat ${c.json.str("chatUUID")} not found")
        chat["leadStatus"] = c.json.str("leadStatus") ?: throw ApiError(400, "BAD_REQUEST", "leadStatus is required")
        chat["status"] = "Closed"
        ok()
    }

    // Collection calls: the agent's call list from the seed; results and promises to pay are kept.
    r.route("GET tallano/v1/call-assignments") { c ->
        val list = callsOf(state, c.me())
        okV1(mapOf("list" to list.map { it - setOf("assignee", "result") }, "countCallsAssigned" to list.size,
            "countCallsUpdated" to list.count { it["result"] != null }, "configValues" to state.seed["callConfig"]))
    }
    r.route("PUT tallano/v1/call-assignments/{id}") { c ->
        val call = callsOf(state, c.me()).firstOrNull { it.str("callListId") == c.params[0] } ?: return@route okV1(0)
        val body = c.json
        val resultId = body["callResultId"] as? Double ?: throw ApiError(400, "BAD_REQUEST", "callResultId is required")
        val config = state.seed["callConfig"].obj()
        // minPtpAmount is a percentage of the amount due, as the app reads it.
        body["ptpAmount"]?.let { if ((it as Double) < call.str("amountDue")!!.toDouble() * (config["minPtpAmount"] as Double) / 100)
            throw ApiError(400, "BAD_REQUEST", "ptpAmount below the minimum") }
        body.str("ptpDate")?.let {
            val d = LocalDate.parse(it.take(10))
            if (d.isBefore(LocalDate.now()) || d.isAfter(LocalDate.now().plusDays((config["maxPtpDays"] as Double).toLong())))
                throw ApiError(400, "BAD_REQUEST", "ptpDate out of range")
        }
        body["ptpChannelCode"]?.let { code -> if (config["ptpChannels"].list().none { it.obj()["ptpChannelCode"] == code })
            throw ApiError(400, "BAD_REQUEST", "Unknown ptpChannelCode") }
        call["callResultId"] = resultId
        call["result"] = body
        okV1(1)
    }
    r.route("POST tallano/v1/call-logs") { c ->
        val b = c.json
        val start = b.str("startDateTime")?.let { LocalDateTime.parse(it.take(19)) }
        val end = b.str("endDateTime")?.let { LocalDateTime.parse(it.take(19)) }
        if (b["entityId"] == null || b["entityType"] !in setOf("LEAD", "COLL") || b["callType"] == null || start == null || end == null || end.isBefore(start))
            throw ApiError(400, "BAD_REQUEST", "entityId, entityType, callType and a start before the end are required")
        state.add("callLogs", b + ("user" to c.me().username)); okV1()
    }

    // Push: the device's FCM token, one per user (a new one replaces the old).
    r.route("POST notification/v1/devices:registerToken") { c ->
        val token = c.json.str("deviceToken")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "BAD_REQUEST", "deviceToken is required")
        state.store("deviceTokens").removeIf { it["user"] == c.me().username }
        state.add("deviceTokens", mapOf("user" to c.me().username, "deviceToken" to token, "registered" to now())); ok()
    }
}
