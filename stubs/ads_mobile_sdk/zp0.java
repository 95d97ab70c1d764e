// Stand-in for ads_mobile_sdk.zp0, the ads SDK's shared flag configuration (read by unnamed.SharedConstants).
package ads_mobile_sdk;

public final class zp0 {
    public static final zp0 a = new zp0();
}
