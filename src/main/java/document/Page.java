package document;

/**
 * One page of a document scan, as reported to app.scan.ProgressListener while the pages are read.
 */
public final class Page {
}
