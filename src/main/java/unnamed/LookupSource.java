/*
 * Contract for resolving a key, an int and a request to an object, plus a readiness check.
 */
package unnamed;

public interface LookupSource {
    Object resolve(String key, int i, Request2 request);

    boolean isReady();
}
