package unnamed;

import java.util.concurrent.Semaphore;

/** Decode semaphore with the default number of permits. */
public final class DecoderSemaphore extends Semaphore {
    public DecoderSemaphore() {
        super(SemaphoreDefaults.DEFAULT_PERMITS);
    }
}
