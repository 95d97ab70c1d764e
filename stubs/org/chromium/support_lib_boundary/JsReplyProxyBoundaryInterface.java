// Stand-in for AndroidX WebKit's support_lib_boundary (shipped inside the androidx.webkit AAR, not served): the reply proxy of a posted message.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
