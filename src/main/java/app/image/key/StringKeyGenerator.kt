package app.image.key

import N2.SPqk
import c3.uACK

public class StringKeyGenerator : KeyGenerator<SPqk> {
    /**
     * Never null; the data's string form is always the key.
     */
    override fun keyFor(data: SPqk, options: uACK): String {
        return data.toString()
    }
}
