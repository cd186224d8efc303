package app.ui.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.PendingIntentCompat
import androidx.core.location.LocationManagerCompat

/**
 * Creates an immutable, update-current pending intent restricted to the given package.
 */
fun Context.createPendingIntent(requestCode: Int, intent: Intent, pkgName: String = packageName): PendingIntent {
    // Restricting the intent to one package before wrapping it controls which component can
    // receive it.
    intent.setPackage(pkgName)
    // The non-null assertion throws if no pending intent comes back.
    return PendingIntentCompat.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT, false)!!
}

/**
 * Places a call to the provided phone number.
 */
fun Context.dialPhoneNumber(phoneNumber: String) =
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))

/**
 * Whether the device takes its time automatically from the network.
 */
fun Context.isAutoTimeEnabled() = Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME, 0) == 1

/**
 * Is location enabled on the device
 */
@Suppress("DEPRECATION")
fun Context.isLocationEnabled(): Boolean =
        LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager)
