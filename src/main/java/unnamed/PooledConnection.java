package unnamed;

import java.io.IOException;
import java.net.Proxy;

import okhttp3.Address;
import okhttp3.OkHttpClient;
import okhttp3.Route;

/** OkHttp's RealConnection: its route, its HTTP/2 multiplexer (null for HTTP/1) and the counts that retire it. */
public final class PooledConnection {
    public final Route route;

    public final Object multiplexer;

    public boolean noNewStreams;

    public int refusedCount;

    public int failureCount;

    public int successCount;

    public PooledConnection(Route route, Object multiplexer) {
        this.route = route;
        this.multiplexer = multiplexer;
    }

    /** Tells a proxy's selector of the failure, and has the client avoid the route. */
    public static void recordConnectFailure(OkHttpClient client, Route route, IOException failure) {
        if (route.proxy().type() != Proxy.Type.DIRECT) {
            Address address = route.address();
            address.proxySelector().connectFailed(address.url().uri(), route.proxy().address(), failure);
        }
        client.getRouteDatabase().failed(route);
    }
}
