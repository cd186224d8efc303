/*
 * Reads and writes the Content part of a VasPlanResponse as a JSON object with three required
 * keys: two strings and a list of SubContent. Both strings share one String adapter. The list
 * adapter is looked up from Moshi as a parameterized List<SubContent>, so each element goes
 * through the SubContent adapter Moshi holds. Parsing fills nullable locals in any key order, then
 * checks each one after the object closes.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import ph.dranerex.tallano.form.impl.model.api.response.VasPlanResponse.Content
import ph.dranerex.tallano.form.impl.model.api.response.VasPlanResponse.Content.SubContent

public class VasPlanResponse_ContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Content>() {
  /**
   * selectName gives 0, 1 or 2 by position in this list and -1 for other keys, which matches the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle", "subContents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(),
      "title")

  /**
   * Types.newParameterizedType keeps the element type, so the list adapter decodes each entry as
   * SubContent.
   */
  private val listOfSubContentAdapter: JsonAdapter<List<SubContent>> =
      moshi.adapter<List<SubContent>>(Types.newParameterizedType(List::class.java,
          SubContent::class.java), emptySet(), "subContents")

  public override fun fromJson(reader: JsonReader): Content {
    reader.beginObject()
    var title: String? = null
    var subTitle: String? = null
    var subContents: List<SubContent>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        // If a key repeats, the later value replaces the earlier one.
        1 -> {
          subTitle = stringAdapter.fromJson(reader)
          if (subTitle == null) {
            throw Util.unexpectedNull("subTitle", "subTitle", reader)
          }
        }
        2 -> {
          subContents = listOfSubContentAdapter.fromJson(reader)
          if (subContents == null) {
            throw Util.unexpectedNull("subContents", "subContents", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so keys may come in any order. When several keys are
    // missing, title is reported before subTitle and subContents. An empty subContents array
    // passes.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (subTitle == null) {
      throw Util.missingProperty("subTitle", "subTitle", reader)
    }
    if (subContents == null) {
      throw Util.missingProperty("subContents", "subContents", reader)
    }
    return Content(
                title = title,
                subTitle = subTitle,
                subContents = subContents
            )
  }

  public override fun toJson(writer: JsonWriter, value_: Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("subContents")
    listOfSubContentAdapter.toJson(writer, value_.subContents)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VasPlanResponse.Content").append(')')
    }
}
