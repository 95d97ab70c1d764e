/*
 * Static helpers that position a Placeable inside its parent. Each packs the target into a long,
 * with x in the high 32 bits and y in the low 32 bits. It first copies the scope's isAnimating
 * flag onto animation-aware placeables. It then calls placeAt with the placeable's
 * apparentToRealOffset added, a zero z-index, and either no layer block or one from LayerBlocks or
 * the caller. Subclasses supply the layout direction and parent width that the relative variants
 * use to mirror x.
 */
package unnamed;

public abstract class PlacementScope {
    /**
     * Copied onto each AnimationAwarePlaceable just before it is placed.
     */
    public boolean isAnimating;

    public static final void applyFlag(PlacementScope placementScope, Placeable placeable) {
        // Dereferences the scope, so a null scope fails here before any placement.
        placementScope.getClass();
        if (placeable instanceof AnimationAwarePlaceable) {
            ((AnimationAwarePlaceable) placeable).setAnimating(placementScope.isAnimating);
        }
    }

    public static void placeAt(PlacementScope placementScope, Placeable placeable, int x, int y) {
        placementScope.getClass();
        long offset = IntOffsets.pack(x, y);
        applyFlag(placementScope, placeable);
        // Absolute placement: no mirroring, whatever the layout direction.
        placeable.placeAt(LongPoint.packedAdd(offset, placeable.apparentToRealOffset), 0.0f, null);
    }

    public static void placeAtOffset(PlacementScope scope, Placeable placeable, long offset) {
        scope.getClass();
        applyFlag(scope, placeable);
        long packedAdd = LongPoint.packedAdd(offset, placeable.apparentToRealOffset);
        ImageFactory layerBlock = null;
        placeable.placeAt(packedAdd, 0.0f, layerBlock);
    }

    public static void placeRelative(PlacementScope placementScope, Placeable placeable, int x, int y) {
        long offset = IntOffsets.pack(x, y);
        // Mirroring is skipped when the parent width is 0, since there is no width to reflect
        // against.
        if (placementScope.getLayoutDirection() != LayoutDirectionHolder.Ltr && placementScope.getParentWidth() != 0) {
            // mirror the x position for right-to-left layouts
            int mirroredX = placementScope.getParentWidth() - placeable.width - ((int) (offset >> 32));
            // Example: parent 400, child 100, x 20 gives 400 - 100 - 20 = 280; y is taken
            // unchanged from the low 32 bits.
            long mirrored = IntOffsets.pack(mirroredX, (int) (offset & 4294967295L));
            applyFlag(placementScope, placeable);
            placeable.placeAt(LongPoint.packedAdd(mirrored, placeable.apparentToRealOffset), 0.0f, null);
            return;
        }
        applyFlag(placementScope, placeable);
        placeable.placeAt(LongPoint.packedAdd(offset, placeable.apparentToRealOffset), 0.0f, null);
    }

    /**
     * Same mirroring rule as placeRelative, but the child also gets the default layer block from
     * LayerBlocks.
     */
    public static void placeRelativeWithLayer(PlacementScope scope, Placeable placeable, int x, int y) {
        int flag = PlaceableDefaults.layerFlag;
        ImageFactory layerBlock = LayerBlocks.defaultLayerBlock;
        long offset = IntOffsets.pack(x, y);
        if (scope.getLayoutDirection() != LayoutDirectionHolder.Ltr && scope.getParentWidth() != 0) {
            int mirroredX = scope.getParentWidth() - placeable.width - ((int) (offset >> 32));
            long mirrored = IntOffsets.pack(mirroredX, (int) (offset & 4294967295L));
            applyFlag(scope, placeable);
            placeable.placeAt(LongPoint.packedAdd(mirrored, placeable.apparentToRealOffset), 0.0f, layerBlock);
            return;
        }
        applyFlag(scope, placeable);
        placeable.placeAt(LongPoint.packedAdd(offset, placeable.apparentToRealOffset), 0.0f, layerBlock);
    }

    /**
     * Places at (0, 0) plus the apparent-to-real offset, using the caller's layer block.
     */
    public static void placeWithLayerBlock(PlacementScope scope, Placeable placeable, ImageFactory layerBlock) {
        scope.getClass();
        long offset = IntOffsets.pack(0, 0);
        applyFlag(scope, placeable);
        placeable.placeAt(LongPoint.packedAdd(offset, placeable.apparentToRealOffset), 0.0f, layerBlock);
    }

    public static void placeAtOffsetWithLayer(PlacementScope scope, Placeable placeable, long offset) {
        int flag = PlaceableDefaults.layerFlag;
        ImageFactory layerBlock = LayerBlocks.defaultLayerBlock;
        scope.getClass();
        applyFlag(scope, placeable);
        placeable.placeAt(LongPoint.packedAdd(offset, placeable.apparentToRealOffset), 0.0f, layerBlock);
    }


    public abstract LayoutDirectionHolder getLayoutDirection();

    public abstract int getParentWidth();
}
