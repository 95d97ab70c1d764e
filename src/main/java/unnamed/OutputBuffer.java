package unnamed;

// The buffer a DigestSource hands out.
public final class OutputBuffer {
}
