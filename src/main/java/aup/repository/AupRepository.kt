/*
 * Declares the suspend calls for policy acceptance status, acceptance and file download.
 */
package aup.repository

import java.io.File

interface AupRepository {

    suspend fun checkIfAcknowledged(): Boolean
    suspend fun acknowledgePolicy()
    suspend fun downloadPdf(file: File): File
}
