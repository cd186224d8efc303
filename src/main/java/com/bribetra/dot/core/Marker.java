/*
 * Declares a final class with no members, so it holds no state.
 */
package com.bribetra.dot.core;

public final class Marker {
}
