/*
 * Modifier element that publishes itself under BeyondBoundsKeys.layoutKey, so a lazy list can ask
 * whether more items exist past the visible range in a requested direction. hasItemsBeyondBounds
 * first rejects directions that cross the list's orientation. It then uses isForwardDirection to
 * choose between comparing the last visible index with the item count and comparing the first
 * visible index with zero.
 */
package unnamed;

public final class LazyListBeyondBounds implements LocalProviderElement {
    public static final BeyondBoundsInfo Instance = new BeyondBoundsInfo();
    public final LazyListItemProvider itemProvider;
    public final LazyListLayoutInfo layoutInfo;
    public final LayoutDirectionHolder layoutDirection;
    public final Orientation orientation;


    public LazyListBeyondBounds(LazyListItemProvider itemProvider, LazyListLayoutInfo layoutInfo, LayoutDirectionHolder layoutDirection, Orientation orientation) {
        this.itemProvider = itemProvider;
        this.layoutInfo = layoutInfo;
        this.layoutDirection = layoutDirection;
        this.orientation = orientation;
    }

    @Override
    public final LocalKey getKey() {
        return BeyondBoundsKeys.layoutKey;
    }

    /**
     * Returns the element itself, so consumers reading the key get this object and call
     * hasItemsBeyondBounds on it.
     */
    @Override
    public final Object getValue() {
        return this;
    }

    @Override
    public final UiModifier then(UiModifier other) {
        return ModifierChains.combine(this, other);
    }

    @Override
    public final boolean all(ImageFactory predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object foldIn(Object initial, ValueRequest operation) {
        return operation.invoke(initial, this);
    }

    // Directions: 1, 2 before/after; 3, 4 left/right; 5, 6 above/below.
    public final boolean hasItemsBeyondBounds(LazyListVisibleInfo visibleInfo, int direction) {
        Orientation orientation = this.orientation;
        // Above/below have no meaning for a horizontal list, and left/right none for a vertical
        // one, so those pairs report no items rather than an error.
        if (direction == 5 || direction == 6) {
            if (orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (orientation == Orientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            ColorAndErrorUtils.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Example: 10 items with last visible index 8 gives 8 < 9, which is true; at index 9 it is
        // false. An empty list compares end < -1, which is never true for forward directions.
        if (isForwardDirection(direction) ? visibleInfo.end < itemProvider.getItemCount() - 1 : visibleInfo.start > 0) {
            return true;
        }
        return false;
    }

    /**
     * Before and above map to backward, after and below to forward. Left counts as forward only
     * when the layout direction's ordinal is 1, and right only when it is 0, so left/right follow
     * the reading direction.
     */
    public final boolean isForwardDirection(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction != 2) {
            if (direction != 5) {
                if (direction == 6) {
                    return true;
                }
                LayoutDirectionHolder layoutDirectionHolder = this.layoutDirection;
                if (direction == 3) {
                    int ordinal = layoutDirectionHolder.ordinal();
                    if (ordinal == 0) {
                        return false;
                    }
                    if (ordinal == 1) {
                        return true;
                    }
                    ThrowHelper.throwNoWhenBranchMatched();
                } else if (direction == 4) {
                    int ordinal = layoutDirectionHolder.ordinal();
                    if (ordinal == 0) {
                        return true;
                    }
                    if (ordinal == 1) {
                        return false;
                    }
                    ThrowHelper.throwNoWhenBranchMatched();
                } else {
                    ColorAndErrorUtils.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
