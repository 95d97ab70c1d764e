/*
 * Holds shared padding insets and two height constants as static defaults for components.
 */
package unnamed;

public abstract class ComponentDefaults {
   public static final PaddingInsets defaultPadding = new PaddingInsets(24.0F, 8.0F, 24.0F, 8.0F);
   public static final PaddingInsets compactPadding;
   public static final float buttonHeight = 58;
   public static final float smallHeight = 40;

   static {
      // return values are not used
      androidx.compose.foundation.layout.PaddingKt.PaddingValues(16.0F, 8.0F, 24.0F, 8.0F);
      // The compact insets keep the vertical 8 of the defaults but cut the horizontal 24 down to
      // 12 on both sides.
      compactPadding = new PaddingInsets(12.0F, 8.0F, 12.0F, 8.0F);
      androidx.compose.foundation.layout.PaddingKt.PaddingValues(12.0F, 8.0F, 16.0F, 8.0F);
   }
}
