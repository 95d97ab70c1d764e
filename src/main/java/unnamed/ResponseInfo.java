/*
 * Copies the platform HttpEngine's response info into ResponseDetails when wrap is called;
 * construction goes only through wrap.
 */
package unnamed;

import android.net.http.UrlResponseInfo;

/** The platform HttpEngine's response info, as Cronet's. */
public final class ResponseInfo extends ResponseDetails {
    private ResponseInfo(UrlResponseInfo info) {
        super(info.getUrlChain(), info.getHttpStatusCode(), info.getHttpStatusText(), info.getHeaders().getAsList(), info.getNegotiatedProtocol());
    }

    public static ResponseInfo wrap(UrlResponseInfo info) {
        return new ResponseInfo(info);
    }
}
