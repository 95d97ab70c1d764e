// Stand-in for Chromium's support_lib_boundary ProfileBoundaryInterface (WebView's profile API).
package org.chromium.support_lib_boundary;

public interface ProfileBoundaryInterface {
    String getName();
}
