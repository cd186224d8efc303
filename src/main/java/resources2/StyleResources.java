/*
 * Holds three style ids as mutable literals and two layout ids as final constants taken from the
 * app's R class.
 */
package resources2;

public final class StyleResources {
    public static int bottomNavStyle = 2131558539;
    public static int bluetoothPrinterTheme = 2131558517;
    public static int briretroStyle = 2131558608;

    public static final int listScreenLayout = ph.dranerex.tallano.R.layout.list_screen_layout;
    public static final int salesAgentModel = ph.dranerex.tallano.R.layout.sales_agent_model;
}
