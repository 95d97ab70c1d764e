package unnamed;

import kotlin.Unit;

/** Kind 3: a frame awaiter's cancellation handler, which takes it out of its clock's queue. */
public final class CallbackLambda implements ImageFactory {
    private final ResumeQueue clock;
    private final ConstantQueue awaiter;

    public CallbackLambda(int kind, ResumeQueue clock, ConstantQueue awaiter) {
        this.clock = clock;
        this.awaiter = awaiter;
    }

    @Override
    public Object invoke(Object cause) {
        synchronized (clock.monitor) {
            clock.awaiters.remove(awaiter);
            if (clock.awaiters.isEmpty()) {
                clock.awaiterCount.set(0);
            }
        }
        return Unit.INSTANCE;
    }
}
