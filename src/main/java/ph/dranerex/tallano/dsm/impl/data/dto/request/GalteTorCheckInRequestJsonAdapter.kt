/*
 * Converts GalteTorCheckInRequest to and from a JSON object holding two OffsetDateTime timestamps
 * and four strings, all of them required. fromJson reads the keys in any order, matching them
 * against options and storing each value in a nullable local. Once the object closes, it checks
 * every local and calls the constructor directly, because no property has a default, so no mask or
 * reflection is needed. toJson writes the six keys back in the order of options. How timestamps
 * look on the wire depends on the OffsetDateTime adapter the given Moshi instance provides.
 */
package ph.dranerex.tallano.dsm.impl.data.dto.request

import java.time.OffsetDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalteTorCheckInRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GalteTorCheckInRequest>() {
    /**
     * The position of each name here is its case number in fromJson's when, so reordering these
     * names means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dtimeQrGenerated",
        "dtimeQrScanned",
        "briretroCode",
        "textLatitude",
        "textLongitude",
        "saEmployeeCode"
    )

    /**
     * Taken from the Moshi instance when this adapter is built, so that instance must supply an
     * OffsetDateTime adapter; one adapter serves both timestamps.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dtimeQrGenerated")
    /**
     * Shared by all four string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "briretroCode")

    override fun fromJson(reader: JsonReader): GalteTorCheckInRequest {
        reader.beginObject()

        var dtimeQrGenerated: OffsetDateTime? = null
        var dtimeQrScanned: OffsetDateTime? = null
        var briretroCode: String? = null
        var textLatitude: String? = null
        var textLongitude: String? = null
        var saEmployeeCode: String? = null

        // Unknown keys come back as -1 and are skipped. A repeated key overwrites the earlier
        // value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    dtimeQrGenerated = offsetDateTimeAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull, while an absent key is only
                    // caught by the checks after endObject.
                    if (dtimeQrGenerated == null) {
                        throw Util.unexpectedNull("dtimeQrGenerated", "dtimeQrGenerated", reader)
                    }
                }

                1 -> {
                    dtimeQrScanned = offsetDateTimeAdapter.fromJson(reader)
                    if (dtimeQrScanned == null) {
                        throw Util.unexpectedNull("dtimeQrScanned", "dtimeQrScanned", reader)
                    }
                }

                2 -> {
                    briretroCode = stringAdapter.fromJson(reader)
                    if (briretroCode == null) {
                        throw Util.unexpectedNull("briretroCode", "briretroCode", reader)
                    }
                }

                3 -> {
                    textLatitude = stringAdapter.fromJson(reader)
                    if (textLatitude == null) {
                        throw Util.unexpectedNull("textLatitude", "textLatitude", reader)
                    }
                }

                4 -> {
                    textLongitude = stringAdapter.fromJson(reader)
                    if (textLongitude == null) {
                        throw Util.unexpectedNull("textLongitude", "textLongitude", reader)
                    }
                }

                5 -> {
                    saEmployeeCode = stringAdapter.fromJson(reader)
                    if (saEmployeeCode == null) {
                        throw Util.unexpectedNull("saEmployeeCode", "saEmployeeCode", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These checks run in declaration order, so when several keys are absent only the first is
        // reported; for example, a body lacking both briretroCode and saEmployeeCode fails naming
        // briretroCode.
        if (dtimeQrGenerated == null) {
            throw Util.missingProperty(
                "dtimeQrGenerated", "dtimeQrGenerated", reader
            )
        }
        if (dtimeQrScanned == null) {
            throw Util.missingProperty("dtimeQrScanned", "dtimeQrScanned", reader)
        }
        if (briretroCode == null) {
            throw Util.missingProperty("briretroCode", "briretroCode", reader)
        }
        if (textLatitude == null) {
            throw Util.missingProperty("textLatitude", "textLatitude", reader)
        }
        if (textLongitude == null) {
            throw Util.missingProperty("textLongitude", "textLongitude", reader)
        }
        if (saEmployeeCode == null) {
            throw Util.missingProperty("saEmployeeCode", "saEmployeeCode", reader)
        }

        return GalteTorCheckInRequest(
            dtimeQrGenerated = dtimeQrGenerated,
            dtimeQrScanned = dtimeQrScanned,
            briretroCode = briretroCode,
            textLatitude = textLatitude,
            textLongitude = textLongitude,
            saEmployeeCode = saEmployeeCode,
        )
    }

    override fun toJson(writer: JsonWriter, value: GalteTorCheckInRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written unconditionally because none of them can be null, and the key
        // order matches options.
        writer.beginObject()
        writer.name("dtimeQrGenerated")
        this.offsetDateTimeAdapter.toJson(writer, value.dtimeQrGenerated)
        writer.name("dtimeQrScanned")
        this.offsetDateTimeAdapter.toJson(writer, value.dtimeQrScanned)
        writer.name("briretroCode")
        this.stringAdapter.toJson(writer, value.briretroCode)
        writer.name("textLatitude")
        this.stringAdapter.toJson(writer, value.textLatitude)
        writer.name("textLongitude")
        this.stringAdapter.toJson(writer, value.textLongitude)
        writer.name("saEmployeeCode")
        this.stringAdapter.toJson(writer, value.saEmployeeCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GalteTorCheckInRequest)"
}
