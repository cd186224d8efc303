package app.monitoring;

public final class XmlRes {
    /**
     * xml_7f030000 holds 0x7f030000, which is 2130903040.
     */
    public static int xml_7f030000 = 2130903040;
}
