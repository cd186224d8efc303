/*
 * Read-only view of one value in string, numeric or boolean form.
 */
package app.remoteconfig;

public interface ConfigValue {

    String getStringValue();

    long getLongValue();

    int getIntValue();

    double getDoubleValue();

    boolean getBooleanValue();
}
