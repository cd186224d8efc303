/*
 * Declares an empty final class with no fields or methods.
 */
package com.bribetra.dot.face.commons.liveness.magnifeye;

public final class MagnifEyeMarker {
}
