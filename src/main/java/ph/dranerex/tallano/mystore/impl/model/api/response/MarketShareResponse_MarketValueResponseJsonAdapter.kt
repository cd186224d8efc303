/*
 * Converts MarketValueResponse objects to and from JSON, with a required name, a nullable code and
 * a nullable amount. No property has a default tracked here, so every successful parse ends in a
 * direct constructor call. A null or missing name makes fromJson throw.
 */
package ph.dranerex.tallano.mystore.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import ph.dranerex.tallano.mystore.impl.model.api.response.MarketShareResponse.MarketValueResponse

class MarketShareResponse_MarketValueResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketValueResponse>() {

    /**
     * selectName indices: 0 is name, 1 is code and 2 is amount; unknown keys get -1 and are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "amount")

    private val stringAdapter: JsonAdapter<String>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?>
    override fun toString(): String = ("GeneratedJsonAdapter(" + "MarketShareResponse.MarketValueResponse" + ')')

    override fun fromJson(reader: JsonReader): MarketValueResponse {
        var name: String? = null
        var code: String? = null
        var amount: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A JSON null for name fails here; a missing name key fails after the loop,
                    // when the constructor is called.
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }

                1 -> code = nullableStringAdapter.fromJson(reader)
                // code and amount accept null and stay null when their keys are absent, and the
                // constructor receives them as they are.
                2 -> amount = nullableBigDecimalAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MarketValueResponse(name ?: throw Util.missingProperty("name", "name", reader), code, amount)
    }

    /**
     * Writes the three keys in the order fromJson reads them; a null value throws instead of
     * writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, response: MarketValueResponse?) {
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, response.code)
        writer.name("amount")
        nullableBigDecimalAdapter.toJson(writer, response.amount)
        writer.endObject()
    }

    init {
        val emptySet = emptySet<Annotation>()
        stringAdapter = moshi.adapter(String::class.java, emptySet, "name")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "code")
        nullableBigDecimalAdapter = moshi.adapter(BigDecimal::class.java, emptySet, "amount")
    }
}
