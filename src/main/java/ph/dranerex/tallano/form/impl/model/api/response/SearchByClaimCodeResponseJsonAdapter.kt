/*
 * Converts between a JSON object and a SearchByClaimCodeResponse where "loanUid" and "claimCode"
 * are required strings and "contractNumber" may be null or absent. fromJson fills one local per
 * key, skips unknown keys, and checks the required ones only after the object ends. toJson writes
 * all three keys in a fixed order, routing contractNumber through the nullable adapter.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Adapter for [SearchByClaimCodeResponse].
 */
public class SearchByClaimCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchByClaimCodeResponse>() {

    /**
     * Positions 0, 1 and 2 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "loanUid", "contractNumber", "claimCode"
    )
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "loanUid")
    
    /**
     * contractNumber uses this nullable adapter, so a JSON null for it is accepted instead of
     * raising an unexpected-null error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contractNumber"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SearchByClaimCodeResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SearchByClaimCodeResponse {
        reader.beginObject()

        var loanUid: String? = null
        var contractNumber: String? = null
        var claimCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    loanUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanUid", "loanUid", reader)
                }
                1 -> {
                    // No null check here: both an explicit null and an absent key leave
                    // contractNumber null.
                    contractNumber = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    claimCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimCode", "claimCode", reader)
                }
                -1 -> {
                    // Unknown field, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Only loanUid and claimCode are enforced; for example {"loanUid":"a","claimCode":"b"}
        // yields a response whose contractNumber is null.
        if (loanUid == null) {
            throw Util.missingProperty("loanUid", "loanUid", reader)
        } else if (claimCode == null) {
            throw Util.missingProperty("claimCode", "claimCode", reader)
        } else {
            return SearchByClaimCodeResponse(loanUid, contractNumber, claimCode)
        }
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun toJson(writer: JsonWriter, value: SearchByClaimCodeResponse?) {
        // Passing null throws, so callers that need to write a null response must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loanUid")
        stringAdapter.toJson(writer, value.loanUid)
        writer.name("contractNumber")
        nullableStringAdapter.toJson(writer, value.contractNumber)
        writer.name("claimCode")
        stringAdapter.toJson(writer, value.claimCode)
        writer.endObject()
    }
}
