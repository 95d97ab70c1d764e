/*
 * Checks that ResponseConverter.buildWebResponse builds a WebResourceResponse whose MIME type and
 * charset come from the content-type header, and whose status, reason, headers and body carry
 * over. The second test expects text/html, UTF-8 and the reason OK when the header or reason is
 * missing or malformed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ads_mobile_sdk.g01;
import ads_mobile_sdk.ir2;

import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseConverterTest {

    @Test
    public void contentTypeGivesMimeTypeAndCharset() throws Exception {
        // A lowercase header key, spaces around the semicolon and equals sign, and a mixed-case
        // "Charset" all still parse, and the charset comes back upper-cased as UTF-8.
        Map<String, String> headers = Collections.singletonMap("content-type", "text/plain ; Charset= utf-8");
        WebResourceResponse response = ResponseConverter.buildWebResponse(
                new g01(404, "Not Found", headers, new ir2(new byte[] {7, 8})));
        assertEquals("text/plain", response.getMimeType());
        assertEquals("UTF-8", response.getEncoding());
        assertEquals(404, response.getStatusCode());
        assertEquals("Not Found", response.getReasonPhrase());
        assertEquals(headers, response.getResponseHeaders());
        InputStream data = response.getData();
        assertEquals(7, data.read());
        assertEquals(8, data.read());
        assertEquals(-1, data.read());
    }

    @Test
    public void missingPartsFallBackToHtmlUtf8AndOk() {
        // An empty reason with status 200 is expected to become OK, and no body is expected to
        // leave getData null.
        WebResourceResponse bare = ResponseConverter.buildWebResponse(new g01(200, "", Collections.emptyMap(), null));
        assertEquals("text/html", bare.getMimeType());
        assertEquals("UTF-8", bare.getEncoding());
        assertEquals("OK", bare.getReasonPhrase());
        assertNull(bare.getData());

        // A first part without a slash is no MIME type, and an empty charset falls back too.
        WebResourceResponse odd = ResponseConverter.buildWebResponse(
                new g01(200, null, Collections.singletonMap("Content-Type", "html; charset="), null));
        assertEquals("text/html", odd.getMimeType());
        assertEquals("UTF-8", odd.getEncoding());
        assertEquals("OK", odd.getReasonPhrase());
    }
}
