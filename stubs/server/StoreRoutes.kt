// Stand-in for the app's backend (not the real server): contract feedback, POS feedback (Q&A), POS
// performance and market shares (DSM v1, My Store v2), partners, bonus reports, the dashboard profile and
// the DSM's chat monitoring.
package server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

private fun now() = OffsetDateTime.now().withNano(0)

/** [user] and the agents of the team [user] leads. */
private fun people(state: State, user: User) = listOf(user) + team(state, user)

private fun fullName(u: User?) = u?.let { "${it.profile.str("firstName").orEmpty()} ${it.profile.str("lastName").orEmpty()}".trim() }

private fun contracts(state: State): MutableList<MutableMap<String, Any?>> {
    if (state.store("contractFeedbacks").isEmpty()) synchronized(state) {
        if (state.store("contractFeedbacks").isEmpty()) state.seedList("contractFeedbacks").forEach { state.add("contractFeedbacks", it) }
    }
    return state.store("contractFeedbacks")
}

private fun contractJson(state: State, c: Map<String, Any?>): Map<String, Any?> {
    val signed = c.str("contractSignedAt")?.let(OffsetDateTime::parse)
    return c - setOf("saUsername", "briretroCode", "reason", "photoFileId") + mapOf(
        "saFullName" to fullName(state.user(c.str("saUsername"))),
        "aging" to signed?.let { ChronoUnit.DAYS.between(it.toLocalDate(), LocalDate.now()).toInt() },
        "canProvideFeedback" to (c.str("feedbackStatus") != "SUBMITTED"))
}

private fun myContracts(state: State, user: User): List<MutableMap<String, Any?>> {
    val names = people(state, user).map { it.username }
    return contracts(state).filter { it.str("saUsername") in names }
}

/** Every question of the seed's Q&A tree, sub-questions included. */
private fun allQuestions(qs: List<Any?>): List<Map<String, Any?>> = qs.map { it.obj() }.flatMap { q ->
    listOf(q) + q["answers"].list().flatMap { allQuestions(it.obj()["subQuestions"].list()) }
}

/** The answers of one feedback laid over the question tree: answered questions with their answered sub-questions. */
private fun answerTree(qs: List<Any?>, given: List<Map<String, Any?>>): List<Map<String, Any?>> = qs.map { it.obj() }.mapNotNull { q ->
    val a = given.firstOrNull { it["idQuestion"] == q["idQuestion"] } ?: return@mapNotNull null
    val answer = q["answers"].list().map { it.obj() }.firstOrNull { it["idAnswer"] == a["idAnswer"] }
    mapOf("idQuestion" to q["idQuestion"], "nameSection" to q["nameSection"], "textQuestion" to q["textQuestion"],
        "idAnswer" to a["idAnswer"], "textAnswer" to answer?.get("textAnswer"), "textInput" to a["textInput"],
        "subQuestionAnswers" to answerTree(answer?.get("subQuestions").list(), given))
}

private fun posNamed(state: State, code: String?) =
    state.seedList("briretros").firstOrNull { it.str("code") == code } ?: throw ApiError(404, "NOT_FOUND", "No POS $code")

/** The POS a DSM oversees: those of the team's agents (or all, for a POS without assignees). */
private fun dsmPos(state: State, user: User) = people(state, user).flatMap { myPos(state, it) }.distinctBy { it.str("code") }

