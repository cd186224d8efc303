package ph.dranerex.tallano.sa.data.request

import x9.BsVt
import x9.EGlY
import x9.RyxU
import x9.epeu
import z9.URne

public class SubmitAttendanceRequestJsonAdapter(
  moshi: RyxU
) : BsVt<SubmitAttendanceRequest>() {
  /**
   * The key order here fixes the branch numbers 0 to 5 in Vwfc. Reordering one without the other
   * mismatches fields.
   */
  private val options: epeu.AiMN = epeu.AiMN.HpxH("dtimeLog",
      "textLatitude", "textLongitude", "type", "base64Image", "briretroCode")

  /**
   * All six fields are strings, so this one adapter reads and writes every one of them.
   */
  private val stringAdapter: BsVt<String> = moshi.rJNM(String::class.java, emptySet(),
      "timeStamp")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubmitAttendanceRequest").append(')') }

  public override fun Vwfc(reader: epeu): SubmitAttendanceRequest {
    var timeStamp: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var attendanceMode: String? = null
    var image: String? = null
    var posCode: String? = null
    reader.TnHp()
    while (reader.FVGv()) {
      when (reader.xeMO(options)) {
        // An explicit null throws naming both the property and the JSON key. For example,
        // "dtimeLog": null reports timeStamp and dtimeLog.
        0 -> timeStamp = stringAdapter.Vwfc(reader) ?: throw URne.IfpN("timeStamp",
            "dtimeLog", reader)
        1 -> latitude = stringAdapter.Vwfc(reader) ?: throw URne.IfpN("latitude",
            "textLatitude", reader)
        2 -> longitude = stringAdapter.Vwfc(reader) ?: throw URne.IfpN("longitude",
            "textLongitude", reader)
        3 -> attendanceMode = stringAdapter.Vwfc(reader) ?: throw URne.IfpN("attendanceMode",
            "type", reader)
        4 -> image = stringAdapter.Vwfc(reader) ?: throw URne.IfpN("image",
            "base64Image", reader)
        5 -> posCode = stringAdapter.Vwfc(reader) ?: throw URne.IfpN("posCode",
            "briretroCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.ckOY()
          // Unknown keys are skipped, so extra fields in the input do not fail parsing.
          reader.CKHd()
        }
      }
    }
    reader.bHqT()
    // All six fields are required. A key absent from the object throws here, after the closing
    // brace is consumed.
    return SubmitAttendanceRequest(
        timeStamp = timeStamp ?: throw URne.Apdj("timeStamp", "dtimeLog", reader),
        latitude = latitude ?:
            throw URne.Apdj("latitude", "textLatitude", reader),
        longitude = longitude ?:
            throw URne.Apdj("longitude", "textLongitude", reader),
        attendanceMode = attendanceMode ?:
            throw URne.Apdj("attendanceMode", "type", reader),
        image = image ?: throw URne.Apdj("image", "base64Image", reader),
        posCode = posCode ?: throw URne.Apdj("posCode", "briretroCode", reader)
    )
  }

  public override fun bHqT(writer: EGlY, value: SubmitAttendanceRequest?) {
    if (value == null) {
      // A null value is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written, in this fixed order, with no null or empty omissions.
    writer.TnHp()
    writer.vttP("dtimeLog")
    stringAdapter.bHqT(writer, value.timeStamp)
    writer.vttP("textLatitude")
    stringAdapter.bHqT(writer, value.latitude)
    writer.vttP("textLongitude")
    stringAdapter.bHqT(writer, value.longitude)
    writer.vttP("type")
    stringAdapter.bHqT(writer, value.attendanceMode)
    writer.vttP("base64Image")
    stringAdapter.bHqT(writer, value.image)
    writer.vttP("briretroCode")
    stringAdapter.bHqT(writer, value.posCode)
    writer.trwD()
  }
}
