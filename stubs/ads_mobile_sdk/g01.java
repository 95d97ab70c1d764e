// Stand-in for ads_mobile_sdk.g01, the ads SDK's HTTP response: status code, reason phrase, headers and body.
package ads_mobile_sdk;

import java.util.Map;

public final class g01 {
    public final int a;
    public final String b;
    public final Map c;
    public final ir2 d;

    public g01(int status, String reason, Map headers, ir2 body) {
        a = status;
        b = reason;
        c = headers;
        d = body;
    }
}
