/*
 * Converts the JSON wrapper object holding loansList to and from MyApplicationsResponse. fromJson
 * reads only the loansList key and skips every other key with its value. It delegates the paged
 * content to an adapter for FlatPagedContent<ApplicationDetailsResponse> looked up from the Moshi
 * passed in. A missing or null loansList is an error, and toJson writes exactly that one key.
 */
package ph.dranerex.tallano.myapplications.impl.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import ph.dranerex.tallano.model.response.FlatPagedContent

internal class MyApplicationsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyApplicationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loansList")

    /**
     * The parameterized type keeps the element type, ApplicationDetailsResponse, so Moshi resolves
     * an adapter for the concrete page content and not a raw FlatPagedContent.
     */
    private val flatPagedContentOfApplicationDetailsResponseAdapter:
            JsonAdapter<FlatPagedContent<ApplicationDetailsResponse>> =
            moshi.adapter(Types.newParameterizedType(FlatPagedContent::class.java,
            ApplicationDetailsResponse::class.java), emptySet(), "loansList")

    override fun fromJson(reader: JsonReader): MyApplicationsResponse {
        var loansList: FlatPagedContent<ApplicationDetailsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is loansList, and -1 is any key not in options; an explicit null for
            // loansList throws at once instead of waiting for the final check.
            when (reader.selectName(options)) {
                0 -> loansList = flatPagedContentOfApplicationDetailsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loansList", "loansList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check covers the case where loansList never appeared, which the loop alone cannot
        // detect.
        return MyApplicationsResponse(
                loansList = loansList ?: throw Util.missingProperty("loansList", "loansList", reader)
        )
    }

    /**
     * Throws on a null value; use nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: MyApplicationsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loansList")
        flatPagedContentOfApplicationDetailsResponseAdapter.toJson(writer, value_.loansList)
        writer.endObject()
    }

    /**
     * The capacity is 21 + 22 + 1 = 44 characters, matching the built text exactly.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MyApplicationsResponse").append(')')
    }

}
