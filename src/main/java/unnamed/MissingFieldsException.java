package unnamed;

/** Thrown when a message is missing required fields. */
public final class MissingFieldsException extends RuntimeException {
  public MissingFieldsException() {
    // Unchecked, with a fixed message that does not name the missing fields.
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }
}
