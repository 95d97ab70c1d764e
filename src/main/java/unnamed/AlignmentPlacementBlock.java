/*
 * Positions three children in a bar: the start child at the left edge, the end child flush against
 * the right edge of the maximum width, and a middle child whose x depends on the alignment. Each
 * child is vertically centered by (layoutHeight - childHeight) / 2. All three go through
 * placeRelative, so the whole row mirrors in right-to-left layouts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AlignmentPlacementBlock extends Lambda<Object> implements ImageFactory {
    public final Placeable startPlaceable;
    public final int layoutHeight;
    public final Placeable centerPlaceable;
    public final HorizontalAlignment alignment;
    public final long constraints;
    public final Placeable endPlaceable;
    public final DensityScope density;


    /**
     * super(1) declares a one-argument lambda, matching the single PlacementScope argument that
     * invoke casts.
     */
    public AlignmentPlacementBlock(Placeable startPlaceable, int layoutHeight, Placeable centerPlaceable, HorizontalAlignment alignment, long constraints, Placeable endPlaceable, DensityScope density, int flags) {
        super(1);
        this.startPlaceable = startPlaceable;
        this.layoutHeight = layoutHeight;
        this.centerPlaceable = centerPlaceable;
        this.alignment = alignment;
        this.constraints = constraints;
        this.endPlaceable = endPlaceable;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        Placeable startPlaceable = this.startPlaceable;
        int startHeight = startPlaceable.height;
        int layoutHeight = this.layoutHeight;
        // Integer division truncates: a 25px child in a 56px bar gets y = 15.
        PlacementScope.placeRelative(scope, startPlaceable, 0, (layoutHeight - startHeight) / 2);
        BiasHorizontalAlignment centerHorizontally = AlignmentDefaults.CenterHorizontally;
        HorizontalAlignment alignment = this.alignment;
        boolean centered = alignment.equals(centerHorizontally);
        Placeable endPlaceable = this.endPlaceable;
        Placeable centerPlaceable = this.centerPlaceable;
        long constraints = this.constraints;
        int centerX;
        // Centered example: maxWidth 400 and a 100px middle child give x = 150, and a 180px start
        // child pushes it to 180. If both neighbours overlap, only the start-side shift runs,
        // because the checks are exclusive.
        if (centered) {
            int maxWidth = ConstraintValues.maxWidth(constraints);
            int centerWidth = centerPlaceable.width;
            centerX = (maxWidth - centerWidth) / 2;
            int startWidth = startPlaceable.width;
            int shift;
            if (centerX < startWidth) {
                // keep the centered content clear of the start content
                shift = startWidth - centerX;
                centerX += shift;
            } else if (centerWidth + centerX > ConstraintValues.maxWidth(constraints) - endPlaceable.width) {
                // keep the centered content clear of the end content
                shift = ConstraintValues.maxWidth(constraints) - endPlaceable.width - (centerPlaceable.width + centerX);
                // Example: maxWidth 400, a 200px end child, and a 100px middle child at 150 ending
                // at 250 > 200 give a shift of -50, so x becomes 100.
                centerX += shift;
            }
        } else if (alignment.equals(AlignmentDefaults.End)) {
            // End alignment puts the middle child directly left of the end child and does not
            // consider the start child.
            centerX = ConstraintValues.maxWidth(constraints) - centerPlaceable.width - endPlaceable.width;
        } else {
            // Any other alignment starts after the fixed start inset converted to pixels, or after
            // the start child if that is wider.
            centerX = Math.max(this.density.roundToPx(BarLayoutDefaults.startInset), startPlaceable.width);
        }
        PlacementScope.placeRelative(scope, centerPlaceable, centerX, (layoutHeight - centerPlaceable.height) / 2);
        // The end child's x is maxWidth minus its width, so its right edge meets the maximum width
        // from the constraints.
        PlacementScope.placeRelative(scope, endPlaceable, ConstraintValues.maxWidth(constraints) - endPlaceable.width, (layoutHeight - endPlaceable.height) / 2);
        return Unit.INSTANCE;
    }
}
