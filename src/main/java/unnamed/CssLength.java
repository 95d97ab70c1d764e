/*
 * Immutable CSS-style length made of a float value and an int unit code, turned into pixels in
 * several ways. toPixels maps the unit through LayoutInflater2.toUnitKind and then scales the
 * value in one of three ways: by fixed ratios based on 96 per inch, by the target text view's text
 * size, or by the target's width. The width, height and base variants handle unit code 9 as a
 * percentage themselves and pass every other code to toPixels. toAbsolutePixels uses only the
 * fixed ratios and needs no render context.
 */
package unnamed;

public final class CssLength implements Cloneable {

  /** A length value with an unspecified unit; will be interpreted as px. */
  public CssLength(float value) {
    this.value = value;
    this.unit = 1;
  }

  /** A length value with a specified unit. */
  public CssLength(float value, int unit) {
    this.value = value;
    this.unit = unit;
  }

  /** Convert this value to pixels. */
  public final float toPixels(RenderContext context) {
    // The switch is on the kind that toUnitKind returns, not on the raw unit code; a kind outside
    // 0 to 8 reaches the final return and comes back unscaled.
    int unitKind = LayoutInflater2.toUnitKind(unit);
    switch (unitKind) {
      case 0: {
        return value;
      }
      case 1: {
        // Kinds 1, 2 and 8 cast context.target to TextTarget, so any other target type throws
        // ClassCastException.
        TextTarget target = (TextTarget) context.target;
        return value * target.textView.getTextSize();
      }
      case 2: {
        // Approximate 1 ex as being 0.5 times em
        TextTarget target = (TextTarget) context.target;
        return value * target.textView.getTextSize()/2.0f;
      }
      // The fixed ratios all rest on 96 per inch: 2.54 at kind 4 gives 96, 12 at kind 6 gives 16,
      // and 1 at kind 7 gives 16.
      case 3: {
        return value * 96f;
      }
      case 4: {
        return value * 96f/2.54f;
      }
      case 5: {
        return value * 96f/25.4f;
      }
      case 6: {
        return value * 96f/72f;
      }
      case 7: {
        return value * 96f/6f;
      }
      case 8: {
        TextTarget target = (TextTarget) context.target;
        // A specified size takes priority over the default size; with neither, the raw value is
        // returned. Otherwise 50 against a width of 300 gives 150.
        ComputedSize size = target.specifiedSize != null ? target.specifiedSize : target.defaultSize;
        if (size == null) {
          return value;
        }
        return value * size.width / 100f;
      }
    }

    return value;
  }

  public final float toPixelsWidth(RenderContext context) {
      // Only unit code 9 is handled here; every other code goes through toPixels.
      if(unit == 9) {
          TextTarget target = (TextTarget) context.target;
          ComputedSize size = target.specifiedSize != null ? target.specifiedSize : target.defaultSize;
          if (size == null) {
              return value;
          } else {
              // if the width and height are the same, we can skip some calculations
              if (size.width == size.height)
                  return value * size.width / 100f;
              // Unequal sides scale by the diagonal divided by the square root of two: 300 by 400
              // gives 500 / 1.414 ≈ 353.6, so a value of 10 yields about 35.4. With equal sides
              // this formula reduces to the width, which is why the shortcut above returns the
              // same result.
              float diag = (float) (Math.sqrt((size.width * size.width + size.height * size.height)) / 1.414213562373095);
              return value * diag / 100f;
          }
      } else  {
          return toPixels(context);
      }
  }

    public final float toPixelsHeight(RenderContext context) {
        if(unit == 9) {
            TextTarget target = (TextTarget) context.target;
            ComputedSize size = target.specifiedSize != null ? target.specifiedSize : target.defaultSize;
            if (size == null) {
                return value;
            } else {
                return value * size.height / 100f;
            }
        } else  {
            return toPixels(context);
        }
    }

    public final float toPixelsWithBase(RenderContext context, float base) {
        if(unit == 9) {
            // The percentage is taken of the caller's base and ignores the context: 50 with base
            // 200 gives 100.
            return value * base / 100f;
        }

        return toPixels(context);
    }

    /**
     * Kinds that need a text size or a target size have no case here, so they reach the end and
     * return the value unchanged.
     */
    public final float toAbsolutePixels() {
        int unitKind = LayoutInflater2.toUnitKind(unit);
        switch (unitKind) {
            case 0:
                return value;

            case 6:
                // 4/3 of this is pixels
                return value * 96f / 72f;

            case 7:
                // 1 pica is 12 Points
                return value * 96f / 6f;

            case 3:
                // there are 96 pixels in an inch
                return value * 96f;

            case 4:
                // there are 96/2.54 pixels in a cm
                return value * 96f / 2.54f;

            case 5:
                // there are 96/25.4 pixels in a mm
                return value * 96f / 25.4f;
        }

        return value;
    }

    public final boolean isNegative() {
    	return value < 0;
    }
    
    public final boolean isZero() {
    	return value == 0;
    }

    @Override
    public final String toString() {
        String unitName;
        switch (unit) {
            case 1:
                unitName = "px";
                break;
            case 2:
                unitName = "em";
                break;
            case 3:
                unitName = "ex";
                break;
            case 4:
                unitName = "in";
                break;
            case 5:
                unitName = "cm";
                break;
            case 6:
                unitName = "mm";
                break;
            case 7:
                unitName = "pt";
                break;
            case 8:
                unitName = "pc";
                break;
            case 9:
                unitName = "percent";
                break;
            default:
                unitName = "null";
                break;
        }
        // Unit codes 1 to 9 get a suffix and any other code prints "null"; for example new
        // CssLength(12f, 7) gives "12.0pt".
        return String.valueOf(value) + unitName;
    }

    public final float value;
    public final int unit;
}
