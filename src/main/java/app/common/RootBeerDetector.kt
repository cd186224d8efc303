package app.common

import m9.URne

class RootBeerDetector(private val rootBeer: URne) : RootDetector {
    override fun isRooted(): Boolean = with(rootBeer) {
        // Any single true result means rooted; || skips the remaining checks.
        PuJo() || rJNM() || GYOc() || bHqT() || AZsy() || TnHp() || Vwfc()
    }
}
