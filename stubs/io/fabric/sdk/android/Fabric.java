// Stand-in for Fabric (plain: no crash reporting service behind it): with() sets up the one Fabric of the
// process with its kits, as FabricInitializer calls it at start.
package io.fabric.sdk.android;

import android.content.Context;
import com.crashlytics.android.Crashlytics;

public class Fabric {

    private static Fabric instance;

    private final Context context;
    private final Crashlytics[] kits;

    private Fabric(Context context, Crashlytics[] kits) {
        this.context = context.getApplicationContext();
        // Kits are stored but never started here, unlike real Fabric.
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Crashlytics... kits) {
        if (instance == null) instance = new Fabric(context, kits);
        return instance;
    }
}
