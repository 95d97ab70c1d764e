/*
 * Declares three no-argument operations that every implementation must provide.
 */
package unnamed;

public interface BatchSink {
     void flush();
     void close();
     void discard();
}
