package unnamed;

import java.util.concurrent.Semaphore;

/** Coil's decode semaphore: at most parallelism decodes at once. */
public final class PermitSemaphore extends Semaphore {
    public PermitSemaphore(int parallelism) {
        super(parallelism);
    }
}
