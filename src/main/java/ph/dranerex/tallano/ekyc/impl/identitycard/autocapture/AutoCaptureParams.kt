/*
 * Attaches an ApplicantImageRenamer constraint, built from an applicant ID and a document code, to
 * a Compression builder.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

import id.zelory.compressor.constraint.Compression

internal fun addParameterEntry(builder: Compression, documentCode: String, applicantId: String) {
    builder.constraint(ApplicantImageRenamer(applicantId = applicantId, documentCode = documentCode))
}
