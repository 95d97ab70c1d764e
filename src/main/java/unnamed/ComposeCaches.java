/*
 * Supplies layout pieces for Compose. Two static maps are built when the class loads, one for each
 * value of a boolean flag, and each holds a measure policy for all nine standard alignments.
 * getOrCreate reads from these maps and builds a new policy only for an alignment outside the
 * nine. ComposeSurfaceContent emits a layout node that uses the shared empty measure policy.
 * drawWithDefaults places one child using the alignment in its parent data, or a supplied fallback
 * when there is none.
 */
package unnamed;

import java.util.HashMap;

public abstract class ComposeCaches {
    public static final HashMap lightCache = buildCache(true);
    public static final HashMap darkCache = buildCache(false);
    public static final EmptyMeasurePolicy defaultShape = EmptyMeasurePolicy.INSTANCE;

    public static final void ComposeSurfaceContent(UiModifier modifier, ComposerHandle composer, int changed) {
        int i;
        ComposerState composerState = (ComposerState) composer;
        // The group key is a constant so the composer can match this call's group across
        // recompositions.
        composerState.startRestartGroup(-211209833);
        int dirty = changed;
        // When the low two bits of changed are 0, the caller does not know whether the modifier
        // changed, so the composer is asked: 4 marks it changed and 2 unchanged. For example,
        // changed=0 with an equal modifier gives dirty=2.
        if ((changed & 6) == 0) {
            if (composerState.changed(modifier)) {
                i = 4;
            } else {
                i = 2;
            }
            dirty = changed | i;
        }
        // Skipping happens only when the parameter bits equal 2 (unchanged) and the composer
        // reports that it may skip; otherwise the node is emitted or updated.
        if ((dirty & 3) == 2 && composerState.getSkipping()) {
            composerState.skipToGroupEnd();
        } else {
            int keyHash = composerState.compoundKeyHash;
            UiModifier modifier1 = ModifierMaterializer.materialize(composerState, modifier);
            EmptyCacheMap cacheMap = composerState.currentLocals();
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.create;
            composerState.startReusableNode();
            // During insertion a new node is created from the constructor; during recomposition
            // the existing node is reused instead.
            if (composerState.inserting) {
                composerState.createNode(constructor);
            } else {
                composerState.useNode();
            }

            ComposeUpdater.set(composerState, UiNodeSetters.setMeasurePolicy, defaultShape);
            ComposeUpdater.set(composerState, UiNodeSetters.setLocals, cacheMap);
            ComposeUpdater.set(composerState, UiNodeSetters.setModifier, modifier1);
            boolean z = composerState.inserting;
            SetterFunction setBlock = UiNodeSetters.setKeyHash;
            // The key hash is applied again only while inserting, or when the remembered value
            // differs from the current compound key hash.
            if (z || !Objects2.areEqual(composerState.rememberedValue(), keyHash)) {
                KeyHashUpdater.apply(keyHash, composerState, keyHash, setBlock);
            }
            composerState.end(true);
        }
        // A non-null restart scope receives a block that reruns this function with the same
        // modifier and changed flags, so this content can recompose on its own.
        RestartScope endRestartGroup = composerState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new EmptyBoxRestarter(modifier, changed, 0);
        }
    }

    public static final void drawWithDefaults(PlacementScope scope, PlaceableItem placeable, MeasurableNode modifierNode,
                                              LayoutDirectionHolder layoutDirection, int width, int height,
                                              AlignmentRule fallbackAlignment) {
        AlignmentRule alignment;
        // Parent data of any other type, or a BoxChildData whose alignment is null, falls back to
        // fallbackAlignment.
        Object parentData = modifierNode.getParentData();
        BoxChildData params = parentData instanceof BoxChildData ? (BoxChildData) parentData : null;
        if (params == null || (alignment = params.alignment) == null) {
            alignment = fallbackAlignment;
        }

        // The packed offset is computed from the child's size, the container's width and height,
        // and the layout direction, and is then used directly for placement.
        long alignedOffset = alignment.align(IntSizes.of(placeable.width, placeable.height), IntSizes.of(width, height), layoutDirection);
        PlacementScope.placeAtOffset(scope, placeable, alignedOffset);
    }

    /**
     * Adds nine entries, one per standard alignment, and each policy carries the same flag; the
     * initial capacity of 9 matches that count.
     */
    public static final HashMap buildCache(boolean color) {
        HashMap map = new HashMap(9);
        putCacheEntry(map, color, SharedStatics.topStart);
        putCacheEntry(map, color, SharedStatics.topCenter);
        putCacheEntry(map, color, SharedStatics.topEnd);
        putCacheEntry(map, color, SharedStatics.centerStart);
        putCacheEntry(map, color, SharedStatics.center);
        putCacheEntry(map, color, SharedStatics.centerEnd);
        putCacheEntry(map, color, SharedStatics.bottomStart);
        putCacheEntry(map, color, SharedStatics.bottomCenter);
        putCacheEntry(map, color, SharedStatics.bottomEnd);
        return map;
    }


    public static final void putCacheEntry(HashMap cache, boolean color, AlignmentRule alignment) {
        cache.put(alignment, new AlignedMeasurePolicy(alignment, color));
    }

    /**
     * Uses lightCache when color is true and darkCache otherwise. An alignment that is not one of
     * the nine keys gets a new, uncached policy on every call.
     */
    public static final LayoutMeasurePolicy getOrCreate(AlignmentRule alignment, boolean color) {
        HashMap cache = color ? lightCache : darkCache;
        LayoutMeasurePolicy entry = (LayoutMeasurePolicy) cache.get(alignment);
        return entry == null ? new AlignedMeasurePolicy(alignment, color) : entry;
    }
}
