package unnamed;

// Key names used to look up values.
public abstract class KeyNames {
  /**
   * Five short key names, kept exactly as they stand, in this order.
   */
  public static final JsonKeyOptions keys = JsonKeyOptions.of("nm", "p", "s", "hd", "d");
}
