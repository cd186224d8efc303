/*
 * Declares nothing but a private constructor, so its usable members come from Composer.
 */
package app.util2;

public final class Helpers extends Composer {
    private Helpers() {
    }
}
