/*
 * A single no-argument callback reporting that something succeeded.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess();
}
