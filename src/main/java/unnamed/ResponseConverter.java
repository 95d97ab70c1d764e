/*
 * Turns a fetched response into an android.webkit WebResourceResponse, taking the MIME type and
 * encoding from its Content-Type header and the status, reason, headers and body from the
 * response. The two small helpers convert a 1-based value to an index and fold a list's hash into
 * a value.
 */
package unnamed;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class ResponseConverter {
   /**
    * E.g. 3 gives 2; a value of 0 throws a NullPointerException.
    */
   public static int toIndex(int value) {
      if(value == 0) {
         throw null;
      } else {
         return value - 1;
      }
   }

   public static int combineHash(int value, List list) {
      // E.g. a list hash of 5 and value 2 gives (5 + 2) * 31 = 217; int overflow wraps silently.
      return (list.hashCode() + value) * 31;
   }

   public static final WebResourceResponse buildWebResponse(ads_mobile_sdk.g01 response) {
      // When no key matches, the loop leaves header null, which falls through to the text/html and
      // UTF-8 defaults.
      Iterator headerIterator = response.c.entrySet().iterator();
      Object header;

      // Find the Content-Type header, ignoring case
      do {
         if(!headerIterator.hasNext()) {
            header = null;
            break;
         }

         header = headerIterator.next();
      } while(!TextMatch.equalsText((String)((Map.Entry)header).getKey(), "Content-Type", true));

      Map.Entry contentTypeEntry = (Map.Entry)header;
      String contentType;
      if(contentTypeEntry != null) {
         contentType = (String)contentTypeEntry.getValue();
      } else {
         contentType = null;
      }

      // Defaults hold whenever the header is missing or its parts give nothing usable.
      String mimeType = "text/html";
      String encoding;
      if(contentType != null) {
         List parts = TextOps.split(contentType, new String[]{";"}, 6);
         String firstPart = (String)ListOps.firstOrNull(parts);
         String trimmedType;
         if(firstPart != null) {
            trimmedType = TextOps.trim(firstPart).toString();
         } else {
            trimmedType = null;
         }

         // The first part is taken as the MIME type only if it contains a slash after trimming, so
         // a bare html keeps text/html.
         if(trimmedType != null && TextOps.contains(trimmedType, "/", false)) {
            mimeType = trimmedType;
         }

         // The charset is searched only after the first part, taking the first part starting with
         // charset= in any case; e.g. text/html; Charset=utf-8 gives UTF-8, upper-cased with
         // Locale.ROOT.
         Iterator partIterator = ListOps.drop(parts, 1).iterator();
         Object charsetPart;
         do {
            if(!partIterator.hasNext()) {
               charsetPart = null;
               break;
            }

            charsetPart = partIterator.next();
         } while(!TextMatch.startsWithText(TextOps.trim((String)charsetPart).toString(), "charset=", true));

         String charset = (String)charsetPart;
         if(charset != null) {
            String charsetValue = TextOps.trim(TextOps.substringAfter(charset, "=", charset)).toString();
            if(charsetValue != null) {
               encoding = charsetValue.toUpperCase(Locale.ROOT);
               // An empty value such as charset= falls back to UTF-8.
               if(encoding.length() == 0) {
                  encoding = "UTF-8";
               }
            } else {
               encoding = "UTF-8";
            }
         } else {
            encoding = "UTF-8";
         }
      } else {
         encoding = "UTF-8";
      }

      int statusCode = response.a;
      String reason = response.b;
      // A null or empty reason phrase becomes OK.
      String reasonPhrase = reason == null || reason.length() == 0 ? "OK" : reason;
      Map headers = response.c;
      ads_mobile_sdk.ir2 body = response.d;
      // A null body gives a null stream.
      ByteArrayInputStream stream = body != null ? new ByteArrayInputStream(body.a) : null;
      return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, headers, stream);
   }
}
