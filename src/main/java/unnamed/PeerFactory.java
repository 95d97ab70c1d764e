package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

/** Builds the support-library peer of a boundary object; kind 1 is a reply proxy. */
public final class PeerFactory implements Callable<Object> {
    public final Object boundary;
    public final int kind;

    public PeerFactory(Object boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new ReplyProxy((JsReplyProxyBoundaryInterface) boundary);
    }
}
