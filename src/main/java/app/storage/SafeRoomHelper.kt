package app.storage

import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.room.RoomDatabase
import logging.Logger

class SafeRoomHelper(private val context: Context,
                     private val roomDatabase: RoomDatabase,
                     private val databaseName: String) {

    // Runs the block; on an SQLite error the database file is deleted and the block runs once more
    suspend fun <T> safeTransaction(block: suspend () -> T): T {
        // A second failure is not caught and reaches the caller; anything in the deleted file is
        // lost.
        return try {
            block()
        } catch(e: SQLiteException) {
            // Something went wrong with the database, we assume its the file and we plan to delete the file and recreate it
            // Delete the file
            roomDatabase.close() // Close the connection first
            // The connection is closed first so no open handle still holds the file being deleted.
            context.deleteDatabase(databaseName)
            Logger.log("Recovered from $e")

            // Run again to re-create the database file
            block()
        }
    }
}
