package devices;

import android.content.Context;

import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow (named in robolectric.properties): the app asks IntegrityManagerFactory for the
 * standard integrity manager, and under Robolectric, whose phone has no Play Store app, gets the
 * Play Store's integrity service stand-in stubs/devices/PlayStoreIntegrity.
 */
@Implements(IntegrityManagerFactory.class)
public class ShadowIntegrityManagerFactory {

    @Implementation
    protected static StandardIntegrityManager createStandard(Context context) {
        return new PlayStoreIntegrity(context);
    }
}
