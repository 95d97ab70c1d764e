package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** Prime state of the app: prime once billing reports a purchase (PurchaseState); its stand-in reports none. */
public final class PrimeManager {
    public static final PrimeInfo DEFAULT = new PrimeInfo(false, "");
    public static PrimeManager instance;

    public final Context context;
    public PrimeInfo current = DEFAULT;
    public final ArrayList<PrimeListener> listeners = new ArrayList<>();

    public PrimeManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PrimeManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrimeManager(context);
        }
        return instance;
    }

    /** The prime state; with refresh billing's purchases are asked again. */
    public PrimeInfo getPrimeInfo(Context context, boolean refresh) {
        if (refresh) {
            current = new PrimeInfo(PurchaseState.get(context).isPurchased(), current.price);
        }
        return current;
    }

    /** Sets the prime state and tells the listeners. */
    public void dispatch(PrimeInfo info) {
        current = info;
        for (PrimeListener listener : new ArrayList<>(listeners)) {
            listener.onPrimeChanged(info);
        }
    }

    /** Told when the prime state changes. */
    public interface PrimeListener {
        void onPrimeChanged(PrimeInfo info);
    }
}
