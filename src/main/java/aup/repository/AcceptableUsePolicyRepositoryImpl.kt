package aup.repository

import Ya.VpAH
import app.errors.IoFailure
import app.ui.util.copyStreamToFile
import java.io.File
import jj.jTny

internal class AcceptableUsePolicyRepositoryImpl(
    private val service: AupService,
) : AupRepository {
    override suspend fun checkIfAcknowledged(): Boolean {
        val response = service.checkAupStatus()
        return response.data.aupAccepted
    }

    override suspend fun acknowledgePolicy() {
        service.acknowledgePolicy()
    }

    override suspend fun downloadPdf(file: File): File {
        val responseBodyApiResult: jTny<VpAH> = service.downloadPolicyFiles()
        // Two failure types reach callers: RuntimeException when this check fails, IoFailure when
        // it passes but no stream is available.
        if (responseBodyApiResult.rJNM()) {
            val stream = responseBodyApiResult.HpxH()
                ?.Vwfc()
                ?: throw IoFailure()
            return stream.copyStreamToFile(file)
        } else {
            throw RuntimeException("Cannot write data to a file.")
        }
    }
}
