package unnamed;

// Told once a load ends: with the loaded data, or with why it failed.
public abstract class LoadCallback {
    public abstract void onFailed(Throwable th);

    public abstract void onLoaded(ViewHolderBinder current);
}
