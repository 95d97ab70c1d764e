// Stand-in for AndroidX WebKit's support_lib_boundary (shipped inside the androidx.webkit AAR, not served): a boundary object that holds its support-library peer.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
