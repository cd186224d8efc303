// Stand-in for the app's backend (not the real server): the product calculator of an application (behind
// the X-Loan-Token that choosing its POS issues) and the marketing calculator (behind a session id).
// Offers, VAS plans, the catalog, banks and limits come from the seed; carts and choices from the app.
package server

import java.math.BigDecimal
import java.math.RoundingMode

/** The POS (briretros) assigned to [user]: those without assignees are everyone's. */
fun myPos(state: State, user: User) =
    state.seedList("briretros").filter { p -> p["assignees"].list().let { it.isEmpty() || user.username in it } }

private fun dec(v: Any?): BigDecimal? = when (v) {
    null -> null
    is Number -> BigDecimal(v.toString())
    else -> v.toString().toBigDecimalOrNull()
}

private fun money(v: BigDecimal) = v.setScale(2, RoundingMode.HALF_UP)

private fun per(v: BigDecimal, n: Int) = v.divide(BigDecimal(n), 2, RoundingMode.HALF_UP)

private fun limits(state: State) = state.seed["creditLimits"].obj()

@Suppress("UNCHECKED_CAST")
private fun cartOf(holder: MutableMap<String, Any?>) = holder.getOrPut("cart") { ArrayList<Any?>() } as MutableList<Any?>

private fun goods(holder: MutableMap<String, Any?>): BigDecimal =
    cartOf(holder).fold(BigDecimal.ZERO) { sum, c -> sum + (dec(c.obj()["price"]) ?: BigDecimal.ZERO) }

/** The installment plans of the seed offers for the goods in the cart and [downPayment] (default: each offer's minimum). */
private fun plans(state: State, holder: MutableMap<String, Any?>, downPayment: BigDecimal?): List<MutableMap<String, Any?>> {
    val goods = goods(holder)
    if (goods.signum() == 0) throw ApiError(422, "LOS42204", "Add a commodity first")
    val maxCredit = dec(limits(state)["maximumCreditAmount"])
    val maxMonthly = dec(limits(state)["maxMonthlyInst"])
    val plans = state.seedList("offers").map { o ->
        val terms = (o["terms"] as Double).toInt()
        val minRate = dec(o["minCashPaymentRate"]) ?: BigDecimal.ZERO
        val minCash = per(goods * minRate, 100)
        val dp = money(downPayment ?: minCash)
        val finance = goods - dp
        val fee = per(finance * (dec(o["processingFeeRate"]) ?: BigDecimal.ZERO), 100)
        val interest = o["interest"] as Double
        // Add-on interest: a monthly rate on the whole financed amount for every month of the term.
        val monthly = per(finance * (BigDecimal.ONE + BigDecimal.valueOf(interest / 100 * terms)), terms)
        val monthlyFee = per(fee, terms)
        val enabled = dp >= minCash && dp < goods && (maxCredit == null || finance <= maxCredit) &&
            (maxMonthly == null || monthly + monthlyFee <= maxMonthly)
        linkedMapOf<String, Any?>("code" to o.str("code"), "variantCode" to o.str("variantCode"), "offerCode" to o.str("code"),
            "offerId" to "${o.str("code")}-$terms", "name" to o.str("name"), "productType" to o.str("productType"),
            "paymentCondition" to o.str("paymentCondition"), "preference" to 0, "terms" to terms, "interest" to interest,
            "isBest" to false, "isEnabled" to enabled, "minCashPaymentRate" to minRate.movePointLeft(2), "downpaymentAmount" to dp,
            "processingFee" to fee, "monthlyProcessingFee" to monthlyFee, "addOnRate" to BigDecimal.valueOf(interest),
            "goodsPrice" to goods, "specialDiscount" to BigDecimal.ZERO, "discountedGoodsPrice" to goods,
            "financeAmount" to finance, "monthlyInstallmentAmount" to monthly)
    }
    plans.filter { it["isEnabled"] == true }.minByOrNull { it["monthlyInstallmentAmount"] as BigDecimal }?.set("isBest", true)
    plans.forEachIndexed { i, p -> p["preference"] = i + 1 }
    holder["downPayment"] = downPayment
    return plans
}

