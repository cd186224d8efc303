/*
 * Reads and writes TokenResponse as a flat JSON object of four string fields, all handled by one
 * shared String adapter. fromJson collects the fields in whatever order they arrive, lets a
 * duplicate key overwrite the earlier value, and ignores unrecognized keys. Only after the closing
 * brace does it require every field, so an object missing any of the four fails. toJson emits the
 * fields in declared order and rejects a null value.
 */
package ph.dranerex.tallano.model.response.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {
    /**
     * Positions here are the indices selectName returns, so reordering this list means renumbering
     * the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "accessToken",
            "refreshToken",
            "offlineToken",
            "offlineExpiration",
        )

    /**
     * Shared by all four fields even though it is looked up under the accessToken name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accessToken",
        )

    override fun fromJson(reader: JsonReader): TokenResponse {
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        var offlineToken: String? = null
        var offlineExpiration: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field fails here at once, before the rest of the
                // object is read.
                0 ->
                    accessToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 ->
                    refreshToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                2 ->
                    offlineToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("offlineToken", "offlineToken", reader)
                3 ->
                    offlineExpiration =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("offlineExpiration", "offlineExpiration", reader)
                -1 -> {
                    // Unknown keys are consumed and dropped so later keys can still be matched.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: turns an absent field into a missing-property error, checked in declaration
        // order, so with accessToken and offlineToken both absent the error names accessToken.
        return TokenResponse(
            accessToken =
                accessToken
                    ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            refreshToken =
                refreshToken
                    ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
            offlineToken =
                offlineToken
                    ?: throw Util.missingProperty("offlineToken", "offlineToken", reader),
            offlineExpiration =
                offlineExpiration
                    ?: throw Util.missingProperty("offlineExpiration", "offlineExpiration", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TokenResponse?,
    ) {
        // Callers wanting null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("offlineToken")
        stringAdapter.toJson(writer, value.offlineToken)
        writer.name("offlineExpiration")
        stringAdapter.toJson(writer, value.offlineExpiration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenResponse)"
}
