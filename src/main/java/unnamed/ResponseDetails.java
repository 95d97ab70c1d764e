/*
 * Holds a response's URL chain, status, header entries and protocol, and serves them through
 * Cronet's UrlResponseInfo getters. The Headers class keeps the entries in the order received and
 * rebuilds a grouped map on each getAllHeaders call.
 */
package unnamed;

import org.chromium.net.UrlResponseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * Cronet's UrlResponseInfoImpl: the URLs followed, status, headers (names matched without case)
 * and protocol of a response.
 */
public class ResponseDetails extends UrlResponseInfo {
    /** The headers as received and grouped by name. */
    public static final class Headers extends HeaderBlock {
        private final List<Map.Entry<String, String>> list;

        public Headers(List<Map.Entry<String, String>> list) {
            this.list = list;
        }

        @Override
        public List<Map.Entry<String, String>> getAsList() {
            return list;
        }

        @Override
        public Map<String, List<String>> getAsMap() {
            // CASE_INSENSITIVE_ORDER merges names that differ only in case, so "Set-Cookie: a"
            // then "set-cookie: b" give one key, spelled as first seen, with the list [a, b] in
            // arrival order.
            Map<String, List<String>> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, String> entry : list) {
                map.computeIfAbsent(entry.getKey(), new Function<String, List<String>>() {
                    @Override
                    public List<String> apply(String k) {
                        return new ArrayList<>();
                    }
                }).add(entry.getValue());
            }
            // Only the outer map is read-only; it is built anew on each call, so changes to one
            // result never reach the next.
            return Collections.unmodifiableMap(map);
        }
    }

    public final List<String> urlChain;
    public final int httpStatusCode;
    public final String httpStatusText;
    public final Headers headers;
    public final String negotiatedProtocol;

    public ResponseDetails(List<String> urlChain, int httpStatusCode, String httpStatusText, List<Map.Entry<String, String>> headers, String negotiatedProtocol) {
        // unmodifiableList is a view over the caller's list, so it blocks changes through this
        // object but still reflects changes the caller makes.
        this.urlChain = Collections.unmodifiableList(urlChain);
        this.httpStatusCode = httpStatusCode;
        this.httpStatusText = httpStatusText;
        // The header list is kept as given and handed out unchanged by getAllHeadersAsList.
        this.headers = new Headers(headers);
        this.negotiatedProtocol = negotiatedProtocol;
    }

    @Override
    public String getUrl() {
        // The last entry of the chain is the URL reached; an empty chain throws
        // IndexOutOfBoundsException.
        return urlChain.get(urlChain.size() - 1);
    }

    @Override
    public List<String> getUrlChain() {
        return urlChain;
    }

    @Override
    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    @Override
    public String getHttpStatusText() {
        return httpStatusText;
    }

    @Override
    public List<Map.Entry<String, String>> getAllHeadersAsList() {
        return headers.getAsList();
    }

    @Override
    public Map<String, List<String>> getAllHeaders() {
        return headers.getAsMap();
    }

    @Override
    public String getNegotiatedProtocol() {
        return negotiatedProtocol;
    }
}
