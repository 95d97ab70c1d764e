package unnamed;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/** A message port backed by WebView's boundary port. */
public final class MessagePortImpl extends MessagePortCompat {
    public WebMessagePortBoundaryInterface boundaryInterface;
}
