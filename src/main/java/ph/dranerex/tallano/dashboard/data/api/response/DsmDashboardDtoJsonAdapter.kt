/*
 * Converts DsmDashboardDto to and from JSON with Moshi, using one delegate adapter per value type,
 * shared by every field of that type. Reading walks the object once, matching each key by its
 * position in the options table and storing values in locals. A bit mask records whether
 * ccLeadCount appeared. If it did, the primary constructor is called; otherwise a reflectively
 * found constructor that applies the Kotlin default is used and cached. Writing emits every
 * property in declaration order.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Delegate adapters are resolved once, when this adapter is constructed, not on each call.
 */
class DsmDashboardDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DsmDashboardDto>() {
    /**
     * The index of each name is the case number that selectName yields in fromJson. It also equals
     * that property's constructor parameter position, so ccLeadCount at index 23 maps to mask bit
     * 23 (0x00800000). Reordering this list without updating the when branches and the mask
     * constant would misroute values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("codeEmployee",
 "firstName",
 "lastName",
 "monthToDate",
 "monthlySalesTarget",
 "rateAda",
 "rateRun",
 "rateSign",
 "rateFairInsurance",
 "rateAdld",
 "rateCriticalMistake", 
        "saProductivity",
 "posManagement",
 "rateBundling",
 "rateLifeInsurance", 
        "totalSalesTarget",
 "convertedSalesTarget",
 "countBriretroVisit",
 "bonusCoefficient",
 "fstqpdPos",
 "fstqpdClx", 
        "cashLead",
 "posLead",
 "ccLeadCount")

    /**
     * Shared by codeEmployee, firstName and lastName. The name argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "codeEmployee")
 

    /**
     * The boxed Double type lets a JSON null become a Kotlin null. This single instance serves all
     * sixteen Double fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "monthToDate")
 

    /**
     * Uses the boxed Integer type so countBriretroVisit can be null, unlike intAdapter below.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "countBriretroVisit")
 
 
    /**
     * Nested objects go to whatever adapter Moshi supplies for their type. A JSON null leaves the
     * field null.
     */
    private val nullableBonusCoefficientAdapter: JsonAdapter<BonusCoefficient?> =
        moshi.adapter(BonusCoefficient::class.java, emptySet(), "bonusCoefficient")
 
 

    private val nullableCashLeadDtoAdapter: JsonAdapter<CashLeadDto?> =
        moshi.adapter(CashLeadDto::class.java, emptySet(), "cashLead")
 

    private val nullablePosLeadDtoAdapter: JsonAdapter<PosLeadDto?> =
        moshi.adapter(PosLeadDto::class.java, emptySet(), "posLead")
 

