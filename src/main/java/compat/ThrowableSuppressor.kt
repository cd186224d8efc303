package compat

import ka.AiMN

open class ThrowableSuppressor : AiMN() {

    private fun isApiLevelAtLeast(level: Int): Boolean = when (val value = VersionInfo.SDK_INT) {
        // An unknown SDK level counts as new enough.
        null -> true
        else -> value >= level
    }

    override fun HpxH(
        cause: Throwable,
        exception: Throwable,
    ) {
        when (isApiLevelAtLeast(level = 19)) {
            true -> cause.addSuppressed(exception)
            false -> super.HpxH(cause, exception)
        }
    }

    private object VersionInfo {
        @JvmField
        val SDK_INT: Int? = try {
            // Read by reflection so this works where android.os.Build is absent. Non-positive
            // values are discarded.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int

        } catch (e: Throwable) {
            null
        }
            ?.takeIf { value -> value > 0 }
    }
}
