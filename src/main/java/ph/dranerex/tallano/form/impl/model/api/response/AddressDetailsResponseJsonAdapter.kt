package ph.dranerex.tallano.form.impl.model.api.response

import x9.JsonAdapter
import x9.JsonReader
import x9.JsonWriter
import x9.Moshi
import z9.Util

class AddressDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDetailsResponse>() {

    /**
     * These positions are the indexes the when in fromJson matches, from 0 for streetName to 8 for
     * type. Inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("streetName", "country", "district",
            "districtCode", "subDistrict", "subDistrictCode", "town", "townCode", "type")

    /**
     * Shared by streetName and country, the two fields that accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "streetName")

    /**
     * Shared by the six required string fields. Each call site adds its own null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "district")

    private val typeAdapter: JsonAdapter<AddressDetailsResponse.AddressType> =
            moshi.adapter(AddressDetailsResponse.AddressType::class.java, emptySet(), "type")

    /**
     * district, districtCode, subDistrict, subDistrictCode, town, townCode and type are all
     * required. A key present with a null value fails inside the loop through IfpN, and a key
     * never seen fails after it through Apdj. If a key repeats, the last value wins because each
     * branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): AddressDetailsResponse {
        reader.TnHp()
        var streetName: String? = null
        var country: String? = null
        var district: String? = null
        var districtCode: String? = null
        var subDistrict: String? = null
        var subDistrictCode: String? = null
        var town: String? = null
        var townCode: String? = null
        var type: AddressDetailsResponse.AddressType? = null
        while (reader.FVGv()) {
            when (reader.xeMO(options)) {
                0 -> streetName = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> district = stringAdapter.fromJson(reader)
                        ?: throw Util.IfpN("district", "district", reader)
                3 -> districtCode = stringAdapter.fromJson(reader)
                        ?: throw Util.IfpN("districtCode", "districtCode", reader)
                4 -> subDistrict = stringAdapter.fromJson(reader)
                        ?: throw Util.IfpN("subDistrict", "subDistrict", reader)
                5 -> subDistrictCode = stringAdapter.fromJson(reader)
                        ?: throw Util.IfpN("subDistrictCode", "subDistrictCode", reader)
                6 -> town = stringAdapter.fromJson(reader)
                        ?: throw Util.IfpN("town", "town", reader)
                7 -> townCode = stringAdapter.fromJson(reader)
                        ?: throw Util.IfpN("townCode", "townCode", reader)
                8 -> type = typeAdapter.fromJson(reader)
                        ?: throw Util.IfpN("type", "type", reader)
                -1 -> {
                    // Names not in options give -1 and pass through ckOY and CKHd instead of
                    // raising an error here.
                    reader.ckOY()
                    reader.CKHd()
                }
            }
        }
        reader.bHqT()
        // The locals are nullable only to track absence. The elvis checks turn a missing required
        // key into an Apdj error.
        return AddressDetailsResponse(
                streetName = streetName,
                country = country,
                district = district ?: throw Util.Apdj("district", "district", reader),
                districtCode = districtCode ?: throw Util.Apdj("districtCode", "districtCode", reader),
                subDistrict = subDistrict ?: throw Util.Apdj("subDistrict", "subDistrict", reader),
                subDistrictCode = subDistrictCode ?: throw Util.Apdj("subDistrictCode", "subDistrictCode", reader),
                town = town ?: throw Util.Apdj("town", "town", reader),
                townCode = townCode ?: throw Util.Apdj("townCode", "townCode", reader),
                type = type ?: throw Util.Apdj("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AddressDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in options order, including the nullable ones.
        writer.TnHp()
        writer.vttP("streetName")
        nullableStringAdapter.toJson(writer, value_.streetName)
        writer.vttP("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.vttP("district")
        stringAdapter.toJson(writer, value_.district)
        writer.vttP("districtCode")
        stringAdapter.toJson(writer, value_.districtCode)
        writer.vttP("subDistrict")
        stringAdapter.toJson(writer, value_.subDistrict)
        writer.vttP("subDistrictCode")
        stringAdapter.toJson(writer, value_.subDistrictCode)
        writer.vttP("town")
        stringAdapter.toJson(writer, value_.town)
        writer.vttP("townCode")
        stringAdapter.toJson(writer, value_.townCode)
        writer.vttP("type")
        typeAdapter.toJson(writer, value_.type)
        writer.trwD()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressDetailsResponse)"
}
