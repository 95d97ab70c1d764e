// Stand-in for AndroidX WebKit's support_lib_boundary (shipped inside the androidx.webkit AAR, not served): a message payload, type 0 string or 1 array buffer.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
