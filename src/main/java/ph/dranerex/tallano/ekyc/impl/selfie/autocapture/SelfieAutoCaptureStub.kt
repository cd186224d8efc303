/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.autocapture

class SelfieAutoCaptureStub
