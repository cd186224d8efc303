/*
 * Hosts the attendance navigation graph. It builds a time-entries navigator from the application's
 * ApiProvider entry point and registers the attendance tool, selfie capture, SyvoRio and submit
 * destinations, starting at MideLio. A check-in runs MideLio → CaptureSelfie → SyvoRio →
 * SubmitAttendance. Each route carries the AttendanceType, and from SyvoRio on it also carries the
 * selfie URI. Each forward step pops the step it leaves, so back and retake never stack stale
 * camera or SyvoRio entries, and submitting unwinds to MideLio.
 */
package app.attendance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.api.ApiProvider
import app.attendance.submit.SubmitAttendanceScreen
import app.navigation.LocalNavHostController
import app.selfie.capture.CaptureSelfieScreen
import androidx.navigation.NavHostController as YZyu
import androidx.navigation.NavGraphBuilder as avBL
import compose.navigation.DefaultNavHost
import markers.EntryPointResolver
import navigation.attendance.TimeEntriesNavigator
import ph.dranerex.tallano.attendance.api.navigation.view.entries.TimeEntriesNavArgument
import ph.dranerex.tallano.sa.attendance.AttendanceType
import ph.dranerex.tallano.sa.attendance.CaptureSelfie
import ph.dranerex.tallano.sa.attendance.SyvoRio
import ph.dranerex.tallano.sa.attendance.SubmitAttendance
import syvorio.SyvoRioScreen

@Composable
fun MideLioNavHost(
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    navController: YZyu = LocalNavHostController.current
) {
    val context = LocalContext.current
    // Keyed on navController, so the navigator is only rebuilt when the controller changes. A null
    // application context throws IllegalStateException from error().
    val mideLioNavigator = remember(navController) {
        EntryPointResolver.resolve(
            context.applicationContext ?: error("Application context is null"),
            ApiProvider::class.java
        ).service.create(navController)
    }

    DefaultNavHost(
        modifier = modifier,
        navController = navController,
        startDestination = MideLio,
        builder = remember(onNavigationClick, navController, mideLioNavigator) {
            registerRoutes(
                timeEntriesNavigator = mideLioNavigator,
                onNavigationClick = onNavigationClick,
                appNavigator = navController,
            )
        }
    )
}

/**
 * Returns the graph-building lambda rather than running it. The four typed routes are registered
 * first, then the same builder is handed to timeEntriesNavigator so it can add its own
 * destinations.
 */
private fun registerRoutes(
    timeEntriesNavigator: TimeEntriesNavigator,
    onNavigationClick: () -> Unit,
    appNavigator: YZyu
): avBL.() -> Unit = {
    composable<MideLio> {
        AttendanceToolScreen(
            onNavigationClick = onNavigationClick,
            openAttendanceType = { attendanceType ->
                openAttendanceType(
                    appNavigator = appNavigator,
                    attendanceType = attendanceType
                )
            },
            openTimeEntries = { openTimeEntries(timeEntriesNavigator) }
        )
    }
    composable<CaptureSelfie> { backStackEntry ->
        val selfie = backStackEntry.toRoute<CaptureSelfie>()
        // A captured selfie path moves on to SyvoRio with the type from this route, while
        // dismissing only pops the camera entry.
        CaptureSelfieScreen(
            onDismiss = { appNavigator.popBackStack() },
            onSyvoRio = { navigateToSelfie(appNavigator, selfie, it) }
        )
    }
    composable<SyvoRio> { backStackEntry ->
        val syvoRio = backStackEntry.toRoute<SyvoRio>()
        // Retake goes back to the camera for the same type, while proceed carries the selfie URI
        // on to submission.
        SyvoRioScreen(
            onRetakeSelfie = { navigateToAttendanceType(appNavigator, syvoRio) },
            onProceed = { navigateToDetail(appNavigator, syvoRio) },
            selfiePath = syvoRio.selfieUri
        )
    }
    composable<SubmitAttendance> { backStackEntry ->
        val attendance = backStackEntry.toRoute<SubmitAttendance>()
        SubmitAttendanceScreen(
            onBackClick = { appNavigator.popBackStack() },
            onSubmitClick = { navigateToResult(appNavigator, attendance) },
            args = attendance
        )
    }
    timeEntriesNavigator.navigateToDetail(this)
}

private fun openAttendanceType(
    appNavigator: YZyu,
    attendanceType: AttendanceType
) {
    // Each attendance type opens its own CaptureSelfie route, and that type travels through every
    // later step.
    appNavigator.navigate(route = CaptureSelfie(type = attendanceType))
}

private fun openTimeEntries(timeEntriesNavigator: TimeEntriesNavigator) {
    // Passes no attendance, so the entries view is opened without one.
    timeEntriesNavigator.navigateToEntries(
        TimeEntriesNavArgument(
            attendance = null
        )
    )
}

private fun navigateToSelfie(
    appNavigator: YZyu,
    captureSelfie: CaptureSelfie,
    selfiePath: String
) {
    val attendanceType = captureSelfie.type
    // Popping CaptureSelfie inclusively replaces the camera: a stack of MideLio, CaptureSelfie
    // becomes MideLio, SyvoRio, so back skips the camera.
    appNavigator.navigate(
        route = SyvoRio(
            type = attendanceType,
            selfieUri = selfiePath
        )
    ) {
        navigateToDetail(attendanceType)
    }
}

private fun NavOptionsBuilder.navigateAndPopUp(syvoRio: SyvoRio) {
    popUpTo(syvoRio) {
        inclusive = true
    }
}

private fun navigateToAttendanceType(
    appNavigator: YZyu,
    syvoRio: SyvoRio
) {
    val attendanceType = syvoRio.type
    // Popping SyvoRio inclusively swaps it for the camera: a stack of MideLio, SyvoRio becomes
    // MideLio, CaptureSelfie, so repeated retakes never pile up entries.
    appNavigator.navigate(route = CaptureSelfie(type = attendanceType)) {
        navigateAndPopUp(syvoRio)
    }
}

private fun NavOptionsBuilder.navigateToDetail(attendanceType: AttendanceType) {
    popUpTo(CaptureSelfie(attendanceType)) {
        inclusive = true
    }
}

private fun navigateToDetail(
    appNavigator: YZyu,
    syvoRio: SyvoRio
) {
    val attendanceType = syvoRio.type
    // With launchSingleTop and an inclusive pop of SyvoRio, the stack becomes MideLio,
    // SubmitAttendance, so onBackClick returns straight to MideLio.
    appNavigator.navigate(
        route = SubmitAttendance(
            type = attendanceType,
            selfieUri = syvoRio.selfieUri
        )
    ) {
        navigateWithPopUp(syvoRio)
    }
}

private fun NavOptionsBuilder.navigateWithPopUp(syvoRio: SyvoRio) {
    launchSingleTop = true
    popUpTo(syvoRio) {
        inclusive = true
    }
}

/**
 * inclusive = false keeps MideLio and removes only the entries above it.
 */
private fun navigateToResult(
    appNavigator: YZyu,
    attendance: SubmitAttendance
) {
    // After submitting, the attendance tool is shown again and offers the next action.
    appNavigator.popBackStack(route = MideLio, inclusive = false)
}
