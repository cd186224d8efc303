package app.diagnostics.device

/**
 * App and device details.
 *
 * [toString] renders them as
 * `appName/versionCode (Android androidVersion; manufacturer model Build/buildId)`.
 *
 * Example output:
 * ```
 * "MyApp/1 (Android 13; Google Pixel 7 Build/TQ3A)"
 * ```
 */
data class DeviceInfo(
    private val appName: String,
    private val versionCode: Int,
    private val androidVersion: String,
    private val manufacturer: String,
    private val model: String,
    private val buildId: String
) {
    override fun toString(): String {
        // Fields are inserted as given, with no escaping, and the argument order must match the
        // placeholders in the pattern.
        return String.format(
            "%s/%d (Android %s; %s %s Build/%s)",
            appName, versionCode, androidVersion, manufacturer, model, buildId
        )
    }
}
