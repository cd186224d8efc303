package app.image.key

import N2.SPqk
import c3.uACK
import h3.OSEI

public class ResourceKeyGenerator : KeyGenerator<SPqk> {
    /**
     * Only android.resource data gets a key; the configuration is appended, so a changed
     * configuration gives a different key.
     */
    override fun keyFor(data: SPqk, options: uACK): String? {
        return when (data.Vwfc()) {
            "android.resource" -> {
                val configuration = options.Vwfc().resources.configuration
                "$data:${OSEI.GYOc(configuration)}"
            }
            else -> null
        }
    }
}
