/*
 * Declares an empty class with no members.
 */
package app.face;

public final class FeedbackMessages {
}
