// Stand-in for ads_mobile_sdk.h23, the ads SDK's descriptor of a hidden method: two encoded names and the parameter types.
package ads_mobile_sdk;

public final class h23 {
    public h23(String a, String b, Class[] c) {
    }
}
