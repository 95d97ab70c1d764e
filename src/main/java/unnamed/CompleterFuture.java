package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** The future a Completer completes, with its value or failure set from outside. */
public final class CompleterFuture extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
