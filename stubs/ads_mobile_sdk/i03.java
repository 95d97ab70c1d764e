// Stand-in for ads_mobile_sdk.i03, an ads SDK listener that CallbackRunner's default case tells of a qh2 event.
package ads_mobile_sdk;

public interface i03 {
    void b(qh2 event);
}
