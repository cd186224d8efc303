package ixvovia

import androidx.test.core.app.ApplicationProvider
import devices.OrdinaryPhone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.TallanoApplication
import server.awaitMain

/**
 * J19 eKYC selfie: the face engine's start-up as the app's graph joins it (ComponentFactory's ixvoViaManager and
 * ixvoViaConfigLoader, as its view-model provider builds IxvoViaViewModel). The shipped licence holds no key, so the
 * engine stand-in's licence check refuses and the view model's state carries the engine's refusal.
 */
@RunWith(RobolectricTestRunner::class)
class FaceEngineLicenceTest {

    @Test
    fun faceEngineWithoutLicenceKeyIsRefused() {
        val app = ApplicationProvider.getApplicationContext<TallanoApplication>().also { OrdinaryPhone.setUp(it) }
        // The graph's ApplicationComponent is private to ComponentFactory: its providers are reached by reflection.
        val component = app.generatedComponent()
        fun <T> provide(name: String): T = component.javaClass.getDeclaredMethod(name, component.javaClass)
            .apply { isAccessible = true }.invoke(null, component).let { @Suppress("UNCHECKED_CAST") (it as T) }
        val viewModel = IxvoViaViewModel(provide("ixvoViaManager"), provide("ixvoViaConfigLoader"))

        val state = awaitMain(10_000) { viewModel.container.stateFlow.value.takeIf { it != IxvoViaState() } }

        assertEquals(IxvoViaState(isInitialized = false,
            errorMessage = "Licence check failed: no licence key valid for this device"), state)
    }
}
