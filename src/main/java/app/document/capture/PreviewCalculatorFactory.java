/*
 * Returns a new DocumentLayoutCalculator on each call; nothing is cached.
 */
package app.document.capture;

public final class PreviewCalculatorFactory {
    public static DocumentLayoutCalculator create() {
        return new DocumentLayoutCalculator();
    }
}
