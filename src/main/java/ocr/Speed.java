package ocr;

/**
 * Speed of engine work
 *
 */
public enum Speed {
    /**
     * Standard speed of analysis
     */
    STANDARD(0),

    /**
     * Fast analysis
     */
    FAST(1),

    /**
     * Faster than FAST analysis
     */
    FASTER(2);

    /**
     * speed identifier
     */
    private final int id;

    /**
     * Creates speed enum instance
     *
     * @param id speed identifier
     */
    Speed(final int id) {
        // The id goes to the native detectCard call as is, so renumbering a constant changes what
        // the library receives.
        this.id = id;
    }

    /**
     * Returns speed identifier
     *
     * @return speed identifier
     */
    public int getId() {
        return this.id;
    }
}
