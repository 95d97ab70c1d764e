// Stand-in for Material Components' ShapeAppearanceModel: one rounded corner size for all corners.
package com.google.android.material.shape;

public final class ShapeAppearanceModel {
    public final float cornerSize;

    ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Builds a model; only the all-corners size is kept. */
    public static final class Builder {
        private float cornerSize;

        public Builder setAllCornerSizes(float size) {
            this.cornerSize = size;
            return this;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(cornerSize);
        }
    }
}
