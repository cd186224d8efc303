package provider;

import M9.DxKh;
import M9.XyVZ;

import playservices.availability.PlayServicesAvailability;

public final class ServiceProvider implements DxKh {
    /**
     * Static, so callers need no ServiceProvider instance to get availability.
     */
    public static PlayServicesAvailability getService() {
        return XyVZ.GYOc(PlayServicesProvider.INSTANCE.provideAvailability());
    }
}