private fun planResponse(state: State, holder: MutableMap<String, Any?>, downPayment: BigDecimal?): Map<String, Any?> {
    val plans = plans(state, holder, downPayment)
    return mapOf("maxBestLimit" to 1, "maxDisplayedOffer" to plans.size, "downPayment" to downPayment,
        "minCashPayment" to plans.minOf { money(dec(it["goodsPrice"])!! * (it["minCashPaymentRate"] as BigDecimal)) },
        "installmentPlans" to plans)
}

/** Chooses the offer [code] (plans at the cart's last down payment); the VAS choices start empty. */
private fun selectOffer(state: State, holder: MutableMap<String, Any?>, code: String?, downPayment: BigDecimal?): Map<String, Any?> {
    val plan = plans(state, holder, downPayment ?: dec(holder["downPayment"])).firstOrNull { it["offerCode"] == code }
        ?: throw ApiError(400, "BAD_REQUEST", "Unknown offer $code")
    if (plan["isEnabled"] != true) throw ApiError(422, "LOS42205", "This offer is not available for the amount")
    holder["offer"] = plan
    holder["services"] = mutableListOf<String>()
    return plan
}

private fun insurances(state: State) = state.seedList("insurances")

/** The VAS plans of every type, [holder]'s choices selected. */
private fun vasList(state: State, holder: Map<String, Any?>, type: String? = null) = insurances(state)
    .filter { type == null || it.str("typeCode") == type }
    .flatMap { t ->
        t["plans"].list().map { it.obj() }.map { p ->
            mapOf("insuranceCode" to p.str("insuranceCode"), "typeCode" to t.str("typeCode"), "name" to p.str("name"),
                "description" to p.str("description"), "amount" to p["amount"],
                "dailyAmount" to dec(p["amount"])?.let { per(it, 30) }, "periodicity" to "MONTHLY",
                "isSelected" to (p.str("insuranceCode") in holder["services"].list()))
        }
    }

/** The chosen offer's amounts with the chosen VAS added to the monthly installment. */
private fun totals(state: State, holder: Map<String, Any?>): Map<String, Any?> {
    val offer = holder["offer"].obj().ifEmpty { throw ApiError(422, "LOS42204", "Choose an offer first") }
    val vas = vasList(state, holder).filter { it["isSelected"] == true }.fold(BigDecimal.ZERO) { s, v -> s + (dec(v["amount"]) ?: BigDecimal.ZERO) }
    return mapOf("offerCode" to offer["offerCode"], "services" to vasList(state, holder),
        "monthlyInstallmentAmount" to (offer["monthlyInstallmentAmount"] as BigDecimal) + vas,
        "financeAmount" to offer["financeAmount"], "goodsPrice" to offer["goodsPrice"], "specialDiscount" to offer["specialDiscount"],
        "discountedGoodsPrice" to offer["discountedGoodsPrice"], "processingFee" to offer["processingFee"],
        "monthlyProcessingFee" to offer["monthlyProcessingFee"])
}

/** Chooses [insurance] as the one VAS plan of [type]. */
@Suppress("UNCHECKED_CAST")
private fun chooseVas(state: State, holder: MutableMap<String, Any?>, type: String, insurance: String?) {
    val ofType = vasList(state, holder, type).map { it["insuranceCode"] }
    if (insurance !in ofType) throw ApiError(400, "BAD_REQUEST", "Unknown $type plan $insurance")
    totals(state, holder)
    val chosen = holder["services"] as MutableList<String>
    chosen.removeAll(ofType)
    chosen += insurance!!
}

private fun catalog(state: State, holder: Map<String, Any?>) =
    state.seed["catalog"].obj() - "maxQuantity" + mapOf("briretroCode" to holder["briretroCode"], "maxQuantity" to maxQuantity(state))

private fun maxQuantity(state: State) = (state.seed["catalog"].obj()["maxQuantity"] as? Double)?.toInt() ?: 1

