/*
 * Supplies a Play Services availability object from a factory, and throws an exception if the
 * factory returns null.
 */
package provider;

import dagger.internal.Preconditions;

import playservices.availability.PlayServicesAvailability;

public final class ServiceProvider {
    public static PlayServicesAvailability getService() {
        return Preconditions.checkNotNullFromProvides(PlayServicesProvider.Companion.createAvailability());
    }
}
