/*
 * Converts CaltaLinResponse to and from JSON with Moshi, keeping one delegate adapter per value
 * type and reusing it for every property of that type. fromJson reads keys in any order into local
 * variables, then checks that leadId, customerName, status and canUpdateStatus arrived. It then
 * builds the object with the ordinary constructor when isGl was present, and otherwise with
 * Kotlin's synthetic defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes every property back under its JSON key in a fixed order. The
 * positions in options must stay in step with the branches in fromJson.
 */
package ph.dranerex.tallano.sa.data.dto.leads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.math.BigDecimal
import ph.dranerex.tallano.sa.data.dto.leads.CaltaLinResponse.CommodityCategory

/**
 * Moshi adapter for CaltaLinResponse. Several JSON keys differ from the property names:
 * expirationDaysCount→expiresIn, rateInterest→interestRate, contactNum→phoneNumber,
 * dtimeVisitSchedule→date, dtimeInserted→dateTimeInserted and isGl→isGuaranteed.
 */
class CaltaLinResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaltaLinResponse>() {
    /**
     * selectName returns a key's index in this list, so this order fixes the numbers in fromJson's
     * when, and inserting a key in the middle shifts every later branch. Any key not listed yields
     * -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("leadId", "cuid", "customerName", "offerAmount",
            "expirationDaysCount", "amountTaken", "category", "leadType", "source", "status",
            "canUpdateStatus", "offerTermMonths", "rateInterest", "monthlyInstallment",
            "contactNum", "dtimeVisitSchedule", "dtimeInserted", "commodity", "notes", "isGl")

    /**
     * The last argument only names the property in Moshi's error messages and is not a JSON key.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "leadId")

    /**
     * Also reads expirationDaysCount and offerTermMonths; javaObjectType asks for a boxed Integer
     * so that a JSON null can be held.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cuid")

    /**
     * Shared by customerName and status, both required; fromJson turns a null from this adapter
     * into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "customerName")

    /**
     * Shared by offerAmount, amountTaken and rateInterest.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "offerAmount")

    /**
     * Shared by the seven optional String properties, from category through notes.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "category")

    /**
     * Shared by canUpdateStatus and isGl, neither of which may be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "canUpdateStatus")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType,
        emptySet(), "monthlyInstallment")

    /**
     * Reads the nested commodity object through whatever adapter the Moshi instance provides for
     * CommodityCategory.
     */
    private val nullableCommodityCategoryAdapter: JsonAdapter<CommodityCategory?> =
        moshi.adapter(CommodityCategory::class.java, emptySet(), "commodity")

    @Volatile
    private var constructorRef: Constructor<CaltaLinResponse>? = null

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(CaltaLinResponse)", so the builder never
     * grows.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CaltaLinResponse").append(')') }

