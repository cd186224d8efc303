package app.remoteconfig;

/**
 * onUpdate receives the changed keys and onFailure receives the error.
 */
public interface ConfigUpdateListener {
    void onFailure(BooleanFunctionAdapter exception);

    void onUpdate(ConfigUpdate update);
}
