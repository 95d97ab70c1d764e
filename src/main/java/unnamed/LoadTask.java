package unnamed;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/** Loads a host's content on a worker and hands it back, unless the host has gone meanwhile. */
public final class LoadTask extends AsyncTask<Void, Void, Object> {
    public WeakReference hostRef;

    @Override
    protected Object doInBackground(Void... voids) {
        LoadingHost host = (LoadingHost) this.hostRef.get();
        return host != null ? host.loadInBackground() : null;
    }

    @Override
    protected void onPostExecute(Object result) {
        LoadingHost host = (LoadingHost) this.hostRef.get();
        if (host != null) {
            host.onLoaded(result);
        }
    }
}
