package unnamed;

/**
 * Holds the default channel buffer size, read from the
 * "kotlinx.coroutines.channels.defaultBuffer" system property.
 */
public final class ChannelDefaults {
   public static final ChannelDefaults INSTANCE = new ChannelDefaults();
   public static final int defaultBuffer;

   static {
      // Defaults to 64. The bounds passed here keep the result within int range before the cast.
      defaultBuffer = (int) Objects2.readLongProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
   }
}