/** Performance of one POS from the applications made there and the visits planned to it. */
private fun report(state: State, pos: Map<String, Any?>): Map<String, Any?> {
    val code = pos.str("code")
    val apps = applications(state).filter { workOf(it)["briretroCode"] == code }
    val approved = apps.count { loanOf(it).str("status") == "APPROVED" || loanOf(it).str("contractNumber") != null }
    val signed = apps.count { loanOf(it).str("contractNumber") != null }
    fun rate(n: Int) = if (apps.isEmpty()) null else n * 100.0 / apps.size
    val volume = apps.sumOf { a -> workOf(a)["cart"].list().sumOf { (it.obj()["price"] as? Number)?.toDouble() ?: 0.0 } }
    val agents = state.users.filter { u -> pos["assignees"].list().let { it.isEmpty() || u.username in it } && "TALLANO_SALES_AGENT" in u.roles }
    return mapOf("briretroCode" to code, "briretroName" to pos.str("name"),
        "salesVolume" to mapOf("current" to volume, "oneMonthAgo" to null, "twoMonthAgo" to null, "gpOneMonthAgo" to null),
        "totalCreatedContracts" to apps.size, "totalApprovedContracts" to approved, "totalSignedContracts" to signed,
        "approvedContractsRate" to rate(approved), "signedContractsRate" to rate(signed),
        "briretro" to mapOf("code" to code, "mall" to pos.str("mall"), "type" to pos.str("type"), "dtimeStart" to pos.str("dtimeStart")),
        "saList" to agents.map { mapOf("employeeCode" to it.employeeCode, "firstName" to it.profile.str("firstName"), "lastName" to it.profile.str("lastName")) },
        "visits" to state.store("visits").filter { it["code"] == code }.mapIndexed { i, v ->
            mapOf("id" to i + 1, "dtimeVisit" to v.str("dtimeVisit")?.let {
                runCatching { OffsetDateTime.parse(it) }.getOrElse { _ -> LocalDateTime.parse(it.take(19)).atZone(ZoneId.systemDefault()).toOffsetDateTime() }.toString()
            }, "status" to v["visitStatus"])
        })
}

/** A My Store (v2) market share as the app reads it. */
private fun shareJson(m: Map<String, Any?>) = m - setOf("briretroCode", "user", "updated")

