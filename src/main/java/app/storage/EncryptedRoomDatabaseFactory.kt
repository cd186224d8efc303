package app.storage

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import nativeloader.LibraryLoader
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * Builds Room databases, encrypted through SQLCipher with the KeyProvider's key unless
 * skipEncryption is set.
 */
class EncryptedRoomDatabaseFactory(private val preferences: KeyProvider): RoomDatabaseFactory {
    /**
     * Return a database built with the supplied parameters
     * @param context An Android context
     * @param roomDatabaseClass The Room Database Class
     * @param databaseName The name of the database to be accessed on disk
     * @param skipEncryption Whether encryption should be skipped for the database
     */
    override fun <T: RoomDatabase> createDatabase(context: Context, roomDatabaseClass: Class<T>, databaseName: String, skipEncryption: Boolean): T {

        // Load the sqlcipher native library before opening an encrypted database
        if (!skipEncryption) {
            LibraryLoader.loadLibrary(context, "sqlcipher")
        }

        // A schema version change with no matching migration drops and recreates the tables
        // instead of failing.
        return Room.databaseBuilder(context, roomDatabaseClass, databaseName)
            .apply {
                when (skipEncryption) {
                    // The key is fetched once per build; with skipEncryption, Room's default
                    // helper writes a plain, unencrypted file.
                    false -> openHelperFactory(SupportOpenHelperFactory(preferences.getKey()))
                    true -> Unit
                }
            }
            .fallbackToDestructiveMigration()
            .build()
    }
}
