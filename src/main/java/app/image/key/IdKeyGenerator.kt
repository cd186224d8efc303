package app.image.key

import N2.SPqk
import N2.qIXk
import c3.XnRT
import c3.uACK
import h3.VpAH
import mb.NVGL

public class IdKeyGenerator : KeyGenerator<SPqk> {
    override fun keyFor(data: SPqk, options: uACK): String? {
        // Null unless both checks pass and a path resolves.
        return when {
            !VpAH.tojk(data) -> null
            !XnRT.HpxH(options) -> null
            else -> {
                val path = qIXk.GYOc(data) ?: return null
                // Putting lastModified in the key makes a changed file produce a new key.
                val lastModified = options.AZsy()
                    .GsEb(NVGL.AiMN.TnHp(NVGL.IfpN, path, false, 1, null))
                    .Vwfc()
                "$data-$lastModified"
            }
        }
    }
}