fun storeRoutes(r: Router, state: State) {
    // Contract feedback: signed contracts of the user's (or the DSM's team's) agents, from the seed.
    r.route("GET tallano/v1/contract-feedbacks") { c -> okV1(myContracts(state, c.me()).map { contractJson(state, it) }) }
    r.route("GET tallano/v1/contract-feedbacks/{id}") { c ->
        okV1(myContracts(state, c.me()).firstOrNull { it.str("id") == c.params[0] }?.let { contractJson(state, it) }
            ?: throw ApiError(404, "NOT_FOUND", "Contract ${c.params[0]} not found"))
    }
    r.route("PUT tallano/v1/contract-feedbacks/{id}") { c ->
        val k = myContracts(state, c.me()).firstOrNull { it.str("id") == c.params[0] } ?: throw ApiError(404, "NOT_FOUND", "Contract ${c.params[0]} not found")
        if (k.str("feedbackStatus") == "SUBMITTED") throw ApiError(422, "UNPROCESSABLE", "Feedback was already given")
        val pos = posNamed(state, c.json.str("newBriretroCode"))
        val photo = runCatching { java.util.Base64.getMimeDecoder().decode(c.json.str("fileContent")) }.getOrNull()
        if (photo == null || photo.isEmpty()) throw ApiError(400, "BAD_REQUEST", "fileContent must be a base64 photo")
        val reason = c.json["reason"].obj().takeIf { it.isNotEmpty() }
        if (reason != null && state.seedList("contractFeedbackReasons").none { it["id"] == reason["id"] })
            throw ApiError(400, "BAD_REQUEST", "Unknown reason")
        k["photoFileId"] = state.newId().also { state.files["contracts/$it"] = photo }
        k["briretroCode"] = pos.str("code")
        k["briretroName"] = c.json.str("newBriretroName") ?: pos.str("name")
        k["reason"] = reason
        k["feedbackStatus"] = "SUBMITTED"
        okV1(contractJson(state, k))
    }
    r.route("GET tallano/v1/contract-feedback-reasons") { _ -> okV1(state.seedList("contractFeedbackReasons")) }

    // POS feedback: the seed's questionnaire, answered per POS.
    r.route("GET tallano/v1/question-answer") { _ -> okV1(mapOf("questions" to state.seed["questions"].list())) }
    r.route("POST tallano/v1/feedbacks") { c ->
        posNamed(state, c.json.str("briretroCode"))
        val questions = allQuestions(state.seed["questions"].list())
        c.json["feedbackAnswers"].list().map { it.obj() }.forEach { a ->
            val q = questions.firstOrNull { it["idQuestion"] == a["idQuestion"] } ?: throw ApiError(400, "BAD_REQUEST", "Unknown question ${a.str("idQuestion")}")
            if (q["answers"].list().none { it.obj()["idAnswer"] == a["idAnswer"] }) throw ApiError(400, "BAD_REQUEST", "Unknown answer ${a.str("idAnswer")}")
        }
        val id = state.store("feedbacks").size + 1
        state.add("feedbacks", c.json + mapOf("id" to id, "user" to c.me().username, "dtimeInserted" to (c.json.str("dtimeCompleted") ?: now().toString())))
        okV1(id)
    }
    r.route("GET tallano/v1/feedbacks/{brireTroCode}") { c ->
        val all = state.store("feedbacks").filter { it["briretroCode"] == c.params[0] }.reversed()
        val offset = c.int("offset", 0).coerceIn(0, all.size)
        okV1(mapOf("list" to all.drop(offset).take(c.int("limit", 20)).map {
            mapOf("id" to it["id"], "dtimeInserted" to it["dtimeInserted"], "statusFeedback" to it["statusFeedback"])
        }, "totalRecords" to all.size))
    }
    r.route("GET tallano/v1/feedbacks/{brireTroCode}/feedback-answers/{id}") { c ->
        val f = state.store("feedbacks").firstOrNull { it["briretroCode"] == c.params[0] && it.str("id") == c.params[1] }
            ?: throw ApiError(404, "NOT_FOUND", "Feedback ${c.params[1]} not found")
        okV1(mapOf("mainQuestionAnswers" to answerTree(state.seed["questions"].list(), f["feedbackAnswers"].list().map { it.obj() })))
    }

    // POS performance (DSM) and its monthly market shares (v1).
    r.route("GET tallano/v1/pos-performance/report") { c -> okV1(dsmPos(state, c.me()).map { report(state, it) }) }
    r.route("GET tallano/v1/pos-performance/report/{briretro_code}") { c -> okV1(report(state, posNamed(state, c.params[0]))) }
    r.route("GET sales-user/v1/pos-performance/{briretro_code}/market-shares") { c ->
        val month = (c.q("dtimePeriod") ?: now().toString()).take(7)
        okV1(state.store("marketSharesV1").filter { it["briretroCode"] == c.params[0] && it.str("dtimePeriod")?.take(7) == month }
            .map { it - "briretroCode" })
    }
    r.route("POST sales-user/v1/pos-performance/{briretro_code}/market-shares") { c ->
        posNamed(state, c.params[0])
        val id = state.store("marketSharesV1").size + 1
        state.add("marketSharesV1", c.json + mapOf("id" to id, "briretroCode" to c.params[0],
            // No period sent: the month the app's form names and its graph asks for, the previous one.
            "dtimePeriod" to (c.json.str("dtimePeriod") ?: now().withDayOfMonth(1).minusMonths(1).truncatedTo(ChronoUnit.DAYS).toString())))
        okV1(id)
    }
    r.route("PUT sales-user/v1/pos-performance/{briretro_code}/market-shares/{market_share_id}") { c ->
        val m = state.store("marketSharesV1").firstOrNull { it["briretroCode"] == c.params[0] && it.str("id") == c.params[1] }
            ?: throw ApiError(404, "NOT_FOUND", "Market share ${c.params[1]} not found")
        if (m["status"] == "PUBLISHED") throw ApiError(422, "UNPROCESSABLE", "A published market share cannot be changed")
        m.putAll(c.json.filterValues { it != null })
        okV1((m["id"] as Number).toInt())
    }

    // My Store (v2): the agent's POS and the market shares entered per period.
    r.route("GET sales-user/v2/pos-performance") { c ->
        val today = LocalDate.now().toString()
        ok(myPos(state, c.me()).map { p ->
            mapOf("name" to p.str("name"), "code" to p.str("code"), "hasDraftToday" to state.store("marketSharesV2").any {
                it["briretroCode"] == p.str("code") && it["status"] == "DRAFT" && it.str("updated")?.take(10) == today
            })
        })
    }
    r.route("GET sales-user/v2/pos-performance/{briretroCode}/market-shares/dates") { c ->
        val from = c.q("start")?.let(LocalDate::parse) ?: LocalDate.MIN
        val to = c.q("end")?.let(LocalDate::parse) ?: LocalDate.MAX
        ok(state.store("marketSharesV2").filter { it["briretroCode"] == c.params[0] }
            .filter { LocalDate.parse(it.str("dtimePeriod")).let { d -> !d.isBefore(from) && !d.isAfter(to) } }
            .map { mapOf("period" to it["dtimePeriod"], "status" to it["status"]) })
    }
    r.route("GET sales-user/v2/pos-performance/{briretroCode}/market-shares/period/{period}") { c ->
        posNamed(state, c.params[0])
        val m = state.store("marketSharesV2").firstOrNull { it["briretroCode"] == c.params[0] && it["dtimePeriod"] == c.params[1] }
        // Nothing entered yet: the blank form of the seed (its brands and competitors, no amounts).
        ok(m?.let(::shareJson) ?: (state.seed["marketShareTemplate"].obj() +
            mapOf("marketShareId" to null, "status" to null, "dtimePeriod" to c.params[1], "totalRetailSalesAmount" to null)))
    }
    r.route("POST sales-user/v2/pos-performance/{briretroCode}/market-shares") { c ->
        posNamed(state, c.params[0])
        val period = c.json.str("dtimePeriod") ?: throw ApiError(400, "BAD_REQUEST", "dtimePeriod is required")
        if (state.store("marketSharesV2").any { it["briretroCode"] == c.params[0] && it["dtimePeriod"] == period })
            throw ApiError(422, "UNPROCESSABLE", "A market share for $period exists already")
        val m = state.add("marketSharesV2", c.json + mapOf("marketShareId" to state.store("marketSharesV2").size + 1L,
            "briretroCode" to c.params[0], "user" to c.me().username, "updated" to LocalDateTime.now().toString()))
        ok(shareJson(m))
    }
    r.route("PUT sales-user/v2/pos-performance/{briretroCode}/market-shares/{marketShareId}") { c ->
        val m = state.store("marketSharesV2").firstOrNull { it["briretroCode"] == c.params[0] && it.str("marketShareId") == c.params[1] }
            ?: throw ApiError(404, "NOT_FOUND", "Market share ${c.params[1]} not found")
        if (m["status"] == "PUBLISHED") throw ApiError(422, "UNPROCESSABLE", "A published market share cannot be changed")
        m.putAll(c.json - "marketShareId" + mapOf("user" to c.me().username, "updated" to LocalDateTime.now().toString()))
        ok(shareJson(m))
    }

    r.route("GET tallano/v1/partners") { c ->
        val mine = state.seedList("partners").filter { it.str("owner") == c.me().username }.map { it - "owner" }
        okV1(mapOf("list" to mine, "totalRecords" to mine.size))
    }
    r.route("GET tallano/v1/reports/bonus") { c ->
        okV1(state.seedList("bonusReports").filter { it.str("codeEmployee") == c.me().employeeCode })
    }
    r.route("GET tallano/v1/dashboard/profile") { c ->
        val me = c.me()
        val dsm = state.user(me.profile.str("dsm"))
        okV1(mapOf("codeEmployee" to me.employeeCode, "firstName" to me.profile.str("firstName").orEmpty(),
            "lastName" to me.profile.str("lastName").orEmpty(), "codeEmployeeDSM" to dsm?.employeeCode,
            "firstNameDSM" to dsm?.profile?.str("firstName"), "lastNameDSM" to dsm?.profile?.str("lastName"),
            "posAssignments" to myPos(state, me).map { mapOf("name" to it.str("name"), "code" to it.str("code"), "mall" to it.str("mall")) }))
    }

    // Chat monitoring: the team's agents by their chat status (Online shows as Active; never set = Offline).
    fun statuses(dsm: User) = team(state, dsm).map { u ->
        val s = state.store("chatStatus").firstOrNull { it["user"] == u.username }
        val status = when (s?.str("status")) { "Online" -> "Active"; "Busy" -> "Busy"; else -> "Offline" }
        u to (status to (s?.str("updated") ?: LocalDateTime.now().withNano(0).toString()))
    }
    r.route("GET chat/v1/status/monitoring/count") { c ->
        val all = statuses(c.me())
        ok(listOf("Active", "Busy", "Offline").map { st -> mapOf("status" to st, "count" to all.count { it.second.first == st }) })
    }
    r.route("GET chat/v1/status/monitoring") { c ->
        // The list names Active agents Available (the app's filter and Availability); no status is all of them.
        val list = statuses(c.me()).map { (u, s) -> u to ((if (s.first == "Active") "Available" else s.first) to s.second) }
            .filter { c.q("status") == null || it.second.first.equals(c.q("status"), ignoreCase = true) }.map { (u, s) ->
            mapOf("firstName" to u.profile.str("firstName").orEmpty(), "lastName" to u.profile.str("lastName").orEmpty(),
                "lastUpdatedDate" to s.second, "status" to s.first)
        }
        ok(Json.paged(list, c.int("page", 0), c.int("limit", 20)))
    }
}
