/*
 * Converts CompetitorResponse objects to and from JSON: code is nullable, name is required, and
 * details is a list whose elements go to the nested record adapter. fromJson records in a mask
 * whether details, the one defaulted property, appeared. When it did, the constructor is called
 * directly; otherwise a cached default-argument constructor is called reflectively with the mask.
 */
package ph.dranerex.tallano.mystore.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ph.dranerex.tallano.mystore.impl.model.api.response.MarketShareResponse.CompetitorResponse

class MarketShareResponse_CompetitorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitorResponse>() {

    /**
     * Positions 0 to 2 are the selectName results handled in fromJson; details at index 2 owns
     * mask bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "details")

    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Same String type as nullableStringAdapter, but it is used where name must be non-null.
     */
    private val stringAdapter: JsonAdapter<String>

    private val listOfCompetitorRecordResponseAdapter:
        JsonAdapter<List<CompetitorResponse.CompetitorRecordResponse>>

    @Volatile
    private var constructorRef: Constructor<CompetitorResponse>? = null
    override fun toString(): String = ("GeneratedJsonAdapter(" + "MarketShareResponse.CompetitorResponse" + ')')

    override fun fromJson(reader: JsonReader): CompetitorResponse {
        var code: String? = null
        var name: String? = null
        var details: List<CompetitorResponse.CompetitorRecordResponse>? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    // name has no default, so a JSON null here and a missing key at construction
                    // both throw.
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    details = listOfCompetitorRecordResponseAdapter.fromJson(reader)
                    if (details == null) throw Util.unexpectedNull("details", "details", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is -5, meaning details was present and non-null, so details!!
        // holds and no default is needed.
        if (mask == -5) {
            return CompetitorResponse(code, name ?: throw Util.missingProperty("name", "name", reader), details!!)
        }
        // Reached only when details is absent. The synthetic constructor takes the three
        // properties, the Int mask and a marker, and it is cached in constructorRef after the
        // first lookup.
        val localConstructor = constructorRef ?: CompetitorResponse::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Here the mask is still -1, so the set bit for details makes the constructor use its
        // default and ignore the null passed in.
        return localConstructor
            .newInstance(code, name ?: throw Util.missingProperty("name", "name", reader), details, mask, null)
    }

    /**
     * Writes all three keys in the order fromJson accepts them; a null response throws rather than
     * writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, response: CompetitorResponse?) {
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, response.code)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("details")
        listOfCompetitorRecordResponseAdapter.toJson(writer, response.details)
        writer.endObject()
    }

    init {
        val emptySet = emptySet<Annotation>()
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "code")
        stringAdapter = moshi.adapter(String::class.java, emptySet, "name")
        listOfCompetitorRecordResponseAdapter = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CompetitorResponse.CompetitorRecordResponse::class.java
            ),
            emptySet,
            "details"
        )
    }
}
