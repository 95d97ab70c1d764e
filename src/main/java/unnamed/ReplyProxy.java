package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Replies to the page that posted a message. */
public final class ReplyProxy {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
