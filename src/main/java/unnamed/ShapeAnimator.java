/*
 * Drives one animated shape by overriding the setup and per-frame hooks of ShapeAnimatorBase:
 * variant picks a behaviour and, for variants 6 and 8, layer picks a sub-case. Setup hooks write
 * start and end values for position, rotation, scale, size, offset, axis and lifetime and choose
 * interpolators. Update hooks turn progress into position, rotation, scale and alpha through those
 * interpolators, and isFinished compares elapsed with lifetime. Variants a hook does not handle
 * fall through to the base method, except in initOffset, initSize, initRotationSpeed and
 * isFinished, which have no base call. Update hooks read what the setup hooks stored in inherited
 * fields.
 */
package unnamed;

import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

public final class ShapeAnimator
    extends ShapeAnimatorBase
{
    /**
     * Values 0 to 8 have cases. Any other value gets base behaviour, or nothing in the hooks
     * without a base call.
     */
    public final int variant;

    // Java sets variant only after super(); the hooks first read it in reset(), after construction
    public ShapeAnimator(int[] ai, int[] ai1, int ai2[], int i)
    {
        super(ai, ai1, ai2);
        variant=i;
    }

    /**
     * Overload that also forwards an int, a fourth array and a flag to the wider base constructor,
     * and stores variant the same way.
     */
    public ShapeAnimator(int[] ai, int[] ai1, int ai2[], int i, int ai3[], boolean flag, int j)
    {
        super(ai, ai1, ai2, i, ai3, flag);
        variant=j;
    }

    @Override
    public void initAxis()
    {
        int i=variant;
        switch (i) {
            // Variant 4 rotates about the z axis only, using the unit vector (0, 0, 1), and
            // hasAxis reports true for it. Every other variant keeps the base axis.
            case 4: {
                axisX = 0.0F;
                axisY = 0.0F;
                axisZ = 1.0F;
                return;
            }
        }
        super.initAxis();
    }

    @Override
    public void initOffset()
    {
        int i=variant;
        switch (i) {
            // Only variant 3 writes offsets, and start equals end, so the offset does not move. X
            // is one scaled shape width to the negative side; Y is the shape height as a share of
            // the view height, e.g. 192 px in a 1920 px view gives 0.1. No base call follows, so
            // other variants leave the offset fields as they were.
            case 3: {
                startOffsetX = endOffsetX = -scaleWidth(getShapeWidth());
                startOffsetY = endOffsetY = getShapeHeight() * 1.0F / viewHeight;
                offsetScale = 1.0F;
                return;
            }
        }
    }

    @Override
    public void initSize()
    {
        int i=variant;
        // The layer of this shape; variants 6 and 8 size each layer on its own, and every size is
        // truncated to int.
        int index=layer;
        switch (i) {
            case 6: {
                // Variant 6: layer 0 takes 10% of viewWidth and layer 1 a third of it, e.g. 108
                // and 360 for a 1080 px width. When useSizeRatios is on and sizeRatios exists,
                // viewWidth times ratios[layer] is used instead. Other layers keep their size.
                if (index != 0) {
                    if (index == 1) {
                        float[] ratios = sizeRatios;
                        // ratios is indexed by layer, so it needs at least layer + 1 entries.
                        if (ratios != null && useSizeRatios) {
                            size = (int) (viewWidth * ratios[index]);
                        } else {
                            size = (int) (viewWidth / 3.0F);
                        }
                    }
                } else {
                    float[] ratios = sizeRatios;
                    if (ratios != null && useSizeRatios) {
                        size = (int) (viewWidth * ratios[index]);
                    } else {
                        size = (int) (viewWidth * 0.1F);
                    }
                }
                return;
            }
            case 8: {
                // Variant 8 divides the shorter view side by a per-layer factor. For a 1080 by
                // 1920 view, layers 0 to 6 get 540, 469, 135, 166, 127, 135 and 166; other layers
                // keep their size.
                switch (index) {
                    case 0:
                        size = (int) (Math.min(viewWidth, viewHeight) / 2.0F);
                        break;
                    case 1:
                        size = (int) (Math.min(viewWidth, viewHeight) / 2.3F);
                        break;
                    case 2:
                    case 5:
                        size = (int) (Math.min(viewWidth, viewHeight) / 8.0F);
                        break;
                    case 3:
                    case 6:
                        size = (int) (Math.min(viewWidth, viewHeight) / 6.5F);
                        break;
                    case 4:
                        size = (int) (Math.min(viewWidth, viewHeight) / 8.5F);
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }

    @Override
    public void initRotationSpeed()
    {
        int i=variant;

        float t1=0.0F;
        Random rnd=null;
        switch (i) {
            // Only variant 8 picks a speed, +0.5 or -0.5 with even odds, and updateRotation adds
            // it on each call for layers 2 to 6. Other variants keep the current speed because
            // there is no base call.
            case 8: {
                rnd=RANDOM;
                t1=rnd.nextBoolean() ? 0.5F : -0.5F;
                rotationSpeed = t1;
                return;
            }
        }
    }

    @Override
    public void initRotation()
    {
        int i=variant;
        switch (i) {
            // Variants 1 and 7 return before the base call, so their rotation fields stay as they
            // are; updateRotation pins their rotation to 0 in any case.
            case 1: {
                return;
            }
            case 6: {
                // Layer 0 ends anywhere in [-720, 720) from a start of 0, because nextFloat times
                // 2 minus 1 lies in [-1, 1). Layer 1 makes one full turn in the negative
                // direction, and other layers keep their values.
                switch (layer) {
                    case 0: {
                        startRotation = 0.0F;
                        endRotation = (RANDOM.nextFloat() * 2.0F - 1.0F) * 720F;
                        return;
                    }
                    case 1: {
                        startRotation = 0.0F;
                        endRotation = -360F;
                        break;
                    }
                }
                return;
            }
            case 3: {
                // Only the start is set: updateRotation for variant 3 scales it by the rotation
                // curve and never reads endRotation.
                startRotation = -5F;
                return;
            }
            case 2: {
                startRotation = 0.0F;
                // Up to five full turns: nextFloat in [0, 1) times 1800 gives an end in [0, 1800).
                endRotation = RANDOM.nextFloat() * 360F * 5F;
                return;
            }
            case 4: {
                // Start and end are separate draws, so the shape can turn either way or hardly at
                // all.
                startRotation = randomBetween(-60F, 60F);
                endRotation = randomBetween(-60F, 60F);
                return;
            }
            case 7: {
                return;
            }
        }
        super.initRotation();
        return;
    }

    @Override
    public void initPosition() {
        int i=variant;
        Random random=RANDOM;

        switch (i) {
            case 0: {
                // Variant 0 with custom config: each coordinate is a random fraction from its
                // configured min and max times halfWidth, halfHeight or depth, so a fraction of 1
                // maps to the full half size.
                if (customized) {
                    float width = halfWidth;
                    startX = randomBetween(startXMin, startXMax) * width;
                    float height = halfHeight;
                    float y0 = startY = randomBetween(startYMin, startYMax) * height;
                    // samePosition reuses the start point, so only z can differ between start and
                    // end.
                    if (samePosition) {
                        endX = startX;
                        endY = y0;
                    } else {
                        float width1 = halfWidth;
                        endX = randomBetween(endXMin, endXMax) * width1;
                        float height1 = halfHeight;
                        endY = randomBetween(endYMin, endYMax) * height1;
                    }
                    float z0 = depth;
                    startZ = randomBetween(startZMin, startZMax) * z0;
                    float z1 = depth;
                    endZ = randomBetween(endZMin, endZMax) * z1;
                } else {
                    // Default path: x starts at a spread value times halfWidth and ends offset
                    // from it through scaleOffset. y runs from -halfHeight to 1.1 times
                    // halfHeight, e.g. -960 to 1056 for a halfHeight of 960, and z stays at one
                    // random depth.
                    float x0 = startX = MathHelper.randomSpread(random, 2.0F, 1.0F) * halfWidth;
                    startY = -halfHeight;
                    endX = FloatOps.scaleOffset(MathHelper.randomSpread(random, 2.0F, 1.0F), halfWidth, 2.0F, x0);
                    endY = halfHeight * 1.1F;
                    startZ = endZ = randomBetween(0.0F, depth);
                }
                return;
            }
            case 1: {
                // Variant 1 draws a random start and end on both axes in the same way and keeps
                // one random depth for the whole path.
                float x0 = startX = MathHelper.randomSpread(random, 2.0F, 1.0F) * halfWidth;
                endX = FloatOps.scaleOffset(MathHelper.randomSpread(random, 2.0F, 1.0F), halfWidth, 2.0F, x0);
                float y0 = startY = MathHelper.randomSpread(random, 2.0F, 1.0F) * halfHeight;
                endY = FloatOps.scaleOffset(MathHelper.randomSpread(random, 2.0F, 1.0F), halfHeight, 2.0F, y0);
                startZ = endZ = randomBetween(0.0F, depth);
                return;
            }
            case 2: {
                float width = halfWidth;
                // Variant 2 starts 10% beyond halfWidth on x, e.g. 594 for a halfWidth of 540, and
                // ends between 0 and halfWidth / 2. y starts in [0.7, 1] times halfHeight and ends
                // in [0, 0.2] times halfHeight. z is not set here.
                startX = 1.1F * width;
                endX = randomBetween(0.0F, width / 2.0F);
                float height = halfHeight;
                startY = randomBetween(0.7F * height, height);
                endY = randomBetween(0.0F, halfHeight * 0.2F);
                return;
            }
            case 4: {
                float width = halfWidth;
                // Variant 4 starts within a quarter of each half size around 0 and drifts by at
                // most a fifth of the half size on each axis, while z goes from depth to 0.
                float x0 = startX = randomBetween(-width / 4.0F, width / 4.0F);
                float width1 = halfWidth;
                endX = randomBetween(-width1 * 0.2F, width1 * 0.2F) + x0;
                float height = halfHeight;
                float y0 = startY = randomBetween(-height / 4.0F, height / 4.0F);
                float height1 = halfHeight;
                endY = randomBetween(-height1 * 0.2F, height1 * 0.2F) + y0;
                startZ = depth;
                endZ = 0.0F;
                return;
            }
            case 5: {
                float width = halfWidth;
                // Variant 5 uses a spread of 6 for x, three times that of the other cases. It ends
                // beyond -halfHeight by the shape's height share, e.g. halfHeight 960, shape
                // height 192 and viewHeight 1920 give -960 - 96 = -1056; isFinished also ends it
                // below getMinY.
                float x0 = startX = randomBetween(-width, width);
                endX = FloatOps.scaleOffset(MathHelper.randomSpread(random, 2.0F, 1.0F), halfWidth, 6.0F, x0);
                float height = halfHeight;
                startY = randomBetween(height, 1.2F * height);
                endY = -halfHeight - getShapeHeight() * 1.0F / viewHeight * halfHeight;
                startZ = endZ = randomBetween(0.0F, depth);
                return;
            }
            case 6: {
                // Variant 6: layer 1 stays fixed at the configured start fractions or at (0, 0),
                // and layer 0 starts there and travels in a random direction.
                int index = layer;
                if (index != 0) {
                    if (index == 1) {
                        if (customized) {
                            startX = endX = halfWidth * startXMin;
                            startY = endY = halfHeight * startYMin;
                        } else {
                            endX = 0.0F;
                            startX = 0.0F;
                            endY = 0.0F;
                            startY = 0.0F;
                        }
                    }
                } else {
                    if (customized) {
                        startX = halfWidth * startXMin;
                        startY = halfHeight * startYMin;
                    } else {
                        startX = 0.0F;
                        startY = 0.0F;
                    }
                    // random direction in radians and a travel distance scaled by the start scale
                    float angle = (float) (random.nextFloat() * 360.0F * 3.141592653589793 / 180.0);
                    // The distance reads startScale as it stands when this hook runs. For example,
                    // half sizes of 540 and 960 with startScale 1 give a hypot of 1101.4 and a
                    // distance of about 1652.
                    float distance = (float) Math.hypot(halfWidth, halfHeight) * startScale * 1.5F;
                    float x0 = startX;
                    double d = distance;
                    double d1 = angle;
                    // sin feeds x and cos feeds y, so an angle of 0 moves only along +y and 90
                    // degrees only along +x.
                    endX = x0 + (float) (Math.sin(d1) * d);
                    endY = startY + (float) (Math.cos(d1) * d);
                }
                return;
            }
            case 7: {
                // Variant 7 starts anywhere within the half sizes and ends within 0.5 times each
                // half size of the start, at one random depth.
                float x0 = startX = randomBetween(-1.0F, 1.0F) * halfWidth;
                endX = randomBetween(-0.5F, 0.5F) * halfWidth + x0;
                float y0 = startY = randomBetween(-1.0F, 1.0F) * halfHeight;
                endY = randomBetween(-0.5F, 0.5F) * halfHeight + y0;
                startZ = endZ = randomBetween(0.0F, depth);
                return;
            }
        }
        // Variants 3 and 8, and unknown values, use the base placement.
        super.initPosition();
    }

    @Override
    public void initScale()
    {
        int i=variant;
        switch (i) {
            case 0: {
                if (customized) {
                    // Variant 0 with custom config draws the start scale from its range, then
                    // either reuses it or draws the end from a second range.
                    float f2 = randomBetween(startScaleMin, startScaleMax);
                    startScale = f2;
                    if (sameScale) {
                        endScale = f2;
                        return;
                    }
                    float f3 = randomBetween(endScaleMin, endScaleMax);
                    endScale = f3;
                    return;
                }
                // Default scale stays fixed for the life of the shape, in [0.5, 1.1).
                endScale = startScale = RANDOM.nextFloat() * 0.6F + 0.5F;
                return;
            }
            // Variants 1 and 7 keep the scales they have; updateScale ignores these and sets the
            // constants 1.5 and 1.0.
            case 1: {
                return;
            }
            case 4: {
                endScale = 1.0F;
                startScale = 1.0F;
                return;
            }
            case 5: {
                endScale = 1.0F;
                startScale = 1.0F;
                return;
            }
            case 6: {
                // Layer 1 of variant 6 stays at 1. Layer 0 gets a fixed random scale in [0.5,
                // 1.0), which initPosition reads to size its travel distance, and other layers
                // keep their scales.
                switch (layer) {
                    case 1: {
                        endScale = 1.0F;
                        startScale = 1.0F;
                        return;
                    }
                    case 0: {
                        startScale = endScale = RANDOM.nextFloat() * 0.5F + 0.5F;
                        break;
                    }
                }
                return;
            }
            case 7: {
                return;
            }
            default: {
                // Variants 2, 3 and 8 and unknown values use the base scales.
                super.initScale();
                return;
            }
        }
    }

    @Override
    public void updateAlpha()
    {
        int i=variant;
        // Variants 0, 1, 2, 4 and 7 and layer 0 of variant 6 map progress straight through the
        // alphaInterpolator that initInterpolators chose. Layer 1 of variant 6 stays at 1 and
        // other layers of 6 keep their alpha; variants 3, 5 and 8 use the base update.
        switch (i) {
            case 6: {
                switch (layer) {
                    default:
                        return;

                    case 0: {
                        alpha = alphaInterpolator.getInterpolation(progress);
                        return;
                    }
                    case 1: {
                        alpha = 1.0F;
                        break;
                    }
                }
                return;
            }
            case 0: {
                alpha = alphaInterpolator.getInterpolation(progress);
                return;
            }
            case 1: {
                alpha = alphaInterpolator.getInterpolation(progress);
                return;
            }
            case 2: {
                alpha = alphaInterpolator.getInterpolation(progress);
                return;
            }
            case 4: {
                alpha = alphaInterpolator.getInterpolation(progress);
                return;
            }
            case 7: {
                alpha = alphaInterpolator.getInterpolation(progress);
                return;
            }
        }
        super.updateAlpha();
    }

    @Override
    public void updateRotation()
    {
        int i=variant;
        // Variants 0, 1 and 7 keep rotation at 0 on every call.
        switch (i) {
            case 0: {
                rotation = 0.0F;
                return;
            }
            case 1: {
                rotation = 0.0F;
                return;
            }
            case 3: {
                float f1 = startRotation;
                // Rotation is the curve value times startRotation, e.g. 0.5 times -5 gives -2.5;
                // endRotation is not used.
                rotation = rotationInterpolator.getInterpolation(progress) * f1;
                return;
            }
            case 4: {
                float f = progress;
                // Past a progress of 0.875 the axis and rotation freeze, as updatePosition does
                // for variant 4 at the same cutoff. Before that, both the x and y axis parts take
                // half of the xInterpolator value, so they stay equal, and then the base rotation
                // runs with that axis.
                if (f <= 0.875F) {
                    axisX = xInterpolator.getInterpolation(f) * 0.5F;
                    axisY = xInterpolator.getInterpolation(progress) * 0.5F;
                    super.updateRotation();
                }
                return;
            }
            case 7: {
                rotation = 0.0F;
                return;
            }
            case 8: {
                // Layers 0 and 1 stay unrotated. Layers 2 to 6 add rotationSpeed on each call and
                // snap back to 0 once the angle passes 360 in size: starting from 0 at 0.5 per
                // call, the 721st call reaches 360.5 and resets. The turn rate depends on how
                // often this hook is called, not on progress; other layers are untouched.
                switch (layer) {
                    case 0: {
                        rotation = 0.0F;
                        return;
                    }

                    case 1: {
                        rotation = 0.0F;
                        return;
                    }
                    case 2: {
                        float n1 = rotation;
                        float n2 = rotationSpeed;
                        rotation = n1;
                        rotation = n1 + n2;
                        if (Math.abs(rotation) > 360F) {
                            rotation = 0.0F;
                        }
                        return;
                    }
                    case 3: {
                        float n1 = rotation;
                        float n2 = rotationSpeed;
                        rotation = n1;
                        rotation = n1 + n2;
                        if (Math.abs(rotation) > 360F) {
                            rotation = 0.0F;
                        }
                        return;
                    }
                    case 4: {
                        float n1 = rotation;
                        float n2 = rotationSpeed;
                        rotation = n1;
                        rotation = n1 + n2;
                        if (Math.abs(rotation) > 360F) {
                            rotation = 0.0F;
                        }
                        return;
                    }
                    case 5: {
                        float n1 = rotation;
                        float n2 = rotationSpeed;
                        rotation = n1;
                        rotation = n1 + n2;
                        if (Math.abs(rotation) > 360F) {
                            rotation = 0.0F;
                        }
                        return;
                    }
                    case 6: {
                        float n1 = rotation;
                        float n2 = rotationSpeed;
                        rotation = n1;
                        rotation = n1 + n2;
                        if (Math.abs(rotation) > 360F) {
                            rotation = 0.0F;
                        }
                        return;
                    }
                }
                return;
            }
        }
        // Variants 2, 5 and 6 and unknown values use the base rotation.
        super.updateRotation();
    }

    @Override
    public void updatePosition()
    {
        int i=variant;

        switch (i) {
            case 3: {
                // Variant 3 pins x at 0.9 scaled shape widths in from -halfWidth, e.g. -540 + 180
                // = -360 for a scaled width of 200. It takes y from the y curve through
                // MathHelper.mulAdd around a base of 0.7 times halfHeight.
                float f1 = -halfWidth;
                posX = scaleWidth(getShapeWidth()) * 0.9F + f1;
                float base = halfHeight * 0.7F;
                posY = MathHelper.mulAdd(yInterpolator.getInterpolation(progress), halfHeight, 0.01F, base);
                return;
            }
            case 4: {
                float f = progress;
                // Variant 4 interpolates each axis with its own curve until progress reaches 0.875
                // and then holds the last position.
                if (f <= 0.875F) {
                    float f1 = xInterpolator.getInterpolation(f);
                    posX = lerp(startX, endX, f1);
                    f1 = yInterpolator.getInterpolation(progress);
                    posY = lerp(startY, endY, f1);
                    f1 = zInterpolator.getInterpolation(progress);
                    posZ = lerp(startZ, endZ, f1);
                }
                return;
            }
            case 8: {
                // Variant 8 pins each layer by its scaled shape size and ignores progress. Layers
                // 0, 2, 3 and 4 are measured in from (halfWidth, halfHeight) and layers 1, 5 and 6
                // from (-halfWidth, -halfHeight); e.g. layer 0 with a halfWidth of 540 and a
                // scaled width of 160 sits at x = 540 - 140 = 400.
                switch (layer) {
                    case 3:
                        posX = halfWidth - scaleWidth(getShapeWidth()) * 1.2F;
                        posY = halfHeight - scaleHeight(getShapeHeight()) * 4F;
                        break;
                    case 2:
                        posX = halfWidth - scaleWidth(getShapeWidth()) * 1.5F;
                        posY = halfHeight - scaleHeight(getShapeHeight()) * 3F;
                        break;
                    case 4:
                        posX = halfWidth - scaleWidth(getShapeWidth()) * 3.5F;
                        posY = halfHeight - scaleHeight(getShapeHeight()) * 1.5F;
                        break;
                    case 5: {
                        float x0 = -halfWidth;
                        posX = (scaleWidth(getShapeWidth()) * 0.8F) + x0;
                        float x4 = -halfHeight;
                        posY = (scaleHeight(getShapeHeight()) * 3F) + x4;
                        break;
                    }
                    case 0:
                        posX = halfWidth - scaleWidth(getShapeWidth()) * 7F / 8F;
                        posY = halfHeight - scaleHeight(getShapeHeight());
                        break;
                    case 1: {
                        float x6 = -halfWidth;
                        posX = (scaleWidth(getShapeWidth()) * 7F / 8F) + x6;
                        float x5 = -halfHeight;
                        posY = scaleHeight(getShapeHeight()) + x5;
                        break;
                    }
                    case 6: {
                        float x7 = -halfWidth;
                        posX = scaleWidth(getShapeWidth()) + x7;
                        float x8 = -halfHeight;
                        posY = (scaleHeight(getShapeHeight()) * 1.2F) + x8;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
        // Variants 0, 1, 2, 5, 6 and 7 and unknown values use the base movement.
        super.updatePosition();
    }

    @Override
    public void updateScale()
    {
        // Variants 1, 2, 3, 7 and 8 use a constant scale regardless of progress and of any start
        // or end scale; variants 0, 4, 5 and 6 use the base update.
        int i=variant;
        switch (i) {
            case 1: {
                scale = 1.5F;
                return;
            }

            case 2: {
                scale = 1.0F;
                return;
            }

            case 3: {
                scale = 1.0F;
                return;
            }

            case 7: {
                scale = 1.0F;
                return;
            }

            case 8: {
                scale = 1.0F;
                return;
            }
        }
        super.updateScale();
    }

    @Override
    public float widthFactor()
    {
        int i=variant;
        switch (i) {
            // Variant 4 reports a factor of 2; the base class decides how the factor is applied.
            case 4: {
                return 2.0F;
            }
        }
        
        return super.widthFactor();
    }

    @Override
    public float heightFactor()
    {
        int i=variant;
        switch (i) {
            // Kept equal to widthFactor for variant 4.
            case 4: {
                return 2.0F;
            }
        }

        return super.heightFactor();
    }

    @Override
    public void initInterpolators()
    {
        int i=variant;
        switch (i) {
            case 0: {
                // Variant 0 keeps the base curves and only swaps in a fade when alphaCurve is null
                // or empty, so a configured curve wins.
                super.initInterpolators();
                if (TextUtils.isEmpty(alphaCurve)) {
                    alphaInterpolator = new FadeInterpolator(0.125F, 1.0F);
                }
                return;
            }
            case 1: {
                LinearInterpolator interpolator=new LinearInterpolator();
                // One LinearInterpolator instance serves all five channels, so position, scale and
                // rotation all advance evenly with progress.
                xInterpolator = yInterpolator = zInterpolator = scaleInterpolator = rotationInterpolator = interpolator;
                alphaInterpolator = new FadeInterpolator(0.125F);
                return;
            }
            case 2: {
                // Variant 2 shares one AccelerateInterpolator with factor 2 across position and
                // scale, while rotation stays linear.
                AccelerateInterpolator interpolator=new AccelerateInterpolator(2.0F);
                xInterpolator = interpolator;
                yInterpolator = interpolator;
                zInterpolator = interpolator;
                scaleInterpolator = interpolator;
                alphaInterpolator = new FadeInterpolator(0.0F, 0.9F);
                rotationInterpolator = new LinearInterpolator();
                return;
            }
            case 3: {
                // Variant 3 sets no alphaInterpolator, so that field keeps whatever value it
                // already had.
                xInterpolator = new LinearInterpolator();
                yInterpolator = new KeyframeInterpolator(0.0F, 1.0F, 0.0F, 1.0F, 0.0F, 1.0F, 0.0F);
                scaleInterpolator = zInterpolator = xInterpolator;
                rotationInterpolator = new KeyframeInterpolator(0.0F, 1.0F, 0.0F, 1.0F, 0.0F);
                return;
            }
            case 4: {
                // The 0.875 in the fade matches the progress cutoff that updateRotation and
                // updatePosition use for this variant.
                xInterpolator = new EaseInterpolator(2);
                yInterpolator = new EaseInterpolator(2);
                zInterpolator = new AccelerateInterpolator();
                scaleInterpolator = new LinearInterpolator();
                rotationInterpolator = new EaseInterpolator(3);
                alphaInterpolator = new FadeInterpolator(0.1F, 0.875F);
                return;
            }
            case 5: {
                // Variant 5 also leaves alphaInterpolator as it was.
                xInterpolator = new LinearInterpolator();
                yInterpolator = new LinearInterpolator();
                zInterpolator = xInterpolator;
                scaleInterpolator = new AccelerateDecelerateInterpolator();
                rotationInterpolator = new LinearInterpolator();
                return;
            }
            case 6: {
                // Variant 6 sets no zInterpolator, so z keeps its earlier curve.
                yInterpolator = xInterpolator = new DecelerateInterpolator();
                scaleInterpolator = new LinearInterpolator();
                rotationInterpolator = new LinearInterpolator();
                alphaInterpolator = new FadeInterpolator(0.0F, 0.125F);
                return;
            }
            case 7: {
                LinearInterpolator interpolator=new LinearInterpolator();
                xInterpolator = yInterpolator = zInterpolator = scaleInterpolator = rotationInterpolator = interpolator;
                alphaInterpolator = new KeyframeInterpolator(0.0F, 1.5F, 0.5F, 1.5F, 0.5F, 1.5F, 0.5F, 1.5F, 0.0F);
                return;
            }
        }

        // Variant 8 and unknown values get the base interpolators.
        super.initInterpolators();
    }

    @Override
    public void initLifetime()
    {
        int i=variant;
        switch (i) {
            case 0: {
                // Configured lifetimes are kept unless either bound is 0; then both are replaced,
                // so a single configured bound is discarded. For example, min 0 and max 5000
                // become 8000 and 16000.
                if (minLifetime == 0 || maxLifetime == 0) {
                    minLifetime = 8000;
                    maxLifetime = 16000;
                }
                return;
            }
            case 1: {
                if (maxLifetime == 0 || minLifetime == 0) {
                    minLifetime = 4000;
                    maxLifetime = 8000;
                }
                return;
            }
            case 2: {
                // Variants 2 and 3 always overwrite the bounds and ignore any configured values.
                maxLifetime =12000;
                minLifetime =6000;
                return;
            }
            case 3: {
                maxLifetime =10000;
                minLifetime =8000;
                return;
            }
            case 4: {
                if (maxLifetime == 0 || minLifetime == 0) {
                    minLifetime = 10000;
                    maxLifetime = 20000;
                }
                return;
            }
            case 5: {
                if (maxLifetime == 0 || minLifetime == 0) {
                    minLifetime = 5000;
                    maxLifetime = 11000;
                }
                return;
            }
            case 6: {
                switch (layer) {
                    case 0: {
                        // Layer 1 of variant 6 gets equal bounds of 20000. Other layers of 6 set
                        // nothing and skip the base call.
                        if (maxLifetime == 0 || minLifetime == 0) {
                            minLifetime = 8000;
                            maxLifetime = 16000;
                        }
                        return;
                    }
                    case 1: {
                        if (maxLifetime == 0 || minLifetime == 0) {
                            minLifetime = 20000;
                            maxLifetime = 20000;
                        }
                        return;
                    }
                }
                return;
            }
            case 7: {
                if (maxLifetime == 0 || minLifetime == 0) {
                    minLifetime = 4000;
                    maxLifetime = 8000;
                }
                return;
            }
        }
        // Variant 8 and unknown values use the base lifetime.
        super.initLifetime();
    }

    @Override
    public boolean hasOffset()
    {
        int i=variant;
        switch (i) {
            // True only for variant 3, the one variant whose initOffset writes fields.
            case 3: {
                return true;
            }
        }

        return super.hasOffset();
    }

    @Override
    public boolean hasSize()
    {
        int i=variant;
        switch (i) {
            // Variants 6 and 8 are the ones with an initSize case here.
            case 6: {
                return true;
            }
            case 8: {
                return true;
            }
        }

        return super.hasSize();
    }

    @Override
    public boolean hasAxis()
    {
        int i=variant;
        switch (i) {
            // Matches initAxis, which sets its own axis only for variant 4.
            case 4: {
                return true;
            }
        }

        return super.hasAxis();
    }

    @Override
    public final boolean isFinished()
    {
        int i=variant;
        switch (i) {
           // Variants 0, 1, 2, 3 and 7 end only once elapsed strictly exceeds lifetime, while 4
           // and 6 end when it is reached. For example, elapsed equal to lifetime ends variant 4
           // but not variant 0.
           case 0:
           case 1:
           case 2:
           case 3:
           case 7: {
               return elapsed > lifetime;
           }
           case 4:
           case 6: {
               return elapsed >= lifetime;
           }
           // Variant 5 also ends once posY drops below getMinY, so it can stop before its lifetime
           // runs out.
           case 5: {
               return elapsed >= lifetime || posY < getMinY();
           }
        }
        // Variant 8 and unknown values never report finished from this method.
        return false;
    }
}
