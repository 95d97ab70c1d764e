// Stand-in for ads_mobile_sdk.eq, the ads SDK holder of the shared fq that unnamed.ObjectFactory reads.
package ads_mobile_sdk;

public final class eq {
    public static final fq a = new fq();
}
