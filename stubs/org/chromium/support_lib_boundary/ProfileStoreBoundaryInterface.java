// Stand-in for Chromium's support_lib_boundary ProfileStoreBoundaryInterface (WebView's profile store).
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface ProfileStoreBoundaryInterface {
    InvocationHandler getOrCreateProfile(String name);
}