/** Adds a commodity (checked against the catalog and the cart's size) to [holder]'s cart. */
private fun addCommodity(state: State, holder: MutableMap<String, Any?>, body: Map<String, Any?>, model: String?): MutableMap<String, Any?> {
    val category = state.seed["catalog"].obj()["categories"].list().map { it.obj() }.firstOrNull { it.str("code") == body.str("category") }
        ?: throw ApiError(400, "BAD_REQUEST", "Unknown category ${body.str("category")}")
    if (category["types"].list().none { it.obj().str("code") == body.str("type") })
        throw ApiError(400, "BAD_REQUEST", "Unknown type ${body.str("type")}")
    val price = dec(body["price"])?.takeIf { it.signum() > 0 } ?: throw ApiError(400, "BAD_REQUEST", "The price must be positive")
    if (cartOf(holder).size >= maxQuantity(state)) throw ApiError(422, "LOS42204", "The cart is full")
    val name = model ?: category["types"].list().flatMap { it.obj()["models"].list() }.map { it.obj() }
        .firstOrNull { it.str("code") == body.str("modelCode") }?.str("name") ?: body.str("type")
    val id = state.newId()
    val item = linkedMapOf<String, Any?>("id" to id, "commodityUid" to id, "type" to body.str("type"), "category" to body.str("category"),
        "manufacturer" to body.str("manufacturer"), "price" to price, "isZeroBundle" to (body["isZeroBundle"] == true),
        "modelName" to name, "model" to name, "devicePro" to (category["devicePro"] == true))
    cartOf(holder) += item
    holder.remove("offer")
    return item
}

/** The application's CommodityResponse for a cart item: names from the catalog. */
private fun commodityOf(state: State, item: Map<String, Any?>): Map<String, Any?> {
    val catalog = state.seed["catalog"].obj()
    val type = catalog["categories"].list().flatMap { it.obj()["types"].list() }.map { it.obj() }.firstOrNull { it.str("code") == item.str("type") }
    val maker = catalog["manufacturers"].list().map { it.obj() }.firstOrNull { it.str("code") == item.str("manufacturer") }
    return mapOf("typeName" to (type?.str("name") ?: item.str("type")), "manufacturer" to (maker?.str("name") ?: item.str("manufacturer")),
        "modelName" to item.str("modelName"))
}

private fun cartJson(state: State, holder: MutableMap<String, Any?>) = mapOf(
    "maximumCreditAmount" to limits(state)["maximumCreditAmount"], "maxMonthlyInst" to limits(state)["maxMonthlyInst"],
    "maximumCommodityCount" to maxQuantity(state), "commodities" to cartOf(holder).map { it.obj() - "devicePro" },
    "isDevicePro" to cartOf(holder).any { it.obj()["devicePro"] == true })

private fun removeCommodity(holder: MutableMap<String, Any?>, id: String) {
    if (!cartOf(holder).removeIf { it.obj()["id"] == id }) throw ApiError(404, "LOS40402", "No commodity $id in the cart")
    holder.remove("offer")
}

/** The application of the path, with its X-Loan-Token checked. */
private fun loanWork(state: State, c: Call): MutableMap<String, Any?> {
    val app = application(state, c)
    checkLoanToken(state, c, loanOf(app).str("loanUid"))
    return workOf(app)
}

private fun checkLoanToken(state: State, c: Call, loanUid: String?) {
    val t = state.store("loanTokens").firstOrNull { it["token"] == c.headers["x-loan-token"] && it["user"] == c.me().username }
    if (t == null || (loanUid != null && t["loanUid"] != loanUid)) throw ApiError(403, "LOS40301", "Invalid loan token")
}

private fun session(state: State, c: Call): MutableMap<String, Any?> =
    state.store("marketingSessions").firstOrNull { it["id"] == c.headers["x-marketing-calc-session-id"] && it["user"] == c.me().username }
        ?: throw ApiError(404, "LOS40401", "Marketing session not found")

