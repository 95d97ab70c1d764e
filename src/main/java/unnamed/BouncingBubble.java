/*
 * Positions, spins and drifts one bubble whose rectangle is checked against a shared RectRegistry,
 * which holds the play-area bounds and the other bubbles' rectangles. updateBounds sizes the
 * registry bounds from the current extents. updatePosition places the bubble either from preset
 * fractions or by variant, and avoidCollisions then moves it one drift step per call. Coordinates
 * grow upward, so every rectangle is built with top greater than bottom, and the bounds test in
 * avoidCollisions relies on that. updateScaleX and updateScaleY set the step sizes that
 * avoidCollisions moves by.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Random;

public final class BouncingBubble extends BaseBubble {
    /**
     * Rectangle this bubble keeps current; avoidCollisions rebuilds it in place for each candidate
     * position it tries.
     */
    public RectF bubbleRect;
    /**
     * Shared registry whose bounds is read as a RectF and whose items are read as an ArrayList of
     * RectF.
     */
    public RectRegistry registry;

    @Override
    public final void updateBounds() {
        super.updateBounds();
        // Bounds span twice each extent around the origin, with top at +2·extentY and bottom at
        // -2·extentY; extents 100 and 50 give left -200, top 100, right 200, bottom -100.
        RectRegistry registry = this.registry;
        float extentX = this.extentX;
        float extentY = this.extentY;
        ((RectF) registry.bounds).set(-extentX * 2.0f, extentY * 2.0f, extentX * 2.0f, -extentY * 2.0f);
    }

    @Override
    public final void updatePosition() {
        // Preset placement scales the interpolated preset fractions by the extents and returns
        // before setRectAround, so bubbleRect is not refreshed on this path.
        if (presetPosition) {
            this.posX = this.extentX * BaseBubble.interpolate(this.presetX1, presetX2);
            this.posY = this.extentY * BaseBubble.interpolate(presetY1, this.presetY2);
            return;
        } else {
            // Variant 0 sits at the origin. Variants 1 and 2 sit on the left and right edges, one
            // scaled height below the top. Variant 3 sits one scaled width in from the right and
            // one scaled height up from the bottom. Any other variant keeps the previous position.
            int i = variant;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            this.posX = this.extentX - scaledWidth(widthUnit());
                            this.posY = -this.extentY + scaledHeight(heightUnit());
                        }
                    } else {
                        this.posX = this.extentX;
                        this.posY = this.extentY - scaledHeight(heightUnit());
                    }
                } else {
                    this.posX = -this.extentX;
                    this.posY = this.extentY - scaledHeight(heightUnit());
                }
            } else {
                this.posX = 0.0f;
                this.posY = 0.0f;
            }
        }
        setRectAround(this.bubbleRect, this.posX, this.posY);
    }

    @Override
    public final void setDurations() {
        minDuration = 5000;
        maxDuration = 13000;
    }

    @Override
    public final void resetOpacity() {
        alpha = 1.0f;
    }

    @Override
    public final boolean shouldDraw() {
        // Without a preset the bubble is always drawn.
        if (presetPosition) {
            return presetVisible;
        }
        return true;
    }

    @Override
    public final boolean isFlipping() {
        return false;
    }

    @Override
    public final void updateScaleX() {
        // The drift step is 1/400 of the extent, so extentX 200 gives 0.5 units per move.
        stepX = extentX / 400.0f;
    }

    @Override
    public final void updateScaleY() {
        stepY = extentY / 400.0f;
    }

    /**
     * The rectangle reaches one scaled width and one scaled height from the center on each side,
     * pulled in on all four sides by a fifteenth of the scaled width. With width and height 30
     * around (0,0), the inset is 2 and the rectangle is left -28, top 28, right 28, bottom -28.
     */
    public final void setRectAround(RectF rect, float cx, float cy) {
        float inset = scaledWidth(widthUnit()) / 15.0f;
        rect.set((cx - scaledWidth(widthUnit())) + inset, (scaledHeight(heightUnit()) + cy) - inset, (scaledWidth(widthUnit()) + cx) - inset, (cy - scaledHeight(heightUnit())) + inset);
    }

    @Override
    public final void updateRadius() {
        // When sizeRatios is set it wins and is indexed by variant, so it needs an entry for every
        // variant in use. Otherwise the radius is a fraction of the shorter area side: a quarter
        // for variant 0, a third for 1 and 2, two thirds for 3. A shorter side of 300 gives 75,
        // 100, 100 and 200. Other variants keep the old radius.
        float[] ratios = this.sizeRatios;
        int i = variant;
        if (ratios != null) {
            radius = (int) (Math.min(areaWidth, areaHeight) * this.sizeRatios[i]);
            return;
        }
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    radius = (int) (Math.min(areaWidth, areaHeight) * 2.0f / 3.0f);
                    return;
                }
                radius = (int) (Math.min(areaWidth, areaHeight) / 3.0f);
                return;
            }
            radius = (int) (Math.min(areaWidth, areaHeight) / 3.0f);
            return;
        }
        radius = (int) (Math.min(areaWidth, areaHeight) * 1.0f / 4.0f);
    }

    @Override
    public final void randomizeSpeed() {
        Random random = BaseBubble.RANDOM;
        // Magnitude falls in [0.125, 0.25), and the sign is picked by a coin flip.
        this.spinSpeed = (random.nextFloat() * 0.125f) + 0.125f;
        if (!random.nextBoolean()) {
            this.spinSpeed = -this.spinSpeed;
        }
    }

    @Override
    public final void rotate() {
        float angle = rotation + spinSpeed;
        rotation = angle;
        // Only growth past 360 wraps, back to 0.
        if (angle > 360.0f) {
            rotation = 0.0f;
        }
    }

    @Override
    public final void resetScale() {
        scale = 1.0f;
    }

    /**
     * Tries up to 20 random drift directions until the rectangle stays inside the
     * registry bounds and overlaps no other registered rectangle, widening the
     * step after each failed try.
     */
    @Override
    public final void avoidCollisions() {
        RectRegistry registry = this.registry;
        // Candidate center: x moves by sin(driftAngle)·stepX and y by -cos(driftAngle)·stepY.
        // Angle 0 therefore moves straight down, and angle 90 moves right by stepX.
        float sin = (float) (Math.sin(Math.toRadians(this.driftAngle)) * (double) this.stepX + (double) this.posX);
        float cos = (float) ((double) this.posY - Math.cos(Math.toRadians(this.driftAngle)) * (double) this.stepY);
        RectF rectF = this.bubbleRect;
        setRectAround(rectF, sin, cos);
        // The widened steps are put back at the end, so growth from failed tries lasts only for
        // this call.
        float savedStepX = this.stepX;
        float savedStepY = this.stepY;
        search:
        for (int i = 20; i > 0; i--) {
            RectF bounds = (RectF) registry.bounds;
            // A rectangle counts as outside when any edge passes its bound; top and bottom compare
            // the y-up way.
            boolean outside = rectF.left < bounds.left || rectF.right > bounds.right || rectF.top > bounds.top || rectF.bottom < bounds.bottom;
            if (outside) {
                // Each failed try grows both steps by 10%, so 0.5 becomes 0.55.
                this.stepX += this.stepX * 0.1f;
                this.stepY += this.stepY * 0.1f;
            }
            if (!outside) {
                ArrayList arrayList = (ArrayList) registry.items;
                boolean overlaps = false;
                // Overlap treats rectangles as circles: two collide when their centers are closer
                // than the mean of their widths, so widths 40 and 20 collide below 30. A rectangle
                // equal to this one, including this bubble's own entry if it is registered, is
                // skipped.
                for (int j = 0; j < arrayList.size(); j++) {
                    RectF other = (RectF) arrayList.get(j);
                    if (rectF.equals(other)) {
                        continue;
                    }
                    float minDistance = (rectF.width() + other.width()) / 2.0f;
                    float centerX = rectF.centerX();
                    float centerY = rectF.centerY();
                    if (Math.hypot(centerX - other.centerX(), centerY - other.centerY()) < minDistance) {
                        overlaps = true;
                        break;
                    }
                }
                if (overlaps) {
                    this.stepX += this.stepX * 0.1f;
                    this.stepY += this.stepY * 0.1f;
                }
                if (!overlaps) {
                    // Success keeps driftAngle, so the bubble keeps its direction on later calls
                    // until it is blocked.
                    break search;
                }
            }
            // After a failure a fresh random angle is tried. When all 20 tries fail, the candidate
            // built after the last failure is adopted without being tested.
            this.driftAngle = BaseBubble.RANDOM.nextFloat() * 360.0f;
            sin = (float) (Math.sin(Math.toRadians(this.driftAngle)) * (double) this.stepX + (double) this.posX);
            cos = (float) ((double) this.posY - Math.cos(Math.toRadians(this.driftAngle)) * (double) this.stepY);
            setRectAround(rectF, sin, cos);
        }
        this.stepX = savedStepX;
        this.stepY = savedStepY;
        // Commits the last candidate center, which bubbleRect already matches.
        this.posX = sin;
        this.posY = cos;
    }

    public BouncingBubble(int[] primary, int[] secondary, int[] tertiary, int mode, int[] extra, boolean enabled) {
        super(primary, secondary, tertiary, mode, extra, enabled);
    }
}
