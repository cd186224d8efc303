/*
 * Carries the arguments for the time entry details screen (a name, a schedule date and a
 * TimeEntry) across navigation in two forms. navType turns the argument into JSON with
 * kotlinx.serialization, URI-encoding it for route strings and storing the plain JSON in a Bundle.
 * The Parcelable members pass the same fields through a Parcel in a fixed order.
 */
package ph.dranerex.tallano.attendance.impl.ui.view.details

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavType
import java.time.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import ph.dranerex.tallano.attendance.api.data.model.presentation.TimeEntry
import codec.time.LocalDateSerializer

@Serializable
data class TimeEntryDetailsNavArgument(
    val saName: String,
    @Serializable(with = LocalDateSerializer::class)
    val scheduleDate: LocalDate,
    val timeEntry: TimeEntry,
) : Parcelable {

  companion object {
    /**
     * The false argument makes this type non-nullable in routes, and parseValue decodes the URI
     * text before parsing, so it undoes serializeAsValue.
     */
    val navType =
        object : NavType<TimeEntryDetailsNavArgument>(false) {
          override fun parseValue(value: String): TimeEntryDetailsNavArgument {
            val json = Uri.decode(value)

            return Json.decodeFromString(TimeEntryDetailsNavArgument.serializer(), json)
          }

          override fun serializeAsValue(value: TimeEntryDetailsNavArgument): String =
              Uri.encode(
                  Json.encodeToString(TimeEntryDetailsNavArgument.serializer(), value),
              )

          override fun get(bundle: Bundle, key: String): TimeEntryDetailsNavArgument? {
            val json = bundle.getString(key)

            return json?.let {
              // The nullable serializer lets stored JSON text of null decode to null instead of
              // failing.
              Json.decodeFromString(TimeEntryDetailsNavArgument.serializer().nullable, it)
            }
          }

          override fun put(
              bundle: Bundle,
              key: String,
              value: TimeEntryDetailsNavArgument
          ) {
            bundle.putString(
                key,
              Json.encodeToString(TimeEntryDetailsNavArgument.serializer(), value),
            )
          }
        }

    @JvmField
    val CREATOR: Parcelable.Creator<TimeEntryDetailsNavArgument> = ParcelCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(saName)
    dest.writeSerializable(scheduleDate)
    dest.writeParcelable(timeEntry, flags)
  }

  class ParcelCreator : Parcelable.Creator<TimeEntryDetailsNavArgument> {
    /**
     * The non-null assertions throw if the parcel holds no name or entry, because the constructor
     * requires both.
     */
    override fun createFromParcel(parcel: Parcel) =
        TimeEntryDetailsNavArgument(
            saName = parcel.readString()!!,
            scheduleDate = parcel.readSerializable() as LocalDate,
            timeEntry =
                parcel.readParcelable(TimeEntryDetailsNavArgument::class.java.classLoader)!!,
        )

    override fun newArray(size: Int) = arrayOfNulls<TimeEntryDetailsNavArgument?>(size)
  }
}
