package app.common

import androidx.navigation.NavController
import c2.KWbU
import sj.AiMN

fun NavController.navigateSafely(direction: KWbU) {
    // Any exception from navigate goes to AiMN and is not rethrown.
    try {
        navigate(direction)
    } catch (e: Exception) {
        AiMN.HpxH.AmuC("NavigationExt").Vwfc(e)
    }
}
