/*
 * Callback contract with one method for a failure carrying an exception and one for success.
 */
package unnamed;

public interface DownloadListener
{

    public abstract void onFailure(Holder holder, Exception exception, Fetcher fetcher, int i);

    public abstract void onSuccess(Holder holder, Object obj, Fetcher fetcher, int i, Holder holder1);
}
