/*
 * Callback pair: onUpdate receives a ConfigUpdate, and onFailure receives the raised exception.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public interface ConfigUpdateListener {
    void onFailure(FirebaseRemoteConfigException exception);

    void onUpdate(ConfigUpdate update);
}
