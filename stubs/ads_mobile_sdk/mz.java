// Stand-in for ads_mobile_sdk.mz, the ads SDK's consent value kinds; a is the kind's code in the consent-key JSON.
package ads_mobile_sdk;

public enum mz {
    // NUMBER is 1: the full-consent check map gives its two number keys value type 1.
    STRING(0), NUMBER(1), BOOLEAN(2);

    public final int a;

    mz(int code) {
        a = code;
    }
}
