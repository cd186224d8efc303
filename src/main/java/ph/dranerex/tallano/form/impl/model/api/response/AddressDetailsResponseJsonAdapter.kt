/*
 * Reads and writes AddressDetailsResponse as a JSON object using Moshi's streaming API. Three
 * delegate adapters, fetched from the Moshi instance at construction, do the value work: a
 * nullable String adapter for streetName and country, a non-null String adapter for the six name
 * and code fields, and an enum adapter for type. fromJson matches keys against options by index
 * into nullable locals, then checks the required ones while building the result. toJson emits the
 * nine keys in the same order as options.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDetailsResponse>() {

    /**
     * selectName returns a key's position in this list, so reordering it would route values into
     * the wrong branches 0 to 8 of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("streetName", "country", "district",
            "districtCode", "subDistrict", "subDistrictCode", "town", "townCode", "type")

    /**
     * streetName and country both use this instance because both are nullable Strings; a JSON null
     * is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "streetName")

    /**
     * One instance serves all six required String fields, from district through townCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "district")

    /**
     * Resolved through Moshi, so any adapter the Moshi instance registers for AddressType is the
     * one used here.
     */
    private val typeAdapter: JsonAdapter<AddressDetailsResponse.AddressType> =
            moshi.adapter(AddressDetailsResponse.AddressType::class.java, emptySet(), "type")

    /**
     * district, districtCode, subDistrict, subDistrictCode, town, townCode and type are all
     * required. A key present with a null value fails inside the loop through unexpectedNull, and a key
     * never seen fails after it through missingProperty. If a key repeats, the last value wins because each
     * branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): AddressDetailsResponse {
        reader.beginObject()
        var streetName: String? = null
        var country: String? = null
        var district: String? = null
        var districtCode: String? = null
        var subDistrict: String? = null
        var subDistrictCode: String? = null
        var town: String? = null
        var townCode: String? = null
        var type: AddressDetailsResponse.AddressType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // streetName and country carry no null check, so a JSON null and an absent key
                // both leave them null.
                0 -> streetName = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> district = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("district", "district", reader)
                3 -> districtCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("districtCode", "districtCode", reader)
                4 -> subDistrict = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subDistrict", "subDistrict", reader)
                5 -> subDistrictCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subDistrictCode", "subDistrictCode", reader)
                6 -> town = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("town", "town", reader)
                7 -> townCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("townCode", "townCode", reader)
                // A JSON null fails through the elvis check. With Moshi's default enum handling, a
                // string other than CURRENT or PERMANENT fails inside typeAdapter.
                8 -> type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Names not in options give -1 and pass through skipName and skipValue instead of
                    // raising an error here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The locals are nullable only to track absence. The elvis checks turn a missing required
        // key into an missingProperty error.
        return AddressDetailsResponse(
                streetName = streetName,
                country = country,
                district = district ?: throw Util.missingProperty("district", "district", reader),
                districtCode = districtCode ?: throw Util.missingProperty("districtCode", "districtCode", reader),
                subDistrict = subDistrict ?: throw Util.missingProperty("subDistrict", "subDistrict", reader),
                subDistrictCode = subDistrictCode ?: throw Util.missingProperty("subDistrictCode", "subDistrictCode", reader),
                town = town ?: throw Util.missingProperty("town", "town", reader),
                townCode = townCode ?: throw Util.missingProperty("townCode", "townCode", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader))
    }

    /**
     * Writes the fields in the same order as the options list; a null value_ throws instead of
     * producing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AddressDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streetName")
        nullableStringAdapter.toJson(writer, value_.streetName)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("districtCode")
        stringAdapter.toJson(writer, value_.districtCode)
        writer.name("subDistrict")
        stringAdapter.toJson(writer, value_.subDistrict)
        writer.name("subDistrictCode")
        stringAdapter.toJson(writer, value_.subDistrictCode)
        writer.name("town")
        stringAdapter.toJson(writer, value_.town)
        writer.name("townCode")
        stringAdapter.toJson(writer, value_.townCode)
        writer.name("type")
        // With Moshi's default enum handling, type is written as the constant's name, for example
        // CURRENT.
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressDetailsResponse)"
}
