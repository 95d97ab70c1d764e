// Stand-in for AndroidX WebKit's support_lib_boundary (shipped inside the androidx.webkit AAR, not served): a web message.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
