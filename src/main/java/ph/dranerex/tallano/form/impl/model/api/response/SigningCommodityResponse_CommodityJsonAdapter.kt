/*
 * Converts between a JSON object with three required string fields and
 * SigningCommodityResponse.Commodity, the element type of the commodities list. fromJson maps keys
 * through the options indices into locals, rejects explicit nulls at once, skips unknown keys, and
 * checks for absent fields only after the object closes. toJson writes the three fields in
 * declaration order, whatever order the input used.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Adapter for [SigningCommodityResponse.Commodity].
 */
public class SigningCommodityResponse_CommodityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SigningCommodityResponse.Commodity>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so the list and the
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "commodityUid", "type", "modelName"
    )
    
    /**
     * This single String adapter handles all three fields; the "commodityUid" argument only names
     * the property Moshi is told about.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "commodityUid")

    override fun toString(): String = "GeneratedJsonAdapter(SigningCommodityResponse.Commodity)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SigningCommodityResponse.Commodity {
        reader.beginObject()

        var commodityUid: String? = null
        var type: String? = null
        var modelName: String? = null

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    commodityUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commodityUid", "commodityUid", reader
                    )
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    modelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "modelName", "modelName", reader
                    )
                }
                -1 -> {
                    // Unknown field, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Fields are checked in order, so the first absent one is reported; for example, an object
        // with only "type" reports commodityUid as missing.
        if (commodityUid == null) {
            throw Util.missingProperty("commodityUid", "commodityUid", reader)
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else if (modelName == null) {
            throw Util.missingProperty("modelName", "modelName", reader)
        } else {
            return SigningCommodityResponse.Commodity(commodityUid, type, modelName)
        }
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun toJson(writer: JsonWriter, value: SigningCommodityResponse.Commodity?) {
        // A null value throws rather than writing JSON null; wrapping this adapter with nullSafe()
        // is what allows nulls to be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commodityUid")
        stringAdapter.toJson(writer, value.commodityUid)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("modelName")
        stringAdapter.toJson(writer, value.modelName)
        writer.endObject()
    }
}
