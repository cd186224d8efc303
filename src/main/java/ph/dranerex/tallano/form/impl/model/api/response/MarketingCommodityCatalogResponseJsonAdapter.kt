/*
 * Converts between a JSON object and MarketingCommodityCatalogResponse, with all four fields
 * required. fromJson reads the object's keys in any order and matches each one against options to
 * get an index. The index picks the delegate adapter that decodes the value into a nullable local.
 * Once the object closes, the response is built, and a field that was never seen fails the read.
 * toJson writes the same four keys in a fixed order through the same delegates, so a written
 * object can be read back by fromJson.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MarketingCommodityCatalogResponseJsonAdapter(
            moshi: Moshi
        ) : JsonAdapter<MarketingCommodityCatalogResponse>() {
          /**
           * selectName returns a key's position in this list, so the order here must match the 0
           * to 3 branches in fromJson. Reordering one without the other would store values in the
           * wrong fields.
           */
          private val options: JsonReader.Options = JsonReader.Options.of("briretroCode",
              "maxQuantity", "categories", "manufacturers")

          private val stringAdapter: JsonAdapter<String> =
              moshi.adapter(String::class.java, emptySet(), "briretroCode")

          /**
           * Decodes into a non-null Int; a JSON null from this adapter is turned into an
           * unexpectedNull error in fromJson.
           */
          private val intAdapter: JsonAdapter<Int> =
              moshi.adapter(Int::class.java, emptySet(), "maxQuantity")

          private val listOfCategoryAdapter: JsonAdapter<List<CommodityCatalogResponse.Category>>
              = moshi.adapter(Types.newParameterizedType(List::class.java,
              CommodityCatalogResponse.Category::class.java), emptySet(), "categories")

          /**
           * The JSON key "manufacturers" is read as a list of CommodityCatalogResponse.Type, not a
           * list of Category.
           */
          private val listOfTypeAdapter: JsonAdapter<List<CommodityCatalogResponse.Type>> =
              moshi.adapter(Types.newParameterizedType(List::class.java, CommodityCatalogResponse.Type::class.java),
              emptySet(), "manufacturers")

          override fun fromJson(reader: JsonReader): MarketingCommodityCatalogResponse {
            var briretroCode: String? = null
            var maxQuantity: Int? = null
            var categories: List<CommodityCatalogResponse.Category>? = null
            var manufacturers: List<CommodityCatalogResponse.Type>? = null
            reader.beginObject()
            // If a key repeats, each match assigns again, so the last value in the object wins.
            while (reader.hasNext()) {
              when (reader.selectName(options)) {
                // A present key with a null value fails here with unexpectedNull. An absent key is
                // only caught later by missingProperty.
                0 -> briretroCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("briretroCode",
                        "briretroCode", reader)
                1 -> maxQuantity =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxQuantity",
                        "maxQuantity", reader)
                2 -> categories =
                    listOfCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
                        "categories", reader)
                3 -> manufacturers =
                    listOfTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manufacturers",
                        "manufacturers", reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Both the name and its value must be skipped to leave the reader at the next
                  // key. Skipping the name alone would make the value be read as a key.
                  reader.skipValue()
                }
              }
            }
            reader.endObject()
            // Each local still null at this point means its key never appeared, because explicit
            // nulls already threw inside the loop.
            return MarketingCommodityCatalogResponse(
                briretroCode = briretroCode ?: throw Util.missingProperty("briretroCode",
                    "briretroCode", reader),
                maxQuantity = maxQuantity ?: throw Util.missingProperty("maxQuantity",
                    "maxQuantity", reader),
                categories = categories ?: throw Util.missingProperty("categories", "categories",
                    reader),
                manufacturers = manufacturers ?: throw Util.missingProperty("manufacturers",
                    "manufacturers", reader)
                )
          }

          override fun toJson(writer: JsonWriter, value: MarketingCommodityCatalogResponse?) {
            if (value == null) {
              // This adapter cannot write a null response itself; a nullable value needs the
              // nullSafe wrapper named in the message.
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("briretroCode")
            stringAdapter.toJson(writer, value.briretroCode)
            writer.name("maxQuantity")
            intAdapter.toJson(writer, value.maxQuantity)
            writer.name("categories")
            listOfCategoryAdapter.toJson(writer, value.categories)
            writer.name("manufacturers")
            listOfTypeAdapter.toJson(writer, value.manufacturers)
            writer.endObject()
          }

          /**
           * The capacity 55 is 21 characters for "GeneratedJsonAdapter(", plus 33 for the class
           * name, plus 1 for the closing parenthesis.
           */
          override fun toString(): String = buildString(55) {
              append("GeneratedJsonAdapter(").append("MarketingCommodityCatalogResponse")
              append(')') }
        }
