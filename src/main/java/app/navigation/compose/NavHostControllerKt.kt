package app.navigation.compose

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.DxKh
import androidx.navigation.XyVZ
import androidx.navigation.ZZMl
import androidx.navigation.avBL
import c2.YZyu

public fun createNavController(context: Context): YZyu =
    configureNavController(context)

@Composable
public fun DxKh.currentBackStackEntryAsState(): State<XyVZ?> {
    // Emits null until the first back stack entry arrives.
    return LPaj().collectAsState(null)
}

/**
 * Saves the controller's state to a Bundle. Restoring builds a new controller with the default
 * navigators first, then applies the saved state.
 */
private fun rememberNavControllerSaveable(context: Context): c0.WdEi<YZyu, *> =
    c0.yKYH.HpxH(
        { navController: YZyu -> navController.CKHd() },
        { bundle: Bundle ->
            val restored = createNavController(context = context)
            restored.gmMl(bundle)
            restored
        }
    )

@Composable
public fun rememberNavController(vararg navigators: avBL<out ZZMl>): YZyu {
    val context = LocalContext.current
    val navController = rememberSaveable(
        *navigators,
        saver = rememberNavControllerSaveable(context)
    ) {
        createNavController(context)
    }
    // Runs on every recomposition, including after a restore, so the extra navigators are always
    // registered on the returned controller.
    navigators.forEach { navigator ->
        navController.zavA().BxVA(navigator)
    }
    return navController
}

/**
 * Every controller from this file gets these three navigators, in this order.
 */
private fun configureNavController(context: Context): YZyu {
    return YZyu(context).apply {
        zavA().BxVA(CaptureEvent(zavA()))
        zavA().BxVA(RouteKey())
        zavA().BxVA(CameraFrame())
    }
}
