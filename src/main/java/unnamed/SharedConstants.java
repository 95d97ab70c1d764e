/*
 * Publishes a static instance taken from zp0 as the shared CONFIG constant.
 */
package unnamed;

public interface SharedConstants
{

    public static final ads_mobile_sdk.zp0 CONFIG = ads_mobile_sdk.zp0.a;

}
