/*
 * Reports the screen density and forwards nested pre-scroll deltas for a given input source.
 */
package unnamed;

public interface ScrollDispatcher {
    float getDensity();

    void dispatchNestedPreScroll(DensityScope density, int nestedScrollSource, int[] nestedPreScrollDelta, LayoutDirectionHolder viewPager2, int[] position);
}
