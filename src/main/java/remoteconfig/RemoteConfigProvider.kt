package remoteconfig

/**
 * Reads remote config values by key. A key with no value gives back the default, whose type also
 * tells how the value is read: Boolean, Int, Long, Double and String as such, any other type as a
 * JSON object.
 */
interface RemoteConfigProvider {

    fun <T : Any> get(key: String, default: T): T

    fun getBoolean(key: String, default: Boolean): Boolean = get(key, default)

    fun <T : Any> getConfig(key: String, default: T): T = get(key, default)

    fun <T : Any> fetchConfig(key: String, default: T): T = get(key, default)

    fun <T : Any> fetchFeature(key: String, default: T): T = get(key, default)
}
