/*
 * Declares an ImageLoader that implementers expose through the validator property.
 */
package app.model

import coil.ImageLoader

interface Holder {
    val validator: ImageLoader
}
