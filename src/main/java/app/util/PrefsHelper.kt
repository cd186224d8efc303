/*
 * Opens SharedPreferences either plain or encrypted under a keystore master key. If opening the
 * encrypted file throws, the master key and the file are deleted and the file is opened again,
 * empty. Deletion uses the platform call from N onward, and before N it clears the values and then
 * removes the XML file itself.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.File
import java.security.KeyStore

private fun sharedPrefsFile(context : Context , name : String) = File(File(context.applicationInfo.dataDir , "shared_prefs") , "${name}.xml")
fun Context.createEncryptedPrefs(name : String) : SharedPreferences =
  EncryptedSharedPreferences.create(
    this ,
    name ,
    MasterKey.Builder( this )
      .setKeyScheme( MasterKey.KeyScheme.AES256_GCM )
      .build() ,
    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV ,
    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM )

/**
 * Encrypted files go through getPrefsOrReset, while plain ones are opened directly and never
 * reset.
 */
fun Context.getPrefs(name : String , plain : Boolean) = if ( plain ) getPlainPrefs( name ) else getPrefsOrReset(this , name , { openEncryptedPrefs( this , name ) })

private fun getPrefsOrReset(context : Context, file : String , prefsFactory : () -> SharedPreferences) : SharedPreferences =
  try {
      // Try to load the existing (or new) prefs
      prefsFactory( )
    } catch (e : Exception) {
      // Something went wrong - reset key and prefs
      val ks = KeyStore.getInstance( "AndroidKeyStore" ).apply { load( null ) }
      // This alias is the MasterKey.Builder default, so the key built in createEncryptedPrefs is
      // removed and the retry creates a new one.
      ks.deleteEntry( "_androidx_security_master_key_" )
      // Old values are lost, and an exception from the second factory call is not caught.
      context.deletePrefs( file )

      // Recreate and return fresh prefs
      prefsFactory( )
    }

private fun openEncryptedPrefs(context : Context , prefsName : String) = context.createEncryptedPrefs( prefsName )

fun Context.getPlainPrefs(name : String) : SharedPreferences = getSharedPreferences( name , Context.MODE_PRIVATE )

fun Context.deletePrefs(fileName : String)
{
  if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) deleteSharedPreferences( fileName ) else
  {
    // commit = true writes synchronously, so the clear reaches disk before the file is removed.
    getSharedPreferences( fileName , Context.MODE_PRIVATE ).edit( commit = true ) { clear( ) }
    // The path is the data directory's shared_prefs folder plus the name and .xml.
    sharedPrefsFile( this , fileName ).delete( )
  }
}
