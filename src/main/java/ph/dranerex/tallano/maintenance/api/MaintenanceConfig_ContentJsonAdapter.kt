/*
 * Reads and writes the title, subtitle and message of a maintenance Content as a flat JSON object
 * of strings. Keys may come in any order and unknown keys are skipped. Unlike the outer config,
 * every field here is required, so a missing key or a JSON null throws rather than falling back to
 * defaults. All three fields share one String adapter.
 */
package ph.dranerex.tallano.maintenance.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MaintenanceConfig_ContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MaintenanceConfig.Content>() {
  private val options = JsonReader.Options.of("title", "subtitle", "message")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): MaintenanceConfig.Content? {
    // Nulls here mark keys not yet seen; they are checked only after the whole object has been
    // consumed.
    var title: String? = null
    var subtitle: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subtitle", "subtitle", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input such as {"title":"A","subtitle":"B"} the missing message throws here, and because
    // the outer config reader does not catch it, the whole config read fails instead of using
    // default content.
    return MaintenanceConfig.Content(
      title = title ?: throw missingProperty("title", "title", reader),
      subtitle = subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
      message = message ?: throw missingProperty("message", "message", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: MaintenanceConfig.Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"MaintenanceConfig.Content"})"
}