    override fun fromJson(reader: JsonReader): CaltaLinResponse {
        // Mask for the synthetic constructor: it starts with every bit set, and a set bit asks for
        // that parameter's default. Only bit 19, the position of isGuaranteed, is ever cleared.
        var _flag0 = -1
        // Each property starts null, so after the loop a null required value means its key never
        // appeared.
        var leadId: Long? = null
        var cuid: Int? = null
        var customerName: String? = null
        var offerAmount: BigDecimal? = null
        var expiresIn: Int? = null
        var amountTaken: BigDecimal? = null
        var category: String? = null
        var leadType: String? = null
        var source: String? = null
        var status: String? = null
        var canUpdateStatus: Boolean? = null
        var offerTermMonths: Int? = null
        var interestRate: BigDecimal? = null
        var monthlyInstallment: Double? = null
        var phoneNumber: String? = null
        var date: String? = null
        var dateTimeInserted: String? = null
        var commodity: CommodityCategory? = null
        var notes: String? = null
        var isGuaranteed: Boolean? = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the JSON overwrites the earlier value, since each branch simply
            // reassigns its variable.
            when (reader.selectName(options)) {
                0 -> {
                    // leadId was annotated as non-nullable but adapter yielded null
                    leadId = longAdapter.fromJson(reader) ?: throw unexpectedNull("leadId",
                        "leadId", reader)
                }
                1 -> {
                    cuid = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    // customerName was annotated as non-nullable but adapter yielded null
                    customerName = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("customerName", "customerName", reader)
                }
                3 -> {
                    offerAmount = nullableBigDecimalAdapter.fromJson(reader)
                }
                4 -> {
                    expiresIn = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    amountTaken = nullableBigDecimalAdapter.fromJson(reader)
                }
                6 -> {
                    category = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    leadType = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    source = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    // status was annotated as non-nullable but adapter yielded null
                    status = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("status", "status", reader)
                }
                10 -> {
                    // canUpdateStatus was annotated as non-nullable but adapter yielded null
                    canUpdateStatus = booleanAdapter.fromJson(reader) ?: throw
                            unexpectedNull("canUpdateStatus", "canUpdateStatus", reader)
                }
                11 -> {
                    offerTermMonths = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    interestRate = nullableBigDecimalAdapter.fromJson(reader)
                }
                13 -> {
                    monthlyInstallment = nullableDoubleAdapter.fromJson(reader)
                }
                14 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    date = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    dateTimeInserted = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    commodity = nullableCommodityCategoryAdapter.fromJson(reader)
                }
                18 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    // isGuaranteed was annotated as non-nullable but adapter yielded null
                    isGuaranteed = booleanAdapter.fromJson(reader) ?: throw
                            unexpectedNull("isGuaranteed", "isGl", reader)
                    // Clears bit 19: -1 and 0x80000.inv() gives 0xFFF7FFFF, the exact value tested
                    // after the loop.
                    _flag0 = _flag0 and 0x80000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value lets unknown keys, even ones holding
                    // nested objects or arrays, pass without failing the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when isGl was read, so every parameter has a value. The cast cannot fail,
        // because the isGl branch throws rather than store null.
        if (_flag0 == 0xfff7ffff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val leadId_ = leadId ?: throw missingProperty("leadId", "leadId", reader)
            val customerName_ = customerName ?: throw missingProperty("customerName",
                "customerName", reader)
            val status_ = status ?: throw missingProperty("status", "status", reader)
            val canUpdateStatus_ = canUpdateStatus ?: throw missingProperty("canUpdateStatus",
                "canUpdateStatus", reader)
            return CaltaLinResponse(
                leadId = leadId_,
                cuid = cuid,
                customerName = customerName_,
                offerAmount = offerAmount,
                expiresIn = expiresIn,
                amountTaken = amountTaken,
                category = category,
                leadType = leadType,
                source = source,
                status = status_,
                canUpdateStatus = canUpdateStatus_,
                offerTermMonths = offerTermMonths,
                interestRate = interestRate,
                monthlyInstallment = monthlyInstallment,
                phoneNumber = phoneNumber,
                date = date,
                dateTimeInserted = dateTimeInserted,
                commodity = commodity,
                notes = notes,
                isGuaranteed = isGuaranteed as Boolean
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor; the mask tells it which
            // parameters take their default values.
            val localConstructor: Constructor<CaltaLinResponse> = this.constructorRef ?:
                    CaltaLinResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Int::class.javaObjectType, String::class.java, BigDecimal::class.java,
                    Int::class.javaObjectType, BigDecimal::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                    BigDecimal::class.java, Double::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    CommodityCategory::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER).also {
                // The parameter types looked up above must match CaltaLinResponse's constructor in
                // order, followed by the Int mask and the marker, so any change to that
                // constructor needs the same change there.
                this.constructorRef = it
            }
            // The same required checks run on this path, so an absent required key fails the same
            // way whichever constructor is used.
            val leadId_ = leadId ?: throw missingProperty("leadId", "leadId", reader)
            val customerName_ = customerName ?: throw missingProperty("customerName",
                "customerName", reader)
            val status_ = status ?: throw missingProperty("status", "status", reader)
            val canUpdateStatus_ = canUpdateStatus ?: throw missingProperty("canUpdateStatus",
                "canUpdateStatus", reader)
            // Example: JSON without isGl leaves _flag0 at -1, so each parameter that declares a
            // default takes it instead of the value passed. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                leadId_,
                cuid,
                customerName_,
                offerAmount,
                expiresIn,
                amountTaken,
                category,
                leadType,
                source,
                status_,
                canUpdateStatus_,
                offerTermMonths,
                interestRate,
                monthlyInstallment,
                phoneNumber,
                date,
                dateTimeInserted,
                commodity,
                notes,
                isGuaranteed,
                _flag0,
                null
            )
        }
    }

    /**
     * Writes the properties in declaration order; nullable ones are handed to their adapters as
     * null, and whether those keys then appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CaltaLinResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("leadId")
        longAdapter.toJson(writer, value_.leadId)

        writer.name("cuid")
        nullableIntAdapter.toJson(writer, value_.cuid)

        writer.name("customerName")
        stringAdapter.toJson(writer, value_.customerName)

        writer.name("offerAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.offerAmount)

        // Each renamed key written here must match its entry in options, or output read back by
        // fromJson would land in the wrong property or be skipped.
        writer.name("expirationDaysCount")
        nullableIntAdapter.toJson(writer, value_.expiresIn)

        writer.name("amountTaken")
        nullableBigDecimalAdapter.toJson(writer, value_.amountTaken)

        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)

        writer.name("leadType")
        nullableStringAdapter.toJson(writer, value_.leadType)

        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("canUpdateStatus")
        booleanAdapter.toJson(writer, value_.canUpdateStatus)

        writer.name("offerTermMonths")
        nullableIntAdapter.toJson(writer, value_.offerTermMonths)

        writer.name("rateInterest")
        nullableBigDecimalAdapter.toJson(writer, value_.interestRate)

        writer.name("monthlyInstallment")
        nullableDoubleAdapter.toJson(writer, value_.monthlyInstallment)

        writer.name("contactNum")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)

        writer.name("dtimeVisitSchedule")
        nullableStringAdapter.toJson(writer, value_.date)

        writer.name("dtimeInserted")
        nullableStringAdapter.toJson(writer, value_.dateTimeInserted)

        writer.name("commodity")
        nullableCommodityCategoryAdapter.toJson(writer, value_.commodity)

        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)

        // isGl is always written, so JSON produced here takes the direct-constructor path when it
        // is read back.
        writer.name("isGl")
        booleanAdapter.toJson(writer, value_.isGuaranteed)

        writer.endObject()
    }
}
