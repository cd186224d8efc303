/*
 * Final class with no fields or methods that cannot be subclassed.
 */
package com.bribetra.dot.core;

public final class Placeholder {
}
