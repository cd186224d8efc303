/*
 * Builds three XyVZ values once, when the object is first accessed, each from the same URne.HpxH
 * value.
 */
package repository

import H.URne
import J.WdEi
import J.XnRT
import s0.XyVZ

object Repositories {

    val primaryVector: XyVZ

    private val secondaryVector: XyVZ

    val tertiaryVector: XyVZ

    init {
        val rne = URne.HpxH
        primaryVector = XnRT.HpxH( rne )
        secondaryVector = WdEi.HpxH( rne )
        tertiaryVector = J.URne.HpxH( rne )
    }
}
