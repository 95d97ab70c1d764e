/*
 * Subclass whose constructor only forwards the config to its superclass.
 */
package unnamed;

public final class ConfigWrapper extends ads_mobile_sdk.xs0 {
    public ConfigWrapper(ads_mobile_sdk.zs0 config) {
        super(config);
    }
}
