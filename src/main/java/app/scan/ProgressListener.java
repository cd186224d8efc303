/*
 * Callbacks for each scanned page: one when it starts, one with its outcome.
 */
package app.scan;

import document.Page;

// Receives per-page scan progress
public interface ProgressListener {

    void onPageStarted(Page page, int pageNumber);

    void onPageResult(Page page, int pageNumber, boolean success);
}
