// Stand-in for the app's backend (not the real server): the applicant form (address, employment, ID,
// birthplace), eKYC uploads, the signing documents and the document files of an application.
package server

import java.time.LocalDate
import java.time.Period

/** Entry [code] of the seed list [key], or a 400 naming what was wrong. */
private fun seedEntry(state: State, key: String, code: String?, what: String): Map<String, Any?> =
    state.seedList(key).firstOrNull { it.str("code") == code } ?: throw ApiError(400, "BAD_REQUEST", "Unknown $what $code")

@Suppress("UNCHECKED_CAST")
private fun documents(app: MutableMap<String, Any?>): MutableList<MutableMap<String, Any?>> =
    (app["documentDetails"] as? MutableList<MutableMap<String, Any?>>)
        ?: ArrayList<MutableMap<String, Any?>>(app["documentDetails"].list().map { LinkedHashMap(it.obj()) }).also { app["documentDetails"] = it }

/** Keeps [bytes] as a file of the application and records it as its document [code] (one per code). */
private fun putDocument(state: State, app: MutableMap<String, Any?>, code: String, name: String, type: String,
                        fileId: String, value: String? = null, expiration: String? = null, primary: Boolean = false) {
    val docs = documents(app)
    docs.removeIf { it.str("code") == code }
    docs += linkedMapOf("id" to state.newId(), "code" to code, "name" to name, "value" to value, "fileId" to fileId,
        "type" to type, "expirationDate" to expiration, "isPrimary" to primary)
}

private fun saveFile(state: State, bytes: ByteArray?): String {
    if (bytes == null || bytes.isEmpty()) throw ApiError(400, "BAD_REQUEST", "File part is missing")
    return state.newId().also { state.files["documents/$it"] = bytes }
}

private fun names(state: State, key: String, parent: String?): List<Map<String, Any?>> =
    state.seedList(key).filter { parent == null || it.str("parentCode") == parent }.map { mapOf("name" to it.str("name"), "code" to it.str("code")) }

