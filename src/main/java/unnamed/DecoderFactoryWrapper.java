package unnamed;

import java.util.concurrent.Semaphore;

/** Coil's bitmap decoder factory: decodes hold a permit of its semaphore; kind picks the decoder. */
public final class DecoderFactoryWrapper {
    public final Semaphore semaphore;
    public final int kind;

    public DecoderFactoryWrapper(Semaphore semaphore, int kind) {
        this.semaphore = semaphore;
        this.kind = kind;
    }
}
