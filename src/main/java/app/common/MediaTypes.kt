package app.common

import Ya.wASq

/**
 * Each value is created once, when MediaTypes is first used, and then shared.
 */
object MediaTypes {
    val jpeg: wASq = wASq.TnHp.HpxH("image/jpeg")
    val plainText: wASq = wASq.TnHp.HpxH("text/plain")
}
