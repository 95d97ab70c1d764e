// Stand-in for ads_mobile_sdk.uq0, an ads SDK protobuf-lite message; p() gives its default instance.
package ads_mobile_sdk;

public final class uq0 extends zs0 {
    private static final uq0 DEFAULT = new uq0();

    public static uq0 p() {
        return DEFAULT;
    }
}
