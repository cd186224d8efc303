/*
 * Reads and writes MarketShareResponse objects as JSON, handing each property to an adapter that
 * the init block gets from Moshi. fromJson walks the object's keys once and matches them against a
 * fixed name table. It keeps each value in a local and throws when a non-null property gets a JSON
 * null. A bit mask records which defaulted properties (isConfidential, competitors, others) were
 * present. When all three were present, the primary constructor is called directly; otherwise a
 * default-argument constructor is found by reflection, cached in constructorRef and given the
 * mask.
 */
package ph.dranerex.tallano.mystore.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.LocalDate

class MarketShareResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketShareResponse>() {

    /**
     * Key names in the positions that selectName returns; indices 0 to 7 are the branches of
     * fromJson, so adding or reordering a name means renumbering those branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "marketShareId",
        "status",
        "isConfidential",
        "dtimePeriod",
        "totalRetailSalesAmount",
        "shares",
        "competitors",
        "others"
    )

    private val nullableLongAdapter: JsonAdapter<Long?>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val booleanAdapter: JsonAdapter<Boolean>

    private val localDateAdapter: JsonAdapter<LocalDate>

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?>

    private val listOfMarketValueResponseAdapter:
        JsonAdapter<List<MarketShareResponse.MarketValueResponse>>

    /**
     * Serves both competitors and others, since both lists have the same element type.
     */
    private val listOfCompetitorResponseAdapter:
        JsonAdapter<List<MarketShareResponse.CompetitorResponse>>

    /**
     * Kotlin's default-argument constructor, looked up on the first fromJson call that needs it
     * and then reused; the volatile field lets other threads see the cached value, and a race
     * between first calls only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MarketShareResponse>? = null
    override fun toString(): String = ("GeneratedJsonAdapter(" + "MarketShareResponse" + ')')

    override fun fromJson(reader: JsonReader): MarketShareResponse {
        var marketShareId: Long? = null
        var status: String? = null
        // When the key is absent, this false is still passed, but the mask bit stays set, so the
        // constructor applies its own default instead.
        var isConfidential: Boolean? = false
        var dtimePeriod: LocalDate? = null
        var totalRetailSalesAmount: BigDecimal? = null
        var shares: List<MarketShareResponse.MarketValueResponse>? = null
        var competitors: List<MarketShareResponse.CompetitorResponse>? = null
        var others: List<MarketShareResponse.CompetitorResponse>? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in the name table are skipped along with their values, so extra
                    // fields in the JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> marketShareId = nullableLongAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                2 -> {
                    isConfidential = booleanAdapter.fromJson(reader)
                    if (isConfidential == null) throw Util.unexpectedNull("isConfidential", "isConfidential", reader)
                    // Bit 2 matches isConfidential's parameter index 2; clearing it tells the
                    // default-argument constructor to keep the parsed value.
                    mask = mask and 4.inv()
                }

                3 -> {
                    dtimePeriod = localDateAdapter.fromJson(reader)
                    // dtimePeriod has no default, so a JSON null fails here and an absent key
                    // fails at construction with missingProperty.
                    if (dtimePeriod == null) throw Util.unexpectedNull("dtimePeriod", "dtimePeriod", reader)
                }

                4 -> totalRetailSalesAmount = nullableBigDecimalAdapter.fromJson(reader)
                5 -> {
                    shares = listOfMarketValueResponseAdapter.fromJson(reader)
                    if (shares == null) throw Util.unexpectedNull("shares", "shares", reader)
                }

                6 -> {
                    competitors = listOfCompetitorResponseAdapter.fromJson(reader)
                    if (competitors == null) throw Util.unexpectedNull("competitors", "competitors", reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    others = listOfCompetitorResponseAdapter.fromJson(reader)
                    if (others == null) throw Util.unexpectedNull("others", "others", reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // When all three defaulted keys are present, bits 2, 6 and 7 are cleared: -1 minus 4, 64
        // and 128 gives -197. No defaults are needed then, and each !! holds because its bit was
        // cleared only after a non-null check.
        if (mask == -197) {
            return MarketShareResponse(
                marketShareId = marketShareId,
                status = status,
                isConfidential = isConfidential!!,
                dtimePeriod = dtimePeriod ?: throw Util.missingProperty("dtimePeriod", "dtimePeriod", reader),
                totalRetailSalesAmount = totalRetailSalesAmount,
                shares = shares ?: throw Util.missingProperty("shares", "shares", reader),
                competitors = competitors!!,
                others = others!!
            )
        } else {
            // Parameter types must match the synthetic constructor exactly: the eight properties
            // with Long boxed and Boolean primitive, then the Int mask and the marker type.
            val localConstructor = constructorRef ?: MarketShareResponse::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                LocalDate::class.java,
                BigDecimal::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask makes the constructor substitute defaults for properties whose bits are
            // still set. For example, JSON without others leaves bit 7 set (mask -69), so others
            // gets its default and the null local is ignored; the trailing null fills the marker
            // slot.
            return localConstructor.newInstance(
                marketShareId,
                status,
                isConfidential as Any?,
                dtimePeriod ?: throw Util.missingProperty("dtimePeriod", "dtimePeriod", reader),
                totalRetailSalesAmount,
                shares ?: throw Util.missingProperty("shares", "shares", reader),
                competitors,
                others,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property under the same key and in the same order as the name table, so the
     * output uses the names fromJson matches.
     */
    override fun toJson(writer: JsonWriter, response: MarketShareResponse?) {
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("marketShareId")
        nullableLongAdapter.toJson(writer, response.marketShareId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, response.status)
        writer.name("isConfidential")
        booleanAdapter.toJson(writer, response.isConfidential)
        writer.name("dtimePeriod")
        localDateAdapter.toJson(writer, response.dtimePeriod)
        writer.name("totalRetailSalesAmount")
        nullableBigDecimalAdapter.toJson(writer, response.totalRetailSalesAmount)
        writer.name("shares")
        listOfMarketValueResponseAdapter.toJson(writer, response.shares)
        writer.name("competitors")
        listOfCompetitorResponseAdapter.toJson(writer, response.competitors)
        writer.name("others")
        listOfCompetitorResponseAdapter.toJson(writer, response.others)
        writer.endObject()
    }

    init {
        val emptySet = emptySet<Annotation>()
        // Each adapter is resolved through the Moshi instance passed in; the third argument is the
        // property name Moshi uses when reporting errors.
        nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet, "marketShareId")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "status")
        booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet, "isConfidential")
        localDateAdapter = moshi.adapter(LocalDate::class.java, emptySet, "dtimePeriod")
        nullableBigDecimalAdapter = moshi.adapter(BigDecimal::class.java, emptySet, "totalRetailSalesAmount")
        // Requests List<MarketValueResponse> through a parameterized MutableList type, which on
        // the JVM is the same java.util.List the property is declared with.
        listOfMarketValueResponseAdapter = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                MarketShareResponse.MarketValueResponse::class.java
            ),
            emptySet,
            "shares"
        )
        listOfCompetitorResponseAdapter = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                MarketShareResponse.CompetitorResponse::class.java
            ),
            emptySet,
            "competitors"
        )
    }
}
