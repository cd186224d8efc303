/*
 * Keeps the signed-in user's id and account type, plus access, refresh and offline tokens and the
 * offline expiration, in one SharedPreferences instance, and every edit here is written with
 * commit(). Tokens can first be staged under keys prefixed "pending_" by savePendingTokens, then
 * moved to the active keys by promotePendingTokens, which goes through saveTokens. saveTokens
 * deletes the four pending keys in the same edit, so after a promotion no staged copy is left.
 * Getters read the preferences afresh on each call and return null for an absent key.
 */
package ph.dranerex.tallano.auth

import android.content.Context
import android.content.SharedPreferences

import app.util.deletePrefs
import timber.log.Timber

import java.time.LocalDateTime
import java.time.format.DateTimeParseException

/**
 * context is used only by clear, to delete the preferences file when clearing through the editor
 * throws.
 */
class AuthPreferences(
        private val context: Context,
        private val authPreferences: SharedPreferences
) {
    /**
     * Moves the pending tokens into the active token keys, if all of them are present.
     */
    fun promotePendingTokens() {
        if (!hasPendingTokens()) {
            return
        }

        // Each pending value is read from preferences again here, and checkNotNull turns a missing
        // one into an IllegalStateException instead of storing null.
        saveTokens(
                checkNotNull(pendingAccessToken),
                checkNotNull(pendingRefreshToken),
                checkNotNull(pendingOfflineToken),
                checkNotNull(pendingOfflineExpiration),
        )
    }

    /**
     * The account type is stored as raw text, so accountTypeName returns it unchanged while
     * accountType maps it through AccountType.fromName.
     */
    fun saveUser(userId: String, accountType: String) {
        authPreferences.edit().apply {
            putString("userId", userId)
            putString("accountType", accountType)
            // commit writes synchronously before returning, and its Boolean result is ignored here
            // and in every other edit.
            commit()
        }
    }

    val userId: String?
        get() = authPreferences.getString("userId", null)

    val accountTypeName: String?
        get() = authPreferences.getString("accountType", null)

    /**
     * Matching is exact on the enum name, so a stored "RETAILER_AGENT" gives RETAILER_AGENT, while
     * "retailer_agent" or no value gives NOT_FOUND.
     */
    val accountType: AccountType
        get() = AccountType.fromName(
                authPreferences.getString("accountType",  null)
        )

    val accessToken: String?
        get() = authPreferences.getString("accessToken", null)

    fun savePendingTokens(
            accessToken: String,
            refreshToken: String,
            offlineToken: String,
            offlineExpiration: String,
    ) {
        authPreferences.edit().apply {
            // The local helper prefixes each key, so "accessToken" is stored under
            // "pending_accessToken", the key that pendingAccessToken reads.
            fun save(key: String, value: String) {
                putString("pending_$key", value)
            }

            save("accessToken", accessToken)
            save("refreshToken", refreshToken)
            save("offlineToken", offlineToken)
            save("offlineExpiration", offlineExpiration)

            // All four staged values land in one commit, and the active token keys stay untouched
            // until promotion.
            commit()
        }
    }

    val pendingAccessToken: String?
        get() = authPreferences.getString("pending_accessToken", null)

    val pendingRefreshToken: String?
        get() = authPreferences.getString("pending_refreshToken", null)

    private val pendingOfflineToken: String?
        get() = authPreferences.getString("pending_offlineToken", null)

    private val pendingOfflineExpiration: String?
        get() = authPreferences.getString("pending_offlineExpiration", null)

    private fun hasPendingTokens(): Boolean {
        return pendingAccessToken != null &&
                pendingRefreshToken != null &&
                pendingOfflineToken != null
    }

    /**
     * The expiration is stored as given, and offlineExpiration later parses it with
     * LocalDateTime.parse, so it must be ISO local date-time text such as LocalDateTime.toString
     * produces.
     */
    fun saveTokens(
            accessToken: String,
            refreshToken: String,
            offlineToken: String,
            offlineExpiration: String,
    ) {
        authPreferences.edit().apply {
            fun save(key: String, value: String) {
                putString(key, value)
            }

            save("accessToken", accessToken)
            save("refreshToken", refreshToken)
            save("offlineToken", offlineToken)
            save("offlineExpiration", offlineExpiration)
            // The pending keys are removed in the same edit as the active writes, so once this
            // commits, hasPendingTokens is false and promotePendingTokens returns without doing
            // anything.
            remove("pending_accessToken")
            remove("pending_refreshToken")
            remove("pending_offlineToken")
            remove("pending_offlineExpiration")

            commit()
        }
    }

    val refreshToken: String?
        get() = authPreferences.getString("refreshToken", null)

    fun clear() {
        try {
            // This removes every key in these preferences, including userId and accountType, not
            // just the tokens.
            authPreferences.edit().clear().commit()
        } catch (error: Exception) {
            // If clearing fails, the "auth_v3" preferences are deleted through deletePrefs
            // instead.
            Timber.e(error)
            context.deletePrefs("auth_v3")
        }
    }

    val offlineToken: String?
        get() = authPreferences.getString("offlineToken", null)

    val offlineExpiration: LocalDateTime?
        get() {
            // An absent key gives null through ?.let, and unparsable text also gives null, so
            // callers cannot tell a missing value from a malformed one.
            return try {
                authPreferences
                        .getString("offlineExpiration", null)
                        ?.let(LocalDateTime::parse)
            } catch (parseException: DateTimeParseException) {
                null
            }
        }

    companion object
}
