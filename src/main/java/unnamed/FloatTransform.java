package unnamed;

/**
 * A functional interface that computes new float values from a given x float input.
 */
public interface FloatTransform {
  /**
   * Computes the output values for the given x and writes them into the passed-in fY array.
   */
  void transform(float x, float[] fY);
}
