/*
 * Declares no members; it serves only as a type.
 */
package app.face;

public interface ResultTag {
}
