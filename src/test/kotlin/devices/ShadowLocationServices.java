package devices;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow (named in robolectric.properties, with com.google.android.gms.location among
 * the instrumented packages): the app asks LocationServices for the fused location client, and under
 * Robolectric, which has no Play services, gets the stand-in stubs/devices/LocationManagerFusedClient,
 * fed by Robolectric's ShadowLocationManager or the tallano.location setting.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new LocationManagerFusedClient(context);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new LocationManagerFusedClient(activity);
    }
}
