/*
 * Extension helpers on Context for colours, clipboard copying, permission checks, the app's
 * version name and whether location providers are on.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.location.LocationManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import drawables.ResourceCompat

fun Context.getColorCompat(resId : Int) : Int = ContextCompat.getColor( this , resId )

fun Context.copyToClipboard(text : String)
{
  val clipboard = getSystemService( Context.CLIPBOARD_SERVICE ) as ClipboardManager
  clipboard.setPrimaryClip( ClipData.newPlainText( "" , text ) )
  // The copied toast appears only on releases up to S_V2.
  if ( Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 ) Toast.makeText( this , getString( res.ButtonType.copiedToClipboard ) , Toast.LENGTH_SHORT ).show()
}

fun Context.hasPermissions(requests : Array<String>) : Boolean
{
  // Returns false at the first permission not granted, so an empty array yields true.
  requests.forEach {
    if ( ContextCompat.checkSelfPermission( this , it ) != PackageManager.PERMISSION_GRANTED ) return false
  }
  return true
}

fun Context.getAppVersion() : String?
{
  // The result stays empty if the package lookup fails, and versionName itself may be null, hence
  // the nullable return.
  var appVersion : String? = ""
  try
  {
    // The flags overload is used from TIRAMISU on and the int overload below it.
    val pInfo = if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) packageManager.getPackageInfo( packageName , PackageManager.PackageInfoFlags.of( 0L ) ) else packageManager.getPackageInfo( packageName , 0 )
    appVersion = pInfo.versionName
  } catch (e : PackageManager.NameNotFoundException)
  {
  }
  return appVersion
}

fun Context.getColorStateList(resId : Int) : ColorStateList = ResourceCompat.getColorStateList( this , resId )

fun Context.isLocationEnabled() : Boolean
{
  val lm = getSystemService( Context.LOCATION_SERVICE ) as LocationManager
  // True when either the GPS or the network provider is enabled.
  return lm.isProviderEnabled( LocationManager.GPS_PROVIDER ) || lm.isProviderEnabled( LocationManager.NETWORK_PROVIDER )
}
