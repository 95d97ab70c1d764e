package unnamed;

import java.io.IOException;

/** Runs a network step of a request; a failing step ends the request with its error. */
public final class OpenConnectionTask implements Runnable {
    public final RequestHandler handler;
    public final Task step;
    public final int kind;

    public OpenConnectionTask(RequestHandler handler, Task step, int kind) {
        this.handler = handler;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            step.run();
        } catch (Exception e) {
            handler.cancelBecauseOfError(e instanceof IOException ? (IOException) e : new RequestException("System error", e));
        }
    }
}
