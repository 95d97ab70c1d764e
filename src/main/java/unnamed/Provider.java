package unnamed;

public interface Provider {
    /**
     * The single method returns an ads_mobile_sdk.oi on each call.
     */
    ads_mobile_sdk.oi get();

    /** Uris of the icon decorator's content provider. */
    ProviderUris uris = new ProviderUris("com.model.x.launcher.icon_decorator");
}
