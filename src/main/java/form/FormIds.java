package form;

/**
 * Ids of the application form host: its nested nav host and the destinations the form can start on.
 */
public final class FormIds {
    public static final int NAV_HOST = ph.dranerex.tallano.R.id.form_nav_host;
    public static final int APPLICATION_DETAILS = ph.dranerex.tallano.R.id.form_application_details;
    public static final int SCAN_QR = ph.dranerex.tallano.R.id.form_scan_qr;
    public static final int MARKETING_CALCULATOR = ph.dranerex.tallano.R.id.form_marketing_calculator;
}
