/*
 * Converts Param to and from a JSON object with one key per property, using nested adapters
 * fetched from Moshi in the constructor. Reading stores each value in a nullable local as names
 * are matched by index against the options table. Param is built only after the object ends, so
 * keys may arrive in any order. searchMethod, description and searchDateTime must be present and
 * non-null, while the three identifiers may be absent or null. Writing emits all six keys in a
 * fixed order.
 */
package ph.dranerex.tallano.form.impl.ui.newapplication.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ph.dranerex.tallano.form.impl.ui.newapplication.analytics.NewApplicationAnalyticsEvent.Param

@Suppress("unused")
class NewApplicationAnalyticsEvent_ParamJsonAdapter(moshi: Moshi) : JsonAdapter<Param>() {
  /**
   * Index order must match the when branches in fromJson: 0 is searchMethod through 5 for
   * searchDateTime, and selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchMethod", "trnUuid",
      "contractNumber", "claimCode", "description", "searchDateTime")

  private val searchMethodAdapter: JsonAdapter<NewApplicationBehavioral.SearchMethod> =
      moshi.adapter<NewApplicationBehavioral.SearchMethod>(NewApplicationBehavioral.SearchMethod::class.java,
      emptySet(), "searchMethod")

  /**
   * One nullable String adapter serves trnUuid, contractNumber and claimCode; the "trnUuid" name
   * passed here only labels it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "trnUuid")

  private val searchResultAdapter: JsonAdapter<NewApplicationBehavioral.SearchResult> =
      moshi.adapter<NewApplicationBehavioral.SearchResult>(NewApplicationBehavioral.SearchResult::class.java,
      emptySet(), "description")

  /**
   * This is a separate non-null String adapter, so searchDateTime is treated as required, unlike
   * the three identifiers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "searchDateTime")

  override fun fromJson(reader: JsonReader): Param {
    // The locals start as null so that a missing key can be detected after the loop, where the
    // required ones are checked.
    var searchMethod: NewApplicationBehavioral.SearchMethod? = null
    var trnUuid: String? = null
    var contractNumber: String? = null
    var claimCode: String? = null
    var description: NewApplicationBehavioral.SearchResult? = null
    var searchDateTime: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while an absent key fails later
          // with missingProperty.
          searchMethod = searchMethodAdapter.fromJson(reader) ?: throw unexpectedNull("searchMethod",
              "searchMethod", reader)
        }
        // A null or absent identifier is accepted; if a key repeats, the later value overwrites
        // the earlier one.
        1 -> trnUuid = nullableStringAdapter.fromJson(reader)
        2 -> contractNumber = nullableStringAdapter.fromJson(reader)
        3 -> claimCode = nullableStringAdapter.fromJson(reader)
        4 -> {
          description = searchResultAdapter.fromJson(reader) ?: throw unexpectedNull("description",
              "description", reader)
        }
        5 -> {
          searchDateTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull("searchDateTime",
              "searchDateTime", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, such as a nested object under an unknown key, leaves the
          // reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in parameter order, so if both searchMethod and description are
    // missing, the error names searchMethod.
    return Param(
        searchMethod = searchMethod ?: throw missingProperty("searchMethod", "searchMethod", reader),
        trnUuid = trnUuid,
        contractNumber = contractNumber,
        claimCode = claimCode,
        description = description ?: throw missingProperty("description", "description", reader),
        searchDateTime = searchDateTime ?: throw missingProperty("searchDateTime", "searchDateTime",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Param?) {
    // Throwing here keeps this adapter from ever writing a top-level null for Param.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table.
    writer.beginObject()
    writer.name("searchMethod")
    searchMethodAdapter.toJson(writer, value.searchMethod)
    writer.name("trnUuid")
    nullableStringAdapter.toJson(writer, value.trnUuid)
    writer.name("contractNumber")
    nullableStringAdapter.toJson(writer, value.contractNumber)
    writer.name("claimCode")
    nullableStringAdapter.toJson(writer, value.claimCode)
    writer.name("description")
    searchResultAdapter.toJson(writer, value.description)
    writer.name("searchDateTime")
    stringAdapter.toJson(writer, value.searchDateTime)
    writer.endObject()
  }

  override fun toString(): String {
    // 56 is only the builder's starting capacity. The result is
    // GeneratedJsonAdapter(NewApplicationAnalyticsEvent.Param).
    return buildString(56) {
        append("GeneratedJsonAdapter(").append("NewApplicationAnalyticsEvent.Param")
        append(')') } }

}
