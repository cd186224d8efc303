/*
 * Gathers factory functions for capture, detection and submission objects. Capture and preview
 * objects get fixed files under the app cache directory, plus a compressor and an I/O dispatcher
 * or a repository. The API service is generated by Retrofit. Apart from provideDetector, which
 * defers to getInstance, each call builds a new object, and objects from repeated calls share the
 * same file paths.
 */
package ekyc.di2

import android.content.Context
import app.compress.FileCompressor
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureConfiguration
import dortelin.IxvoViaManager
import ekyc.data.EkycApi
import ekyc.data.EkycRepository
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.ProcessIdCardUseCase
import ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.SubmitIdCardUseCase
import ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieCaptureProcessor
import retrofit2.Retrofit

interface EkycModule {
    companion object {

        /**
         * Hands back whatever getInstance returns instead of constructing a new detector.
         */
        fun provideDetector(): IxvoViaManager {
            return IxvoViaManager.getInstance()
        }

        fun provideSelfieCapture(
            context: Context,
            ioDispatcher: CoroutineDispatcher,
            imageCompressor: FileCompressor,
        ): SelfieCaptureProcessor {
            // Two different cache files are passed in, so the two outputs are kept apart; cacheDir
            // content can be removed by the system.
            return SelfieCaptureProcessor(
                File(context.cacheDir, "ekyc-selfie_original.jpg"),
                File(context.cacheDir, "ekyc-selfie_full_frontal.jpg"),
                imageCompressor,
                ioDispatcher,
            )
        }

        /**
         * Returns an unbuilt Builder, so each caller sets its own options before building.
         */
        fun provideDocumentAutoCaptureConfiguration() =
            DocumentAutoCaptureConfiguration.Builder()

        fun provideIdCardCapture(
            context: Context,
            ioDispatcher: CoroutineDispatcher,
            imageCompressor: FileCompressor,
        ): ProcessIdCardUseCase {
            return ProcessIdCardUseCase(
                File(context.cacheDir, "ekyc-id_card.jpg"),
                imageCompressor,
                ioDispatcher,
            )
        }

        fun provideService(
            retrofit: Retrofit,
        ): EkycApi {
            // Retrofit builds the implementation from EkycApi's annotations and throws
            // IllegalArgumentException if EkycApi is not an interface.
            return retrofit.create(EkycApi::class.java)
        }

        /**
         * Its file name differs from provideIdCardCapture's, so the preview and the captured card
         * never write the same path.
         */
        fun provideIdCardPreview(
            context: Context,
            repository: EkycRepository,
        ) = SubmitIdCardUseCase(
            File(context.cacheDir, "ekyc-id_card_preview.jpg"),
            repository,
        )
    }
}
