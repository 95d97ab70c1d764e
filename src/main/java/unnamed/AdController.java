/*
 * Contract for an ad object that can be loaded, given a listener, asked its format and disposed.
 */
package unnamed;

public interface AdController {
    void dispose();

    String getFormat();

    void load();

    void setListener(ads_mobile_sdk.jy0 listener);
}