    /**
     * Uses the primitive int type for the non-null ccLeadCount. A null result from it is rejected
     * in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ccLeadCount")
    
    @Volatile
    private var constructorRef: Constructor<DsmDashboardDto>? = null

    /**
     * Keys may arrive in any order and may repeat. A repeated key overwrites the earlier local, so
     * the last value wins.
     */
    override fun fromJson(reader: JsonReader): DsmDashboardDto {
        // Each nullable field starts as null, so a key absent from the JSON yields null in the
        // result.
        var codeEmployee: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var monthToDate: Double? = null
        var monthlySalesTarget: Double? = null
        var rateAda: Double? = null
        var rateRun: Double? = null
        var rateSign: Double? = null
        var rateFairInsurance: Double? = null
        var rateAdld: Double? = null
        var rateCriticalMistake: Double? = null
        var saProductivity: Double? = null
        var posManagement: Double? = null
        var rateBundling: Double? = null
        var rateLifeInsurance: Double? = null
        var totalSalesTarget: Double? = null
        var convertedSalesTarget: Double? = null
        var countBriretroVisit: Int? = null
        var bonusCoefficient: BonusCoefficient? = null
        var fstqpdPos: Double? = null
        var fstqpdClx: Double? = null
        var cashLead: CashLeadDto? = null
        var posLead: PosLeadDto? = null
        // Placeholder only. When the key is absent, the mask makes the constructor apply the
        // declared default instead.
        var ccLeadCount: Int = 0
        // All 32 bits are set, and a set bit means the parameter was not supplied and its default
        // should be used. Only bit 23 is ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> codeEmployee = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> monthToDate = nullableDoubleAdapter.fromJson(reader)
                4 -> monthlySalesTarget = nullableDoubleAdapter.fromJson(reader)
                5 -> rateAda = nullableDoubleAdapter.fromJson(reader)
                6 -> rateRun = nullableDoubleAdapter.fromJson(reader)
                7 -> rateSign = nullableDoubleAdapter.fromJson(reader)
                8 -> rateFairInsurance = nullableDoubleAdapter.fromJson(reader)
                9 -> rateAdld = nullableDoubleAdapter.fromJson(reader)
                10 -> rateCriticalMistake = nullableDoubleAdapter.fromJson(reader)
                11 -> saProductivity = nullableDoubleAdapter.fromJson(reader)
                12 -> posManagement = nullableDoubleAdapter.fromJson(reader)
                13 -> rateBundling = nullableDoubleAdapter.fromJson(reader)
                14 -> rateLifeInsurance = nullableDoubleAdapter.fromJson(reader)
                15 -> totalSalesTarget = nullableDoubleAdapter.fromJson(reader)
                16 -> convertedSalesTarget = nullableDoubleAdapter.fromJson(reader)
                17 -> countBriretroVisit = nullableIntAdapter.fromJson(reader)
                18 -> bonusCoefficient = nullableBonusCoefficientAdapter.fromJson(reader)
                19 -> fstqpdPos = nullableDoubleAdapter.fromJson(reader)
                20 -> fstqpdClx = nullableDoubleAdapter.fromJson(reader)
                21 -> cashLead = nullableCashLeadDtoAdapter.fromJson(reader)
                22 -> posLead = nullablePosLeadDtoAdapter.fromJson(reader)
                // A JSON null throws via Util.unexpectedNull rather than storing null into a
                // non-null property. On success, bit 23 is cleared: -1 and 0xFF7FFFFF gives
                // 0xFF7FFFFF.
                23 -> {
                    ccLeadCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ccLeadCount", "ccLeadCount", reader)
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }
                -1 -> {
                    // An unknown key has both its name and value consumed, so parsing continues
                    // and it is not treated as an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality means ccLeadCount was read, so every argument is real and the plain constructor
        // is enough.
        if (mask0 == 0xFF7FFFFF.toInt()) {
            return DsmDashboardDto(
                codeEmployee = codeEmployee,
                firstName = firstName,
                lastName = lastName,
                monthToDate = monthToDate,
                monthlySalesTarget = monthlySalesTarget,
                rateAda = rateAda,
                rateRun = rateRun,
                rateSign = rateSign,
                rateFairInsurance = rateFairInsurance,
                rateAdld = rateAdld,
                rateCriticalMistake = rateCriticalMistake,
                saProductivity = saProductivity,
                posManagement = posManagement,
                rateBundling = rateBundling,
                rateLifeInsurance = rateLifeInsurance,
                totalSalesTarget = totalSalesTarget,
                convertedSalesTarget = convertedSalesTarget,
                countBriretroVisit = countBriretroVisit,
                bonusCoefficient = bonusCoefficient,
                fstqpdPos = fstqpdPos,
                fstqpdClx = fstqpdClx,
                cashLead = cashLead,
                posLead = posLead,
                ccLeadCount = ccLeadCount
            )
        } else {
            // Reached only when ccLeadCount was absent. The signature lists the 24 declared
            // parameter types, then an int mask and the marker type that Kotlin adds to the
            // constructor it generates for default arguments. ccLeadCount is primitive int here,
            // matching its non-null declaration.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DsmDashboardDto> =
                this.constructorRef ?:
                    DsmDashboardDto::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                            Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                            Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                            Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                            Int::class.javaObjectType, BonusCoefficient::class.java, Double::class.javaObjectType,
                            Double::class.javaObjectType, CashLeadDto::class.java, PosLeadDto::class.java,
                            Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Passing mask0 with bit 23 still set makes that constructor replace the ccLeadCount
            // argument (0) with the declared default. The other set bits belong to parameters
            // without defaults. The trailing null fills the marker slot.
            return localConstructor.newInstance(codeEmployee, firstName, lastName, monthToDate,
                    monthlySalesTarget, rateAda, rateRun, rateSign, rateFairInsurance, rateAdld,
                    rateCriticalMistake, saProductivity, posManagement, rateBundling, rateLifeInsurance,
                    totalSalesTarget, convertedSalesTarget, countBriretroVisit, bonusCoefficient,
                    fstqpdPos, fstqpdClx, cashLead, posLead, ccLeadCount, mask0, null)
        }
    }

    /**
     * Writes all 24 keys in declaration order. Nullable properties are passed to their adapters
     * even when null, so whether those pairs appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: DsmDashboardDto?) {
        // This adapter never writes a JSON null for the whole object itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("codeEmployee")
        nullableStringAdapter.toJson(writer, value_.codeEmployee)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("monthToDate")
        nullableDoubleAdapter.toJson(writer, value_.monthToDate)
        writer.name("monthlySalesTarget")
        nullableDoubleAdapter.toJson(writer, value_.monthlySalesTarget)
        writer.name("rateAda")
        nullableDoubleAdapter.toJson(writer, value_.rateAda)
        writer.name("rateRun")
        nullableDoubleAdapter.toJson(writer, value_.rateRun)
        writer.name("rateSign")
        nullableDoubleAdapter.toJson(writer, value_.rateSign)
        writer.name("rateFairInsurance")
        nullableDoubleAdapter.toJson(writer, value_.rateFairInsurance)
        writer.name("rateAdld")
        nullableDoubleAdapter.toJson(writer, value_.rateAdld)
        writer.name("rateCriticalMistake")
        nullableDoubleAdapter.toJson(writer, value_.rateCriticalMistake)
        writer.name("saProductivity")
        nullableDoubleAdapter.toJson(writer, value_.saProductivity)
        writer.name("posManagement")
        nullableDoubleAdapter.toJson(writer, value_.posManagement)
        writer.name("rateBundling")
        nullableDoubleAdapter.toJson(writer, value_.rateBundling)
        writer.name("rateLifeInsurance")
        nullableDoubleAdapter.toJson(writer, value_.rateLifeInsurance)
        writer.name("totalSalesTarget")
        nullableDoubleAdapter.toJson(writer, value_.totalSalesTarget)
        writer.name("convertedSalesTarget")
        nullableDoubleAdapter.toJson(writer, value_.convertedSalesTarget)
        writer.name("countBriretroVisit")
        nullableIntAdapter.toJson(writer, value_.countBriretroVisit)
        writer.name("bonusCoefficient")
        nullableBonusCoefficientAdapter.toJson(writer, value_.bonusCoefficient)
        writer.name("fstqpdPos")
        nullableDoubleAdapter.toJson(writer, value_.fstqpdPos)
        writer.name("fstqpdClx")
        nullableDoubleAdapter.toJson(writer, value_.fstqpdClx)
        writer.name("cashLead")
        nullableCashLeadDtoAdapter.toJson(writer, value_.cashLead)
        writer.name("posLead")
        nullablePosLeadDtoAdapter.toJson(writer, value_.posLead)
        // ccLeadCount always produces a number, because the property cannot be null.
        writer.name("ccLeadCount")
        intAdapter.toJson(writer, value_.ccLeadCount)
        writer.endObject()
    }

    /**
     * The capacity of 37 is exact: 21 characters for "GeneratedJsonAdapter(", 15 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("DsmDashboardDto").append(')')
        }
}
