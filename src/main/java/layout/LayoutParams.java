/*
 * An immutable bundle of a point, an area, a spacing and a SizeListProcessor, created through
 * LayoutParamsBuilder. from(existing) copies every field, so a caller can change one value and
 * build a new instance while the original stays unchanged. Fields left unset keep the builder's
 * defaults: point UNIT_Y, spacing 0, and null area and transformer, so getArea and getTransformer
 * may return null.
 */
package layout;

public final class LayoutParams {
    private final IntPoint point;
    private final SizedItem area;
    private final int spacing;
    private final SizeListProcessor transformer;

    public static final class LayoutParamsBuilder {
        private IntPoint point = IntPoint.UNIT_Y;
        private SizedItem area = null;
        private SizeListProcessor transformer = null;
        private int spacing = 0;

        /**
         * Copies all four fields, so a following build without setters yields an equal-valued but
         * separate LayoutParams.
         */
        public static LayoutParamsBuilder from(LayoutParams layoutParams) {
            return new LayoutParamsBuilder(layoutParams);
        }

        public LayoutParams build() {
            return new LayoutParams(this.point, this.area, this.transformer, this.spacing);
        }

        public LayoutParamsBuilder setTransformer(SizeListProcessor transformer) {
            this.transformer = transformer;
            return this;
        }

        public LayoutParamsBuilder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public LayoutParamsBuilder setArea(SizedItem area) {
            this.area = area;
            return this;
        }

        public LayoutParamsBuilder setPoint(IntPoint point) {
            this.point = point;
            return this;
        }

        private LayoutParamsBuilder(LayoutParams layoutParams) {
            this.point = layoutParams.getPoint();
            this.area = layoutParams.getArea();
            this.transformer = layoutParams.getTransformer();
            this.spacing = layoutParams.getSpacing();
        }

        public LayoutParamsBuilder() {
        }
    }

    public IntPoint getPoint() {
        return point;
    }

    public SizedItem getArea() {
        return area;
    }

    public int getSpacing() {
        return spacing;
    }

    public SizeListProcessor getTransformer() {
        return transformer;
    }

    /**
     * Package-private, so code outside the package must go through LayoutParamsBuilder.
     */
    LayoutParams(IntPoint point, SizedItem area, SizeListProcessor transformer, int spacing) {
        this.point = point;
        this.area = area;
        this.transformer = transformer;
        this.spacing = spacing;
    }
}
