package ph.dranerex.tallano.form.impl.model.api.response

import x9.JsonAdapter
import x9.JsonReader
import x9.JsonWriter
import x9.Moshi
import z9.Util

class AddressesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressesResponse>() {

    /**
     * Index 0 is name and 1 is code, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): AddressesResponse {
        reader.TnHp()
        var name: String? = null
        var code: String? = null
        while (reader.FVGv()) {
            when (reader.xeMO(options)) {
                // A null name or code fails at once via IfpN. A missing one is reported by Apdj
                // when the result is built.
                0 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.IfpN("name", "name", reader)
                1 -> code = stringAdapter.fromJson(reader)
                        ?: throw Util.IfpN("code", "code", reader)
                -1 -> {
                    // Unknown names give -1 and go to ckOY and CKHd instead of failing the read.
                    reader.ckOY()
                    reader.CKHd()
                }
            }
        }
        reader.bHqT()
        return AddressesResponse(name = name ?: throw Util.Apdj("name", "name", reader),
                code = code ?: throw Util.Apdj("code", "code", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AddressesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.TnHp()
        writer.vttP("name")
        stringAdapter.toJson(writer, value_.name)
        writer.vttP("code")
        stringAdapter.toJson(writer, value_.code)
        writer.trwD()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressesResponse)"
}
