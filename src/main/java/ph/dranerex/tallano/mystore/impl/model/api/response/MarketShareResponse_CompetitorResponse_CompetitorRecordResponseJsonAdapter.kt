/*
 * Serializes CompetitorRecordResponse records: a required ApplicationType value plus two nullable
 * counts and a nullable amount, and those last three have constructor defaults. fromJson clears a
 * mask bit whenever one of the three defaulted keys appears, even with a JSON null. An explicit
 * null therefore replaces the default, while an absent key keeps it. With all three present the
 * constructor is called directly; otherwise a default-argument constructor, found by reflection
 * and cached in constructorRef, receives the mask.
 */
package ph.dranerex.tallano.mystore.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal
import ph.dranerex.tallano.mystore.impl.model.api.response.MarketShareResponse.CompetitorResponse.CompetitorRecordResponse
import ph.dranerex.tallano.mystore.impl.model.api.response.MarketShareResponse.CompetitorResponse.CompetitorRecordResponse.ApplicationType

class MarketShareResponse_CompetitorResponse_CompetitorRecordResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitorRecordResponse>() {

    /**
     * Index order fixes the bits: noOfApplications, rejectedByHcCount and totalAmount at positions
     * 1 to 3 clear bits 2, 4 and 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "applicationType",
        "noOfApplications",
        "rejectedByHcCount",
        "totalAmount"
    )

    private val applicationTypeAdapter: JsonAdapter<ApplicationType>

    /**
     * Shared by both Int counts, whose JSON nulls are accepted and kept.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?>

    @Volatile
    private var constructorRef: Constructor<CompetitorRecordResponse>? = null
    override fun toString(): String = ("GeneratedJsonAdapter(" + "MarketShareResponse.CompetitorResponse.CompetitorRecordResponse" + ')')

    override fun fromJson(reader: JsonReader): CompetitorRecordResponse {
        var applicationType: ApplicationType? = null
        var noOfApplications: Int? = null
        var rejectedByHcCount: Int? = null
        var totalAmount: BigDecimal? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    applicationType = applicationTypeAdapter.fromJson(reader)
                    // applicationType has no default, so a null value or a missing key throws.
                    if (applicationType == null) throw Util.unexpectedNull("applicationType", "applicationType", reader)
                }

                1 -> {
                    noOfApplications = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared without a null check, so a present null is passed through
                    // as the value instead of the default.
                    mask = mask and 2.inv()
                }

                2 -> {
                    rejectedByHcCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    totalAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // All three defaulted keys present gives -1 - 2 - 4 - 8 = -15, and the parsed values,
        // nulls included, go straight to the constructor.
        if (mask == -15) {
            return CompetitorRecordResponse(
                applicationType ?: throw Util.missingProperty(
                    "applicationType",
                    "applicationType",
                    reader
                ),
                noOfApplications,
                rejectedByHcCount,
                totalAmount
            )
        }
        // The parameter types use a boxed Integer for each nullable count, followed by the Int
        // mask and the marker; the lookup runs once and is then cached.
        val localConstructor = constructorRef ?: CompetitorRecordResponse::class.java.getDeclaredConstructor(
            CompetitorRecordResponse.ApplicationType::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            BigDecimal::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // For example, JSON with only applicationType and totalAmount leaves mask -9, so bits 2
        // and 4 make the constructor default both counts while totalAmount keeps its parsed value.
        return localConstructor
            .newInstance(
                applicationType
                    ?: throw Util.missingProperty("applicationType", "applicationType", reader),
                noOfApplications,
                rejectedByHcCount,
                totalAmount,
                mask,
                null
            )
    }

    /**
     * Writes each key in name-table order and passes the nullable properties to their nullable
     * adapters; a null record throws.
     */
    override fun toJson(writer: JsonWriter, response: CompetitorRecordResponse?) {
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("applicationType")
        applicationTypeAdapter.toJson(writer, response.applicationType)
        writer.name("noOfApplications")
        nullableIntAdapter.toJson(writer, response.noOfApplications)
        writer.name("rejectedByHcCount")
        nullableIntAdapter.toJson(writer, response.rejectedByHcCount)
        writer.name("totalAmount")
        nullableBigDecimalAdapter.toJson(writer, response.totalAmount)
        writer.endObject()
    }

    init {
        val emptySet = emptySet<Annotation>()
        applicationTypeAdapter = moshi.adapter(
            ApplicationType::class.java,
            emptySet,
            "applicationType"
        )
        // One Int? adapter is fetched with the noOfApplications hint and reused for
        // rejectedByHcCount.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet, "noOfApplications")
        nullableBigDecimalAdapter = moshi.adapter(BigDecimal::class.java, emptySet, "totalAmount")
    }
}
