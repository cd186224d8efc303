package app.storage

import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import java.security.SecureRandom

/**
 * Keeps the database key Base64-encoded in the given preferences, creating it on first use.
 */
class RoomKeyProvider(private val preferences: SharedPreferences) : KeyProvider {

    companion object {
        private const val ROOM_KEY_KEY = "room_key" // Preference key of the stored database key
    }

    /**
     * Generate a cryptographically secure random key
     */
    private fun generateKey(): ByteArray {
        // 64 bytes from SecureRandom; once stored, every later call must return these same bytes.
        val key = ByteArray(64)
        SecureRandom().nextBytes(key)
        return key
    }

    /**
     * Load the key or generate a new one if the key doesnt yet exist
     */
    private fun loadOrCreateKey(): ByteArray {
        // A missing entry means no key exists yet, so a fresh one is generated and stored.
        val storedKey = preferences.getString(ROOM_KEY_KEY, null)
        if (storedKey != null) {
            // Try to decode the key
            val key = decodeKey(storedKey)

            // If we are able to decode a key returns it
            if (key != null) {
                return key
            }
        }

        // Generate a new key
        val key = generateKey()

        // Store the new key in the preferences
        preferences.edit(commit = true) {
            // commit = true writes synchronously, so the key is on disk before any database is
            // encrypted with it.
            putString(ROOM_KEY_KEY, encodeKey(key))
        }
        return key
    }

    /**
     * Encode a key to a transit format
     */
    private fun encodeKey(key: ByteArray): String {
        // NO_WRAP keeps the string on one line; decodeKey uses the same flag, so the round trip
        // returns identical bytes.
        return Base64.encodeToString(key, Base64.NO_WRAP)
    }

    /**
     * Decode a key from its transit format
     */
    private fun decodeKey(key: String): ByteArray {
        return Base64.decode(key, Base64.NO_WRAP)
    }

    /**
     * Get the key to be used for the Room encryption
     */
    override fun getKey(): ByteArray {
        return loadOrCreateKey()
    }

}
