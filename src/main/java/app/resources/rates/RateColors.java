package app.resources.rates;

/** Colours of the dashboard's rate gauges. */
public final class RateColors {
    public static final int rateValue = ph.dranerex.tallano.R.color.rateValue;

    private RateColors() {
    }
}
