/*
 * Converts between a JSON object and MarketingVasPlanResponse. fromJson delegates the nested
 * content object to a VasPlanResponse.Content adapter and the insurancePrograms array to a list
 * adapter. Both keys are required: a null value fails inside the loop, and an absent key fails
 * when the response is built. Unknown keys are skipped with their values. toJson writes content
 * first, then insurancePrograms.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MarketingVasPlanResponseJsonAdapter(
            moshi: Moshi
        ) : JsonAdapter<MarketingVasPlanResponse>() {
          /**
           * Index 0 is content and index 1 is insurancePrograms, matching the when branches below.
           */
          private val options: JsonReader.Options = JsonReader.Options.of("content", "insurancePrograms")

          private val contentAdapter: JsonAdapter<VasPlanResponse.Content> =
              moshi.adapter(VasPlanResponse.Content::class.java, emptySet(), "content")

          /**
           * The list element type is built at runtime with Types.newParameterizedType, so Moshi
           * resolves an adapter for List of VasResponse.
           */
          private val listOfVasResponseAdapter: JsonAdapter<List<VasResponse>> =
              moshi.adapter(Types.newParameterizedType(List::class.java, VasResponse::class.java),
              emptySet(), "insurancePrograms")

          override fun fromJson(reader: JsonReader): MarketingVasPlanResponse {
            var content: VasPlanResponse.Content? = null
            var insurancePrograms: List<VasResponse>? = null
            reader.beginObject()
            while (reader.hasNext()) {
              when (reader.selectName(options)) {
                // The whole nested content object is consumed by the delegate, leaving the reader
                // on the next key of this object.
                0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                1 -> insurancePrograms =
                    listOfVasResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insurancePrograms",
                        "insurancePrograms", reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping the name and then the value keeps the reader aligned on key and value
                  // pairs.
                  reader.skipValue()
                }
              }
            }
            reader.endObject()
            // Each missingProperty here means that key never appeared in the object at all.
            return MarketingVasPlanResponse(
                content = content ?: throw Util.missingProperty("content", "content", reader),
                insurancePrograms = insurancePrograms ?: throw Util.missingProperty("insurancePrograms",
                    "insurancePrograms", reader)
                )
          }

          override fun toJson(writer: JsonWriter, value: MarketingVasPlanResponse?) {
            if (value == null) {
              // A null response is rejected here; nullable values need the nullSafe wrapper.
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("content")
            contentAdapter.toJson(writer, value.content)
            writer.name("insurancePrograms")
            listOfVasResponseAdapter.toJson(writer, value.insurancePrograms)
            writer.endObject()
          }

          override fun toString(): String = buildString(46) {
              append("GeneratedJsonAdapter(").append("MarketingVasPlanResponse").append(')') }
        }
