/*
 * Declares an empty class with no members, state or behavior.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

class AutoCaptureDefaults
