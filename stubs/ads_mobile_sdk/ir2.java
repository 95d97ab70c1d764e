// Stand-in for ads_mobile_sdk.ir2, the ads SDK's HTTP response body bytes.
package ads_mobile_sdk;

public final class ir2 {
    public final byte[] a;

    public ir2(byte[] bytes) {
        a = bytes;
    }
}
