/*
 * Empty final class with no members; it only provides a type name.
 */
package app.face;

public final class QualityConstants {

}
