package app.face;

/**
 * Holds one shared RangeNormalizer and one SymmetricRangeScore, created when the class loads.
 */
public final class SharedInstances {
    public static final RangeNormalizer primary = new RangeNormalizer();
    public static final SymmetricRangeScore secondary = new SymmetricRangeScore();
}
