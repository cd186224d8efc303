package app.storage

import android.content.Context
import androidx.room.RoomDatabase

/**
 * A simple database factory class that returns a new database build with supplied parameters.
 */
interface RoomDatabaseFactory {
    /**
     * Return a database built with the supplied parameters
     * @param context An Android context
     * @param roomDatabaseClass The Room Database Class
     * @param databaseName The name of the database to be accessed on disk
     * @param skipEncryption Whether encryption should be skipped for the database
     */
    fun <T : RoomDatabase>createDatabase(context: Context, roomDatabaseClass: Class<T>, databaseName: String, skipEncryption: Boolean): T
}
