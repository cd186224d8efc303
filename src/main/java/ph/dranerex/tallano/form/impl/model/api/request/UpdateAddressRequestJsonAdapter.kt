/*
 * Converts UpdateAddressRequest to and from a JSON object with Moshi. fromJson accepts keys in any
 * order and matches each one against options by index. It keeps the values in local nullable
 * variables and builds the request only after the object closes, so the required properties are
 * checked once, at the end. toJson writes the five properties in a fixed order through the same
 * two String adapters. Both adapters are created once from the Moshi instance passed in and are
 * shared by every call.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

public class UpdateAddressRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateAddressRequest>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("districtCode",
      "subDistrictCode", "townCode", "streetName", "classification")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "districtCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "streetName")

  public override fun fromJson(reader: JsonReader): UpdateAddressRequest {
    var districtCode: String? = null
    var subDistrictCode: String? = null
    var townCode: String? = null
    var streetName: String? = null
    var classification: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins. A required key whose value is JSON null
      // fails right here, before the rest of the object is read.
      when (reader.selectName(options)) {
        0 -> districtCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("districtCode", "districtCode", reader)
        1 -> subDistrictCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subDistrictCode", "subDistrictCode", reader)
        2 -> townCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("townCode", "townCode", reader)
        // streetName accepts JSON null, so an explicit null and an absent key both leave it null.
        3 -> streetName = nullableStringAdapter.fromJson(reader)
        4 -> classification = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("classification", "classification", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects and arrays, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails here as a missing property rather than an
    // unexpected null. For example, an object with only districtCode and townCode fails on
    // subDistrictCode.
    return UpdateAddressRequest(
        districtCode = districtCode ?: throw Util.missingProperty("districtCode",
            "districtCode", reader),
        subDistrictCode = subDistrictCode ?: throw
            Util.missingProperty("subDistrictCode", "subDistrictCode", reader),
        townCode = townCode ?: throw Util.missingProperty("townCode", "townCode",
            reader),
        streetName = streetName,
        classification = classification ?: throw
            Util.missingProperty("classification", "classification", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, request: UpdateAddressRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("districtCode")
    stringAdapter.toJson(writer, request.districtCode)
    writer.name("subDistrictCode")
    stringAdapter.toJson(writer, request.subDistrictCode)
    writer.name("townCode")
    stringAdapter.toJson(writer, request.townCode)
    writer.name("streetName")
    // When streetName is null, the writer's serializeNulls setting decides whether a null entry
    // appears or the name is dropped.
    nullableStringAdapter.toJson(writer, request.streetName)
    writer.name("classification")
    stringAdapter.toJson(writer, request.classification)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateAddressRequest").append(')')
  }
}
