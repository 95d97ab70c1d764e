// Stand-in for ads_mobile_sdk.xs0, the ads SDK's protobuf-lite message builder.
package ads_mobile_sdk;

public class xs0 {
    public final zs0 a;
    public zs0 b;

    public xs0(zs0 defaultInstance) {
        a = defaultInstance;
        b = defaultInstance;
    }

    // Copy on write: the first change goes to a copy, never to the shared default instance.
    public final void b() {
        if (b == a) {
            b = a.copy();
        }
    }
}
