/*
 * Accumulates a weighted mean of normalized attributes, each weighted by its descriptor's weight.
 */
package app.face;

public final class WeightedAverage {
    private double weightedSum = 0.0d;
    private double totalWeight = 0.0d;

    public final void add(NormalizedAttribute attribute) {
        double value = attribute.getNormalizedValue();
        double weight = attribute.getDescriptor().getWeight();
        // Values 0.8 at weight 3 and 0.5 at weight 1 give (2.4 + 0.5) / 4 = 0.725; a zero weight
        // adds nothing.
        this.weightedSum += value * weight;
        this.totalWeight += weight;
    }

    public final double getAverage() {
        // With no weight added the average is 0.0 rather than a division by zero.
        return Double.compare(this.totalWeight, 0.0d) == 0 ? 0.0d : this.weightedSum / this.totalWeight;
    }
}
