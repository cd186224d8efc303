// Stand-in for the app's backend (not the real server): loan applications (orchestrator v1).
// Applications are made by customers outside the app, so they come from the seed; the app finds them by
// QR or claim code (which assigns them to the agent) and then cancels, reprocesses, evaluates or reports.
package server

fun applications(state: State): MutableList<MutableMap<String, Any?>> {
    if (state.store("applications").isEmpty()) synchronized(state) {
        if (state.store("applications").isEmpty()) state.seedList("applications").forEach { state.add("applications", it) }
    }
    return state.store("applications")
}

@Suppress("UNCHECKED_CAST")
fun loanOf(app: Map<String, Any?>): MutableMap<String, Any?> = app["loanDetails"].obj()["loan"] as MutableMap<String, Any?>

fun application(state: State, c: Call): MutableMap<String, Any?> =
    applications(state).firstOrNull { loanOf(it).str("loanUid") == c.params[0] && it["agent"] == c.me().username }
        ?: throw ApiError(404, "NOT_FOUND", "Application ${c.params[0]} not found")

/** The app reads a loan's status as its label (ApplicationStatus); the stand-in keeps its code in both fields. */
private val statusLabels = mapOf("NEW" to "In Preprocess", "REPROCESS" to "In Preprocess", "EVALUATION" to "In Process",
    "GUARANTEED_LIMIT" to "Guaranteed Limit", "RESUBMIT" to "For Resubmission",
    "APPROVED" to "Approved", "SIGNED" to "Signed", "CANCELLED" to "Cancelled", "REJECTED" to "Rejected",
    "CONTRACT_REGISTRATION" to "Contract Registration")

/** The ApplicationDetailsResponse the app reads (without the stand-in's own keys). */
private fun details(app: Map<String, Any?>): Map<String, Any?> {
    val loan = loanOf(app).let { it + ("status" to (statusLabels[it.str("status")] ?: it["status"])) }
    return app - setOf("agent", "qrUuid", "reports", "cancellation", "work") + ("loanDetails" to app["loanDetails"].obj() + ("loan" to loan))
}

/** The stand-in's own working data of an application (cart, POS, offer, repayment ...), kept out of its JSON. */
@Suppress("UNCHECKED_CAST")
fun workOf(app: MutableMap<String, Any?>): MutableMap<String, Any?> = app.getOrPut("work") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>

fun setStatus(app: Map<String, Any?>, status: String) {
    loanOf(app)["status"] = status
    loanOf(app)["statusCode"] = status
    loanOf(app)["lastUpdatedDate"] = java.time.LocalDateTime.now().withNano(0).toString()
}

fun applicationRoutes(r: Router, state: State) {
    r.route("GET orchestrator/v1/applications") { c ->
        val mine = applications(state).filter { it["agent"] == c.me().username }.map(::details)
        val page = c.int("page", 0)
        val limit = c.int("limit", 20).coerceAtLeast(1)
        val total = (mine.size + limit - 1) / limit
        ok(mapOf("loansList" to mapOf("currentPage" to page, "totalPage" to total,
            "content" to mine.drop(page * limit).take(limit))))
    }
    // One path for two searches: by QR ({qrUuid}) and by claim code ({claimCode}).
    r.route("POST orchestrator/v1/applications") { c ->
        val qr = c.json.str("qrUuid")
        val claim = c.json.str("claimCode")
        val app = applications(state).firstOrNull { a ->
            (qr != null && a.str("qrUuid") == qr) || (claim != null && loanOf(a).str("claimCode").equals(claim, true))
        } ?: throw ApiError(404, "LOS40401", "No application for this ${if (qr != null) "QR code" else "claim code"}")
        val agent = app.str("agent")
        if (agent != null && agent != c.me().username) throw ApiError(403, "LOS40301", "Application is handled by another agent")
        if (agent == null) workOf(app)["month"] = java.time.LocalDate.now().toString().take(7)
        app["agent"] = c.me().username
        val loan = loanOf(app)
        ok(mapOf("loanUid" to loan.str("loanUid"), "claimCode" to loan.str("claimCode"), "contractNumber" to loan.str("contractNumber")))
    }
    r.route("GET orchestrator/v1/applications/{loanUuid}") { c -> ok(details(application(state, c))) }
    // DELETE with {reasonCode, notes} cancels; with an empty body it is the app's "reprocess".
    r.route("DELETE orchestrator/v1/applications/{loanUuid}") { c ->
        val app = application(state, c)
        val reason = c.json.str("reasonCode")
        if (reason != null) {
            app["cancellation"] = c.json
            setStatus(app, "CANCELLED")
        } else setStatus(app, "REPROCESS")
        ok()
    }
    r.route("POST orchestrator/v1/applications/{loanUuid}/evaluate") { c ->
        val app = application(state, c)
        if (loanOf(app).str("status") == "CANCELLED") throw ApiError(422, "LOS42201", "The application is cancelled")
        setStatus(app, "EVALUATION")
        ok()
    }
    r.route("PUT orchestrator/v1/applications/{loanUuid}/report") { c ->
        val app = application(state, c)
        app["reports"] = app["reports"].list() + c.json
        ok()
    }
    r.route("GET enum-mgmt/v1/contracts/cancellation/reasons") { c ->
        ok(Json.paged(state.seedList("cancellationReasons"), c.int("page", 0), c.int("limit", 20)))
    }
}
