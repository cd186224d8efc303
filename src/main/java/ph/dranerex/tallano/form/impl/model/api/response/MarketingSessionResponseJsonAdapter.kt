/*
 * Converts between a JSON object and MarketingSessionResponse, whose single activeSession string
 * is required. fromJson scans all keys, decodes activeSession when it is found, and skips every
 * other key with its value. It then builds the response, failing if the key was absent. toJson
 * writes the same single key back out.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketingSessionResponseJsonAdapter(
            moshi: Moshi
        ) : JsonAdapter<MarketingSessionResponse>() {
          /**
           * Only activeSession gives index 0; every other key gives -1 and is skipped.
           */
          private val options: JsonReader.Options = JsonReader.Options.of("activeSession")

          private val stringAdapter: JsonAdapter<String> =
              moshi.adapter(String::class.java, emptySet(), "activeSession")

          override fun fromJson(reader: JsonReader): MarketingSessionResponse {
            var activeSession: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
              when (reader.selectName(options)) {
                // A JSON null for activeSession fails at once with unexpectedNull rather than
                // being stored.
                0 -> activeSession =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeSession",
                        "activeSession", reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
              }
            }
            reader.endObject()
            // Reaching this point with a null local means the key was absent, which fails with
            // missingProperty.
            return MarketingSessionResponse(
                activeSession = activeSession ?: throw Util.missingProperty("activeSession",
                    "activeSession", reader)
                )
          }

          override fun toJson(writer: JsonWriter, value: MarketingSessionResponse?) {
            if (value == null) {
              // A null response cannot be written directly; the caller must wrap the adapter with
              // nullSafe.
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("activeSession")
            stringAdapter.toJson(writer, value.activeSession)
            writer.endObject()
          }

          /**
           * The capacity 46 is 21 characters for "GeneratedJsonAdapter(", plus 24 for the class
           * name, plus 1 for the closing parenthesis.
           */
          override fun toString(): String = buildString(46) {
              append("GeneratedJsonAdapter(").append("MarketingSessionResponse").append(')') }
        }
