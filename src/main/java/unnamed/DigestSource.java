/*
 * An interface for an object that exposes its OutputBuffer through getOutput.
 */
package unnamed;

public interface DigestSource {
    OutputBuffer getOutput();
}
