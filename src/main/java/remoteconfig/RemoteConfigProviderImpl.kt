/*
 * Looks up a key in Firebase Remote Config and converts its value to the runtime type of the given
 * default. The default comes back when no value is set or when the value cannot be read.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import timber.log.Timber

/** [RemoteConfigProvider] over Firebase Remote Config; JSON values are parsed with Moshi. */
class RemoteConfigProviderImpl(
    private val remoteConfig: FirebaseRemoteConfig,
    private val moshi: Moshi
) : RemoteConfigProvider {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(key: String, default: T): T {
        val value = remoteConfig.getValue(key)
        // A static source means the key has neither a fetched value nor an in-app default, so the
        // stored value is only the type's placeholder.
        if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return default
        return try {
            when (default) {
                is Boolean -> value.asBoolean()
                is Int -> value.asLong().toInt()
                is Long -> value.asLong()
                is Double -> value.asDouble()
                is String -> value.asString()
                else -> moshi.adapter(default.javaClass).fromJson(value.asString()) ?: default
            } as T
        } catch (e: Exception) {
            // Conversion and JSON errors are logged with the key and end in the default, so a
            // malformed value does not reach the caller as an exception.
            Timber.e(e, "Remote config %s could not be read", key)
            default
        }
    }
}
