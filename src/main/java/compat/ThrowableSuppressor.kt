/*
 * Attaches suppressed exceptions through Throwable.addSuppressed when the Android API level is at
 * least 19 or cannot be read, and otherwise defers to Kotlin's internal base implementation, which
 * the file-level suppressions make extendable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compat

import kotlin.internal.PlatformImplementations

internal open class ThrowableSuppressor : PlatformImplementations() {

    private fun isApiLevelAtLeast(level: Int): Boolean = when (val value = VersionInfo.SDK_INT) {
        null -> true
        else -> value >= level
    }

    override fun addSuppressed(
        cause: Throwable,
        exception: Throwable,
    ) {
        when (isApiLevelAtLeast(level = 19)) {
            true -> cause.addSuppressed(exception)
            false -> super.addSuppressed(cause, exception)
        }
    }

    private object VersionInfo {
        @JvmField
        val SDK_INT: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int

        } catch (e: Throwable) {
            // Any reflection failure, or a non-positive value, leaves the level unknown.
            null
        }
            ?.takeIf { value -> value > 0 }
    }
}