fun calculatorRoutes(r: Router, state: State) {
    r.route("GET orchestrator/v1/salesrooms") { c -> ok(myPos(state, c.me()).map { mapOf("code" to it.str("code"), "name" to it.str("name")) }) }
    r.route("GET enum-mgmt/v1/banks") { c ->
        ok(Json.paged(state.seedList("banks").map { it - "branches" }, c.int("page", 0), c.int("limit", 20)))
    }
    r.route("GET enum-mgmt/v1/banks/{bankCode}/branches") { c ->
        val bank = state.seedList("banks").firstOrNull { it.str("bankCode") == c.params[0] } ?: throw ApiError(404, "NOT_FOUND", "No bank ${c.params[0]}")
        ok(Json.paged(bank["branches"].list(), c.int("page", 0), c.int("limit", 20)))
    }
    r.route("GET enum-mgmt/v1/repayment") { c -> ok(Json.paged(state.seedList("repaymentMethods"), c.int("page", 0), c.int("limit", 20))) }

    // Product calculator of an application: choosing its POS issues the loan token the other calls carry.
    r.route("PUT orchestrator/v1/applications/{loanUuid}/salesrooms/{briretroCode}") { c ->
        val app = application(state, c)
        if (loanOf(app).str("status") == "CANCELLED") throw ApiError(422, "LOS42213", "The application is cancelled")
        if (myPos(state, c.me()).none { it.str("code") == c.params[1] }) throw ApiError(403, "LOS40301", "POS not assigned to you")
        workOf(app)["briretroCode"] = c.params[1]
        val token = state.newId()
        state.store("loanTokens").removeIf { it["loanUid"] == c.params[0] }
        state.add("loanTokens", mapOf("token" to token, "loanUid" to c.params[0], "user" to c.me().username))
        Reply(200, Json.v2("SUCCESS", "Success"), headers = mapOf("X-Loan-Token" to token))
    }
    r.route("GET orchestrator/v1/applications/commodities/catalog") { c ->
        checkLoanToken(state, c, null)
        val loanUid = state.store("loanTokens").first { it["token"] == c.headers["x-loan-token"] }["loanUid"]
        val app = applications(state).first { loanOf(it).str("loanUid") == loanUid }
        ok(mapOf("commodityCatalogList" to catalog(state, workOf(app))))
    }
    r.route("POST orchestrator/v1/applications/{loanUuid}/commodities") { c ->
        val app = application(state, c)
        val item = addCommodity(state, workOf(app), c.json, c.json.str("modelName"))
        app["commodity"] = commodityOf(state, cartOf(workOf(app)).first().obj())
        ok(mapOf("id" to item["id"], "commodityUid" to item["commodityUid"]))
    }
    r.route("DELETE orchestrator/v1/applications/{loanUuid}/commodities/{commodityUid}") { c ->
        val app = application(state, c)
        removeCommodity(workOf(app), c.params[1])
        app["commodity"] = cartOf(workOf(app)).firstOrNull()?.obj()?.let { commodityOf(state, it) }
        ok()
    }
    r.route("GET orchestrator/v1/applications/{loanUuid}/cart") { c -> ok(cartJson(state, loanWork(state, c))) }
    r.route("POST orchestrator/v1/applications/{loanUuid}/offers") { c -> ok(planResponse(state, loanWork(state, c), dec(c.json["downPayment"]))) }
    r.route("POST orchestrator/v1/applications/{loanUuid}/offers:select") { c ->
        val work = loanWork(state, c)
        selectOffer(state, work, c.json.str("offerCode"), dec(c.json["downPayment"]))
        // An application's offer comes with each VAS type's first plan chosen (the calculator shows the chosen ones).
        work["services"] = insurances(state).mapNotNull { it["plans"].list().firstOrNull()?.obj()?.str("insuranceCode") }.toMutableList()
        ok(totals(state, work) - "offerCode")
    }
    r.route("GET orchestrator/v1/applications/services/{typeCode}/insurances") { c ->
        checkLoanToken(state, c, null)
        val t = insurances(state).firstOrNull { it.str("typeCode") == c.params[0] } ?: throw ApiError(404, "NOT_FOUND", "No VAS type ${c.params[0]}")
        ok(mapOf("content" to t - setOf("typeCode", "plans")))
    }
    r.route("PUT orchestrator/v1/applications/{loanUuid}/services/{typeCode}") { c ->
        val work = loanWork(state, c)
        if (work["offer"].obj()["offerCode"] != c.json.str("offerCode")) selectOffer(state, work, c.json.str("offerCode"), dec(c.json["downPayment"]))
        chooseVas(state, work, c.params[1], c.json.str("insuranceCode"))
        ok(totals(state, work))
    }
    r.route("POST orchestrator/v1/applications/{loanUuid}/repayment") { c ->
        val work = loanWork(state, c)
        val offer = work["offer"].obj().ifEmpty { throw ApiError(422, "LOS42204", "Choose an offer first") }
        if (state.seedList("repaymentMethods").none { it.str("code") == c.json.str("repaymentMethod") })
            throw ApiError(400, "BAD_REQUEST", "Unknown repayment method")
        if (c.json.str("offerId") != offer["offerId"]) throw ApiError(400, "BAD_REQUEST", "The offer is not the chosen one")
        work["repayment"] = c.json
        // Approved: the application goes on to contract registration.
        setStatus(application(state, c), "CONTRACT_REGISTRATION")
        ok()
    }

    // Marketing calculator: a session per POS, without an application.
    r.route("POST marketing-calc/v1/marketing/session") { c ->
        val pos = myPos(state, c.me()).firstOrNull { it.str("code") == c.json.str("briretroCode") }
            ?: throw ApiError(403, "LOS40301", "POS not assigned to you")
        val s = state.add("marketingSessions", mapOf("id" to state.newId(), "user" to c.me().username, "briretroCode" to pos.str("code")))
        ok(mapOf("activeSession" to s["id"]))
    }
    r.route("PUT marketing-calc/v1/marketing/session") { c ->
        val number = c.json.str("mobileNumber")
        if (number == null || !number.matches(Regex("(\\+?63|0)?9\\d{9}"))) throw ApiError(400, "BAD_REQUEST", "Invalid mobile number")
        session(state, c)["mobileNumber"] = number
        ok()
    }
    r.route("GET marketing-calc/v1/marketing/commodities/catalog") { c -> ok(catalog(state, session(state, c))) }
    r.route("POST marketing-calc/v2/marketing/commodities") { c ->
        val item = addCommodity(state, session(state, c), c.json, c.json.str("model"))
        ok(mapOf("id" to item["id"], "commodityUid" to item["commodityUid"]))
    }
    r.route("DELETE marketing-calc/v1/marketing/commodities/{commodityId}") { c -> removeCommodity(session(state, c), c.params[0]); ok() }
    r.route("GET marketing-calc/v1/marketing/cart") { c -> ok(cartJson(state, session(state, c))) }
    r.route("POST marketing-calc/v2/marketing/offers") { c -> ok(planResponse(state, session(state, c), dec(c.json["downPayment"]))) }
    r.route("POST marketing-calc/v1/marketing/services") { c ->
        val s = session(state, c)
        selectOffer(state, s, c.json.str("offerCode"), null)
        ok(totals(state, s).filterKeys { it in setOf("monthlyInstallmentAmount", "financeAmount", "processingFee", "monthlyProcessingFee") })
    }
    r.route("GET marketing-calc/v1/marketing/services") { c -> ok(vasList(state, session(state, c))) }
    r.route("GET marketing-calc/v1/marketing/services/{typeCode}/insurances") { c ->
        val s = session(state, c)
        val t = insurances(state).firstOrNull { it.str("typeCode") == c.params[0] } ?: throw ApiError(404, "NOT_FOUND", "No VAS type ${c.params[0]}")
        ok(mapOf("content" to t - setOf("typeCode", "plans"), "insurancePrograms" to vasList(state, s, c.params[0])))
    }
    r.route("PUT marketing-calc/v1/marketing/services/{typeCode}") { c ->
        val s = session(state, c)
        chooseVas(state, s, c.params[0], c.json.str("insuranceCode"))
        ok(totals(state, s).filterKeys { it in setOf("monthlyInstallmentAmount", "financeAmount", "processingFee", "monthlyProcessingFee") })
    }
}
