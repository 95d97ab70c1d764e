package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.ConnectionPool;

/**
 * OkHttp's RealConnectionPool as the app names it: idle connections beyond maxIdleConnections, or
 * idle longer than keepAliveDuration (nanoseconds), are evicted by OkHttp's own pool.
 */
public final class ConnectionPoolCore {
    public final ConnectionPool pool;

    public ConnectionPoolCore(TaskExecutor taskRunner, int maxIdleConnections, long keepAliveDuration) {
        this.pool = new ConnectionPool(maxIdleConnections, keepAliveDuration, TimeUnit.NANOSECONDS);
    }
}