fun formRoutes(r: Router, state: State) {
    // Address lists: districts (provinces) > subdistricts (cities) > towns (barangays), by parentCode.
    r.route("GET enum-mgmt/v1/addresses/districts") { _ -> ok(names(state, "districts", null)) }
    r.route("GET enum-mgmt/v1/addresses/subdistricts") { c -> ok(names(state, "subdistricts", c.q("parentCode"))) }
    r.route("GET enum-mgmt/v1/addresses/towns") { c -> ok(names(state, "towns", c.q("parentCode"))) }
    r.route("GET enum-mgmt/v1/reports/employment") { _ -> ok(state.seedList("employmentTypes")) }
    r.route("GET enum-mgmt/v1/identification-documents") { c ->
        val all = state.seedList("identificationDocuments").filter { c.q("documentTypeCode") == null || it.str("code") == c.q("documentTypeCode") }
        ok(Json.paged(all, c.int("page", 0), c.int("limit", 20)))
    }
    r.route("GET enum-mgmt/v1/reports") { c ->
        val all = state.seed["reports"].obj()[c.q("code")].list()
        val page = c.int("page", 0)
        val limit = c.int("limit", 20).coerceAtLeast(1)
        ok(mapOf("list" to all.drop(page * limit).take(limit), "page" to mapOf("current" to page, "hasNext" to (all.size > (page + 1) * limit))))
    }

    r.route("POST orchestrator/v1/applications/{loanUuid}/applicant:address") { c ->
        val app = application(state, c)
        val body = Json.parse(String(c.body, Charsets.UTF_8)).list().map { it.obj() }
        app["addressDetails"] = body.map { a ->
            val district = seedEntry(state, "districts", a.str("districtCode"), "district")
            val sub = seedEntry(state, "subdistricts", a.str("subDistrictCode"), "subdistrict")
            val town = seedEntry(state, "towns", a.str("townCode"), "town")
            if (sub.str("parentCode") != district.str("code") || town.str("parentCode") != sub.str("code"))
                throw ApiError(400, "BAD_REQUEST", "The address parts do not belong together")
            mapOf("streetName" to a.str("streetName"), "country" to "Philippines",
                "district" to district.str("name"), "districtCode" to district.str("code"),
                "subDistrict" to sub.str("name"), "subDistrictCode" to sub.str("code"),
                "town" to town.str("name"), "townCode" to town.str("code"), "type" to a.str("classification")?.replace("CONTACT", "CURRENT"))
        }
        ok()
    }
    r.route("POST orchestrator/v1/applications/{loanUuid}/applicant:employment") { c ->
        val app = application(state, c)
        val type = state.seedList("employmentTypes").firstOrNull { it.str("code") == c.json.str("economicalStatusCode") }
            ?: throw ApiError(400, "BAD_REQUEST", "Unknown economical status")
        if (type["employerRequired"] == true && c.json.str("employerName").isNullOrBlank())
            throw ApiError(400, "BAD_REQUEST", "The employer name is required")
        val since = c.json.str("employmentDate")?.let(LocalDate::parse)
        val period = since?.let { Period.between(it, LocalDate.now()) }?.let { "${it.years} years ${it.months} months" }
        app["employmentDetails"] = mapOf("employerName" to c.json.str("employerName"), "economicalStatus" to type.str("value"),
            "economicalStatusCode" to type.str("code"), "employmentDate" to since?.toString(), "employmentPeriod" to period,
            "income" to c.json["income"])
        ok()
    }
    // The ID captured before (dmsUuid) becomes the applicant's document of that type.
    r.route("POST orchestrator/v1/applications/{loanUuid}/applicant:IdDetails") { c ->
        val app = application(state, c)
        val capture = state.store("idCaptures").firstOrNull { it["id"] == c.json.str("dmsUuid") && it["user"] == c.me().username }
            ?: throw ApiError(404, "NOT_FOUND", "No captured ID ${c.json.str("dmsUuid")}")
        val type = seedEntry(state, "identificationDocuments", c.json.str("documentType"), "document type")
        val number = c.json.str("documentCode")
        type.str("regex")?.let { if (number != null && !number.matches(Regex(it))) throw ApiError(400, "BAD_REQUEST", "Invalid document number") }
        putDocument(state, app, type.str("code")!!, type.str("name")!!, "DOCUMENT", capture.str("fileId")!!,
            number, c.json.str("expirationDate"), primary = type["isPrimary"] == true)
        ok()
    }
    r.route("POST orchestrator/v1/applications/{loanUuid}/applicant:birthPlace") { c ->
        val details = application(state, c)["loanDetails"] as MutableMap<String, Any?>
        val code = c.json.str("csdBirthPlace") ?: throw ApiError(400, "BAD_REQUEST", "csdBirthPlace is required")
        val city = state.seedList("subdistricts").firstOrNull { it.str("code") == code }
        details["csdBirthPlaceCode"] = code
        details["csdBirthPlace"] = city?.str("name") ?: code
        details["birthPlace"] = city?.str("name") ?: code
        ok()
    }

    // eKYC: the ID photo is kept until the form links it (applicant:IdDetails); the selfie goes on the application.
    r.route("POST orchestrator/v1/applications/applicant:idCapture") { c ->
        val parts = multipart(c)
        val code = parts["documentCode"]?.let { String(it, Charsets.UTF_8) }
        seedEntry(state, "identificationDocuments", code, "document type")
        val capture = state.add("idCaptures", mapOf("id" to state.newId(), "fileId" to saveFile(state, parts["idCapture"]),
            "documentCode" to code, "user" to c.me().username))
        // No OCR here: value and expiry are left for the agent to type (ocrRefill).
        ok(mapOf("id" to capture["id"], "fileId" to capture["fileId"], "value" to null, "expirationDate" to null))
    }
    r.route("POST orchestrator/v1/applications/{loanUuid}/applicant:selfie") { c ->
        val app = application(state, c)
        putDocument(state, app, "SELFIE", "Selfie", "PHOTO", saveFile(state, multipart(c)["selfie"]))
        ok()
    }

    // Signing: the commodities in the cart, the post-sign documents required and uploaded.
    r.route("GET orchestrator/v1/applications/{loanUuid}/commodities") { c ->
        val work = workOf(application(state, c))
        val cart = work["cart"].list().map { it.obj() }
        ok(mapOf("isDevicePro" to cart.any { it["devicePro"] == true }, "commodities" to cart.map {
            mapOf("commodityUid" to it.str("commodityUid"), "type" to it.str("type"), "modelName" to (it.str("modelName") ?: it.str("type")))
        }))
    }
    r.route("PUT orchestrator/v1/applications/{loanUuid}") { c ->
        val work = workOf(application(state, c))
        c.json.str("imei")?.let { work["imei"] = it }
        c.json.str("serialNumber")?.let { work["serialNumber"] = it }
        // The commodity is released: the contract goes on to registration.
        setStatus(application(state, c), "CONTRACT_REGISTRATION")
        ok()
    }
    r.route("GET orchestrator/v1/applications/{loanUuid}/documents/codes") { c ->
        application(state, c)
        ok(mapOf("documentCodes" to state.seedList("postSignDocuments")))
    }
    r.route("GET orchestrator/v1/applications/{loanUuid}/documents") { c ->
        val types = c.q("types")?.split(",")?.toSet()
        ok(mapOf("documents" to documents(application(state, c)).filter { types == null || it.str("type") in types }
            .filter { it["fileId"] != null }.map { mapOf("id" to it["id"], "code" to it["code"], "fileId" to it["fileId"], "type" to it["type"]) }))
    }
    r.route("POST orchestrator/v1/applications/{loanUuid}/documents") { c ->
        val app = application(state, c)
        val parts = multipart(c)
        val code = parts["documentCode"]?.let { String(it, Charsets.UTF_8) }
        val doc = state.seedList("postSignDocuments").firstOrNull { it.str("code") == code }
            ?: throw ApiError(400, "BAD_REQUEST", "Unknown document code $code")
        putDocument(state, app, code!!, doc.str("name")!!, "POST_SIGN", saveFile(state, parts["file"]))
        ok()
    }
    r.route("GET orchestrator/v1/applications/{loanUuid}/documents/{documentId}/files/{fileId}") { c ->
        val doc = documents(application(state, c)).firstOrNull { it["id"] == c.params[1] && it["fileId"] == c.params[2] }
            ?: throw ApiError(404, "NOT_FOUND", "No such document file")
        val bytes = state.files["documents/${c.params[2]}"] ?: throw ApiError(404, "NOT_FOUND", "No such document file")
        val pdf = bytes.size > 4 && String(bytes, 0, 4, Charsets.ISO_8859_1) == "%PDF"
        Reply(200, null, bytes, if (pdf) "application/pdf" else "image/jpeg", mapOf("Content-Disposition" to "attachment; filename=\"${doc["code"]}\""))
    }
}
