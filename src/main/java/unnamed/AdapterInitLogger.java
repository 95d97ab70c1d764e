/*
 * Receives the ads SDK's adapter initialization result; its only work is reading the adapter
 * status map and passing it to Objects.toString, which also accepts a null map.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

import j$.util.Objects;

public final class AdapterInitLogger implements OnAdapterInitializationCompleteListener {


    public AdapterInitLogger() {
    }

    @Override
    public final void onAdapterInitializationComplete(InitializationStatus initializationStatus) {
        // The status text is built but not used
        Objects.toString(initializationStatus.getAdapterStatusMap());
    }
}
