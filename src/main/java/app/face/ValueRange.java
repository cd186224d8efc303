package app.face;

/**
 * Rozsah hodnot s počátkem a koncem včetně těchto hodnot.
 */
@SuppressWarnings("EqualsAndHashcode")
public final class ValueRange {

    public static ValueRange of(double from, double to) {
        return new ValueRange(from, to);
    }

    /**
     * Rejects from greater than to. Equal bounds give a zero-length range.
     */
    private ValueRange(double from, double to) {
        if (Double.compare(from, to) > 0) {
            throw new IllegalArgumentException("'from' must not be > 'to'");
        }
        this.from = from;
        this.to = to;
    }

    /**
     * Symmetric means equal magnitudes, e.g. -2..2; 0..0 and 2..2 also count.
     */
    public boolean isSymmetric() {
        return Double.compare(Math.abs(from), Math.abs(to)) == 0;
    }

    /**
     * Vrátí počátek rozsahu.
     *
     * @return počátek rozsahu
     */
    public double getFrom() {
        return from;
    }

    /**
     * Vrátí délku rozsahu.
     *
     * @return délka rozsahu
     */
    public double getLength() {
        return to - from;
    }

    /**
     * Zjistí, zda je daná hodnota obsažena v hodnotách rozsahu.
     *
     * @param value testovaná hodnota
     * @return zda je daná hodnota obsažena v hodnotách rozsahu
     */
    public boolean contains(double value) {
        if (Double.compare(value, from) < 0) {
            return false;
        }
        return !(Double.compare(value, to) > 0);
    }

    /**
     * Vrátí novou instanci rozsahu obsahující kladnou polovinu tohoto rozsahu, tedy
     * <code style="white-space: pre-wrap">of(0,to)</code>.
     *
     * @return nový rozsah
     */
    public ValueRange getPositiveHalf() {
        // Keeps only the upper bound. When to is below 0, the constructor throws because 0 would
        // exceed it.
        return new ValueRange(0, to);
    }

    @Override
    public String toString() {
        return "ValueRange{" +
                "from=" + from +
                ", to=" + to +
                '}';
    }

    private final double from;
    private final double to;

}
