/*
 * A single switch whose isEnabled answer callers check to choose a behaviour.
 */
package app.util

interface FeatureFlag
{
  fun isEnabled() : Boolean
}
