/*
 * Reads and writes a MaintenanceConfig as a JSON object with the keys content and isMaintenance,
 * handing the nested object to a Content adapter obtained from the given Moshi. Reading accepts
 * the keys in any order, skips unknown keys and fills absent ones with defaults, while an explicit
 * JSON null for either key throws instead. Writing always emits both keys.
 */
package ph.dranerex.tallano.maintenance.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class MaintenanceConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MaintenanceConfig>() {
  private val options = JsonReader.Options.of("content", "isMaintenance")
  private val contentAdapter: JsonAdapter<MaintenanceConfig.Content> =
    moshi.adapter(MaintenanceConfig.Content::class.java, emptySet(), "content")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isMaintenance")

  override fun fromJson(reader: JsonReader): MaintenanceConfig? {
    var content: MaintenanceConfig.Content? = null
    // Starts false so a payload without isMaintenance reads as not in maintenance.
    var isMaintenance = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content", reader)
        1 -> isMaintenance = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isMaintenance", "isMaintenance", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent content key yields the MaintenanceDefaults text, e.g. {"isMaintenance":true} gives
    // the default title with isMaintenance true.
    return MaintenanceConfig(
      content = content ?: MaintenanceDefaults.defaultContent(),
      isMaintenance = isMaintenance
    )
  }

  override fun toJson(writer: JsonWriter, value_: MaintenanceConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.name("isMaintenance")
    booleanAdapter.toJson(writer, value_.isMaintenance)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"MaintenanceConfig"})"
}
