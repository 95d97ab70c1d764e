package unnamed;

import java.util.ArrayList;

/** AndroidX Activity's OnBackPressedCallback: handles back while enabled and registered. */
public abstract class RegisteredCallback {
    public boolean enabled;
    private final ArrayList<Cancellable> cancellables = new ArrayList<>();

    public RegisteredCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public void addCancellable(Cancellable cancellable) {
        cancellables.add(cancellable);
    }

    public void removeCancellable(Cancellable cancellable) {
        cancellables.remove(cancellable);
    }

    /** Takes the callback out of every dispatcher and lifecycle it was added to. */
    public void remove() {
        for (Cancellable cancellable : new ArrayList<>(cancellables)) {
            cancellable.cancel();
        }
    }
}
