// Stand-in for the app's backend (not the real server): attendance v3, leads and POS visits.
package server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

/** The named parts of a multipart/form-data body: name to bytes. */
fun multipart(c: Call): Map<String, ByteArray> {
    val boundary = c.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
    if (boundary.isNullOrEmpty()) throw ApiError(400, "BAD_REQUEST", "Multipart body expected")
    val text = String(c.body, Charsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { part ->
        val split = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
        val name = Regex("name=\"([^\"]*)\"").find(part.substring(0, split))?.groupValues?.get(1) ?: return@mapNotNull null
        name to part.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }.toMap()
}

fun posOf(state: State, code: String?): Map<String, Any?>? =
    code?.let { c -> mapOf("code" to c, "name" to (state.seedList("briretros").firstOrNull { it.str("code") == c }?.str("name") ?: c)) }

/** Keeps one clock event of [user] as the TimeEntryResponse the app reads. */
private fun addTimeEntry(state: State, user: User, type: String?, clock: String?, pos: String?,
                         lat: String?, lon: String?, selfie: ByteArray?): MutableMap<String, Any?> {
    val clockTime = clock?.let { runCatching { java.time.OffsetDateTime.parse(it).toLocalDateTime() }
        .recoverCatching { _ -> LocalDateTime.parse(it) }.getOrNull() } ?: LocalDateTime.now()
    val imagePath = selfie?.let { bytes -> "attendance/v3/files/${state.newId()}".also { state.files[it] = bytes } }
    return state.add("timeEntries", mapOf(
        "employeeCode" to user.employeeCode, "imagePath" to imagePath, "briretro" to posOf(state, pos),
        "status" to (type ?: "TIME_IN"), "clockTime" to clockTime.withNano(0).toString(),
        "longitude" to lon, "latitude" to lat,
    ))
}

fun leadsOf(state: State, user: User): List<MutableMap<String, Any?>> {
    if (state.store("leads").isEmpty()) synchronized(state) {
        if (state.store("leads").isEmpty()) state.seedList("leads").forEach { state.add("leads", it) }
    }
    return state.store("leads").filter { it.str("assignee").let { a -> a == null || a == user.username } }
}

private fun lead(state: State, c: Call): MutableMap<String, Any?> =
    leadsOf(state, c.me()).firstOrNull { it.str("leadId") == c.params[0] }
        ?: throw ApiError(404, "NOT_FOUND", "Lead ${c.params[0]} not found")

private fun leadJson(lead: Map<String, Any?>) = lead - "assignee"

fun fieldRoutes(r: Router, state: State) {
    // Attendance v3.
    r.route("POST attendance/v3/attendance") { c ->
        val parts = multipart(c)
        val req = Json.parse(String(parts["attendance"] ?: ByteArray(0), Charsets.UTF_8)).obj()
        val entry = addTimeEntry(state, c.me(), req.str("type"), req.str("clockTime"), req.str("briretro"),
            req.str("latitude"), req.str("longitude"), parts["selfie"])
        ok(mapOf("type" to entry["status"], "clockTime" to entry["clockTime"], "message" to null))
    }
    r.route("POST attendance/v3/attendances/sync") { c ->
        c.json["attendances"].list().map { it.obj() }.forEach { a ->
            val selfie = a.str("base64Image")?.let { runCatching { java.util.Base64.getDecoder().decode(it) }.getOrNull() }
            addTimeEntry(state, c.me(), a.str("type"), a.str("dtimeLog"), a.str("briretroCode"),
                a.str("textLatitude"), a.str("textLongitude"), selfie)
        }
        ok()
    }
    r.route("GET attendance/v3/files/{id}", public = true) { c ->
        Reply(200, null, state.files[c.path] ?: throw ApiError(404, "NOT_FOUND", "No such file"), "image/jpeg")
    }
    // No employee asked: the caller's team (a DSM's agents), else the caller. No dates asked: today, a row of its
    // own (no time entries when there are none: the app's NoRecord), as the DSM's list shows each agent's first log.
    r.route("GET attendance/v3/entries") { c ->
        val dated = c.q("startDate") != null || c.q("endDate") != null
        val from = c.q("startDate")?.let(LocalDate::parse) ?: if (dated) LocalDate.MIN else LocalDate.now()
        val to = c.q("endDate")?.let(LocalDate::parse) ?: if (dated) LocalDate.MAX else LocalDate.now()
        val code = c.q("employeeCode")?.takeIf { it.isNotBlank() }
        val asked = if (code == null) team(state, c.me()).ifEmpty { listOf(c.me()) } else state.users.filter { it.employeeCode == code }
        val people = asked.map { u ->
            val days = state.store("timeEntries")
                .filter { it["employeeCode"] == u.employeeCode }
                .groupBy { LocalDateTime.parse(it.str("clockTime")).toLocalDate() }
                .filterKeys { !it.isBefore(from) && !it.isAfter(to) }
            val logs = days.toSortedMap(reverseOrder()).also { if (!dated) it.putIfAbsent(LocalDate.now(), emptyList()) }
                .map { (day, entries) -> mapOf("scheduleDate" to day.toString(), "timeEntries" to entries.map { it - "employeeCode" }) }
            mapOf("employeeCode" to u.employeeCode, "firstName" to u.profile.str("firstName").orEmpty(),
                "lastName" to u.profile.str("lastName").orEmpty(), "logs" to logs)
        }
        ok(Json.paged(people, c.int("page", 0), c.int("limit", 20)))
    }
    // Pay cut-offs: the 1st-15th and 16th-end of the last three months.
    r.route("GET attendance/v3/cutoffs") { _ ->
        val today = LocalDate.now()
        ok((0L..2L).flatMap { back ->
            val m = today.minusMonths(back).withDayOfMonth(1)
            listOf(m.withDayOfMonth(16) to m.withDayOfMonth(m.lengthOfMonth()), m to m.withDayOfMonth(15))
        }.filter { !it.first.isAfter(today) }.map { mapOf("startDate" to it.first.toString(), "endDate" to it.second.toString()) })
    }

    // Leads (seeded per assignee, then changed by the app's updates).
    r.route("GET lead/v2/leads") { c ->
        // A DSM reads the team's leads of a category as counts per agent ("POS Loan": leads met at a POS).
        if ("TALLANO_DSM" in c.me().roles) {
            val rows = team(state, c.me()).map { u ->
                val mine = leadsOf(state, u).filter { it["assignee"] == u.username && when (c.q("category")) {
                    "Cash Loan" -> true; "POS Loan" -> it.str("leadType") == "VISIT"; else -> false } }
                fun n(status: String) = mine.count { it.str("status") == status }
                mapOf("codeEmployee" to u.employeeCode, "firstName" to u.profile.str("firstName"), "lastName" to u.profile.str("lastName"),
                    "countTotal" to mine.size, "countNew" to n("NEW"), "countCallBack" to n("CALL_BACK"), "countInterested" to n("INTERESTED"),
                    "countNoShow" to n("NO_SHOW"), "countDeclined" to n("DECLINED"), "countCompleted" to n("COMPLETED"), "countRejected" to n("REJECTED"),
                    "countExpired" to n("EXPIRED"), "countActive" to mine.count { it["canUpdateStatus"] != false },
                    "rateLeadsConversion" to if (mine.isEmpty()) 0.0 else n("COMPLETED") * 100.0 / mine.size)
            }.filter { (it["countTotal"] as Int) > 0 }
            val offset = c.int("offset", 0).coerceIn(0, rows.size)
            return@route okV1(mapOf("list" to rows.drop(offset).take(c.int("limit", 20)), "totalRecords" to rows.size))
        }
        val statuses = c.q("status")?.removePrefix("in:")?.split(",")?.toSet()
        val after = c.q("dtimeVisitSchedule")?.removePrefix("gt:")?.let { OffsetDateTime.parse(it).toLocalDateTime() }
        // The app's filter screen sends the ticked products (lead categories) in "status" and the chosen status in
        // "sort": leads of that status come first.
        val all = leadsOf(state, c.me()).filter { l ->
            (c.q("category") == null || l.str("category") == c.q("category")) &&
                (statuses == null || l.str("status") in statuses || l.str("category") in statuses) &&
                (after == null || l.str("dtimeVisitSchedule")?.let { LocalDateTime.parse(it.take(19)).isAfter(after) } == true)
        }.sortedBy { it.str("status") != c.q("sort") }
        val offset = c.int("offset", 0).coerceIn(0, all.size)
        okV1(mapOf("list" to all.drop(offset).take(c.int("limit", 20)).map(::leadJson), "totalRecords" to all.size))
    }
    r.route("GET lead/v3/leads/{leadId}") { c -> ok(leadJson(lead(state, c))) }
    r.route("PUT lead/v3/leads/{leadId}") { c ->
        val l = lead(state, c)
        if (l["canUpdateStatus"] == false) throw ApiError(422, "LEAD42201", "This lead can no longer be updated")
        l["status"] = c.json.str("status") ?: throw ApiError(400, "BAD_REQUEST", "status is required")
        c.json.str("declineReason")?.let { l["declineReason"] = it }
        c.json.str("dtimePreferredSchedule")?.let { l["dtimeVisitSchedule"] = it }
        c.json.str("notes")?.let { l["notes"] = it }
        val inserted = l.str("dtimeInserted")?.let { LocalDateTime.parse(it.take(19)).toLocalDate() } ?: LocalDate.now()
        val left = (inserted.toEpochDay() + 30 - LocalDate.now().toEpochDay()).coerceAtLeast(0)
        l["expirationDaysCount"] = left.toInt()
        ok(mapOf("expirationDaysCount" to left))
    }
    r.route("PUT lead/v2/leads/{leadId}/completed") { c ->
        val l = lead(state, c)
        l["contractNumber"] = c.json.str("contractNumber") ?: throw ApiError(400, "BAD_REQUEST", "contractNumber is required")
        l["status"] = "COMPLETED"
        l["canUpdateStatus"] = false
        ok()
    }
    r.route("GET tallano/v1/salesleads/reasons/decline") { _ ->
        okV1(state.seed["declineReasons"].list())
    }
    r.route("GET enum-mgmt/v1/commodity-categories") { c ->
        ok(Json.paged(state.seedList("commodityCategories"), c.int("page", 0), c.int("limit", 20)))
    }

    // POS (briretro) visits: the user's assigned POS from the seed, schedules and check-ins from the app.
    r.route("GET tallano/v1/briretro-assignments") { c ->
        okV1(state.seedList("briretros").filter { p -> p["assignees"].list().let { it.isEmpty() || c.me().username in it } }
            .map { mapOf("code" to it.str("code"), "name" to it.str("name")) })
    }
    r.route("POST tallano/v1/briretro-visits") { c ->
        val when_ = c.json.str("dtimeVisit") ?: throw ApiError(400, "BAD_REQUEST", "dtimeVisit is required")
        val pos = posOf(state, c.json.str("briretroCode"))
        state.add("visits", mapOf("briretroVisitId" to state.newId(), "user" to c.me().username,
            "code" to pos?.get("code"), "name" to pos?.get("name"),
            "mall" to state.seedList("briretros").firstOrNull { it.str("code") == pos?.get("code") }?.str("mall"),
            "dtimeVisit" to when_, "visitStatus" to (c.json.str("visitStatus") ?: "SCHEDULED"),
            "textModifyReason" to c.json.str("textModifyReason"), "isAldi" to false))
        okV1()
    }
    r.route("PUT tallano/v1/briretro-visits/{visitId}") { c ->
        val v = state.store("visits").firstOrNull { it["briretroVisitId"] == c.params[0] && it["user"] == c.me().username }
            ?: throw ApiError(404, "NOT_FOUND", "Visit not found")
        c.json.str("dtimeVisit")?.let { v["dtimeVisit"] = it }
        c.json.str("visitStatus")?.let { v["visitStatus"] = it }
        v["textModifyReason"] = c.json.str("textModifyReason")
        c.json.str("briretroCode")?.let { code -> posOf(state, code)?.let { v["code"] = it["code"]; v["name"] = it["name"] } }
        okV1()
    }
    r.route("GET tallano/v1/briretro-visits") { c ->
        okV1(state.store("visits").filter { it["user"] == c.me().username }.map { v ->
            (v - "user").toMutableMap().also { m ->
                // Stored as sent; answered with an offset, as the app reads it.
                m["dtimeVisit"] = v.str("dtimeVisit")!!.let { t ->
                    runCatching { OffsetDateTime.parse(t) }.getOrElse {
                        LocalDateTime.parse(t.take(19)).atZone(java.time.ZoneId.systemDefault()).toOffsetDateTime()
                    }.toString()
                }
            }
        })
    }
    r.route("POST tallano/v1/briretro-visits/check-in") { c ->
        val code = c.json.str("briretroCode")
        val day = c.json.str("dtimeQrScanned")?.let { OffsetDateTime.parse(it).toLocalDate() } ?: LocalDate.now()
        val dup = state.store("checkIns").any {
            it["user"] == c.me().username && it["briretroCode"] == code && it["day"] == day.toString()
        }
        if (dup) throw ApiError(422, "VST001", "You already checked in at this POS today")
        state.add("checkIns", c.json + mapOf("user" to c.me().username, "day" to day.toString()))
        okV1(true)
    }
}
