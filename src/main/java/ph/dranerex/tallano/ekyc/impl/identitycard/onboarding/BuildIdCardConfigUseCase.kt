/*
 * Fetches the "ekyc" remote config, passing a default EkycConfig, and maps its document options
 * into an IdCardConfig. It pairs that with a document auto-capture configuration built from the
 * injected builder and returns both as one IdCardConfiguration.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.onboarding

import com.bribetra.dot.document.autocapture.DocumentAutoCaptureConfiguration
import remoteconfig.RemoteConfigProvider
import ph.dranerex.tallano.ekyc.impl.config.EkycConfig
import ph.dranerex.tallano.ekyc.impl.model.presentation.EyeDistanceRatio
import ph.dranerex.tallano.ekyc.impl.model.presentation.IdCardConfig

class BuildIdCardConfigUseCase(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val documentConfigBuilder: DocumentAutoCaptureConfiguration.Builder
) {

    suspend operator fun invoke(): IdCardConfiguration {
        val ekycConfig = remoteConfigProvider.fetchConfig("ekyc", EkycConfig())
        val idConfig = ekycConfig.documentOptions
        val idCardConfig = IdCardConfig(
            ocrMode = idConfig.ocrMode,
            ocrPrefillTimeSeconds = idConfig.ocrPrefillTimeSeconds,
            eyeDistanceRatio = EyeDistanceRatio(idConfig.eyeDistanceRatio.min, idConfig.eyeDistanceRatio.max)
        )
        // The builder is built as injected; none of the fetched remote values reach it.
        val documentAutoCaptureConfig = documentConfigBuilder.build()
        return IdCardConfiguration(documentAutoCaptureConfig, idCardConfig)
    }
}
