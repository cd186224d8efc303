package ocr;

import image.RawImage;

/**
 * Describes detected card, the score, coordinates of card corners and card image
 */
public final class CardResult {

    /**
     * detected card id corners score confidence
     */
    private final double score;

    /**
     * detected card id corner coordinates
     */
    private final CornerQuad cardCorners;

    /**
     * card image. Can be null if {@link Engine} was created with returnImages = false
     */
    private final CardImage cardImage;

    /**
     * Creates card {@link Engine#detectCard} scan detection result instance
     *
     * @param score       card corners score confidence
     * @param cardCorners card corners quad
     * @param cardImage   card image. Can be null if {@link Engine} was created with {@link Engine#getInstance} with
     *                    returnImages = false
     */
    private CardResult(final double score,
                       final CornerQuad cardCorners,
                       final CardImage cardImage) {
        // Corners are required; score is stored without a range check, and cardImage is null when
        // detectCard was not asked to return images.
        if (cardCorners == null) {
            throw new IllegalArgumentException("'cardCorners' must not be null");
        }
        this.score = score;
        this.cardCorners = cardCorners;
        this.cardImage = cardImage;
    }

    /**
     * Creates {@link CardResult} instance
     *
     * @param score       card corners score confidence
     * @param cardCorners card corners quad
     * @param cardImage   card image. Can be null if {@link Engine} was created with {@link Engine#getInstance} with
     *                    returnImages = false
     * @return {@link CardResult} instance
     */
    public static CardResult create(final double score,
                                    final CornerQuad cardCorners,
                                    final CardImage cardImage) {
        // Same rules as the constructor; this is the only way to create a result from outside the
        // class.
        return new CardResult(score, cardCorners, cardImage);
    }

    /**
     * Returns detected id card corners score confidence
     *
     * @return detected id card corners score confidence
     */
    public double getScore() {
        // Unlike the corner confidence, this score is passed through from the library without
        // scaling or range check.
        return this.score;
    }

    /**
     * Returns detected id card corners
     *
     * @return detected id card corners
     */
    public CornerQuad getCardCorners() {
        return this.cardCorners;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.DEFAULT_STYLE);
    }

    /**
     * Describes card image
     */
    public static class CardImage {

        /**
         * raw card image
         */
        private final RawImage image;

        /**
         * Creates card image {@link CardResult#cardImage} instance
         *
         * @param image raw image
         */
        private CardImage(final RawImage image) {
            // The image is stored as given, and null is accepted.
            this.image = image;
        }

        /**
         * Creates {@link CardImage} instance
         *
         * @param image raw image
         * @return {@link CardImage} instance
         */
        public static CardImage fromImage(final RawImage image) {
            return new CardImage(image);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.DEFAULT_STYLE);
        }
    }
}
