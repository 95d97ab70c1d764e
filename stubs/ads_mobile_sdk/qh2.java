// Stand-in for ads_mobile_sdk.qh2, an ads SDK event passed to an i03 listener; no member of it is used.
package ads_mobile_sdk;

public class qh2 {
}
