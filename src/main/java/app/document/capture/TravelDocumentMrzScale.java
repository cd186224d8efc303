/*
 * Maps travel document type names to numeric codes and codes to scale factors; valueOf and
 * getScale chain, so valueOf("TD2") gives 2 and getScale(2) gives 0.71.
 */
package app.document.capture;

public final class TravelDocumentMrzScale {
    // Maps a scale type name to its 1-based code.
    public static int valueOf(String name) {
        // Null is rejected with NullPointerException and any name other than the four listed with
        // IllegalArgumentException; matching is case-sensitive.
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("TD1")) {
            return 1;
        }
        if (name.equals("TD2")) {
            return 2;
        }
        if (name.equals("TD3")) {
            return 3;
        }
        if (!name.equals("UNIVERSAL")) {
            throw new IllegalArgumentException("No enum constant com.bribetra.dot.document.mrz.TravelDocumentMrzScaleType."
                    .concat(name));
        }
        return 4;
    }

    public static double getScale(int type) {
        if (type == 1) {
            return 0.67d;
        }
        if (type == 2) {
            return 0.71d;
        }
        if (type == 3) {
            return 0.93d;
        }
        // Codes other than 1 to 4 end in an exception instead of a scale.
        if (type != 4) {
            throw null;
        }
        return 0.8d;
    }
}
