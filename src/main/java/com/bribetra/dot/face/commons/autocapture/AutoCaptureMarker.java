/*
 * Declares an empty final class with no fields or methods.
 */
package com.bribetra.dot.face.commons.autocapture;

public final class AutoCaptureMarker {
}
