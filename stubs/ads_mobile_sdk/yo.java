// Stand-in for ads_mobile_sdk.yo, an ads SDK protobuf-lite message; o() gives its default instance.
package ads_mobile_sdk;

public final class yo extends zs0 {
    private static final yo DEFAULT = new yo();

    public static yo o() {
        return DEFAULT;
    }
}
