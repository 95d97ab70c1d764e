// Stand-in for AndroidX WebKit's support_lib_boundary (shipped inside the androidx.webkit AAR, not served): a message port.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
