/*
 * The processor reports PRE_CANDIDATE_SELECTION until the selection window opens, then
 * CANDIDATE_SELECTION.
 */
package app.document.capture;

public enum DocumentPhase {
    PRE_CANDIDATE_SELECTION,
    CANDIDATE_SELECTION
}
