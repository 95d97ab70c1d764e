package unnamed;

import android.text.TextUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * One moving shape of a particle effect. Positions are in view pixels around the view centre
 * (x right, y up), scaled by widthFactor/heightFactor. reset() picks a new run through the init
 * hooks; update() advances it and recomputes position, scale, rotation and alpha.
 */
public abstract class ShapeAnimatorBase
{
    public static final Random RANDOM = new Random();

    public final int viewWidth;
    public final int viewHeight;
    public final int shapeWidth;
    public final int shapeHeight;
    public final int[] sizeRange;
    public final boolean rotatable;
    public int layer;
    public float halfWidth;
    public float halfHeight;
    public float depth;

    // Optional configuration, read by the init hooks.
    public boolean customized;
    public boolean samePosition;
    public boolean sameScale;
    public float startXMin, startXMax, startYMin, startYMax, startZMin, startZMax;
    public float endXMin, endXMax, endYMin, endYMax, endZMin, endZMax;
    public float startScaleMin, startScaleMax, endScaleMin, endScaleMax;
    public float[] sizeRatios;
    public boolean useSizeRatios;
    /** Comma-separated alpha keyframes, e.g. "0,1,0". */
    public String alphaCurve;

    public int minLifetime;
    public int maxLifetime;
    public long lifetime;
    public long elapsed;
    public float progress;
    public int size;

    public float startX, startY, startZ, endX, endY, endZ;
    public float startScale, endScale;
    public float startRotation, endRotation, rotationSpeed;
    public float startOffsetX, startOffsetY, endOffsetX, endOffsetY, offsetScale;
    public float axisX, axisY, axisZ = 1.0F;

    public float posX, posY, posZ;
    public float scale = 1.0F;
    public float rotation;
    public float alpha = 1.0F;

    public Interpolator xInterpolator, yInterpolator, zInterpolator, scaleInterpolator,
            rotationInterpolator;
    public Interpolator alphaInterpolator = new FadeInterpolator(0.1F, 0.9F);

    /** viewSize and shapeSize are {width, height}; lifetimeRange is {min, max} in ms. */
    public ShapeAnimatorBase(int[] viewSize, int[] shapeSize, int[] lifetimeRange)
    {
        this(viewSize, shapeSize, lifetimeRange, 0, null, false);
    }

    /** sizeRange {min, max} gives each run a random size in pixels; rotatable lets it turn. */
    public ShapeAnimatorBase(int[] viewSize, int[] shapeSize, int[] lifetimeRange, int layer,
            int[] sizeRange, boolean rotatable)
    {
        viewWidth = viewSize[0];
        viewHeight = viewSize[1];
        shapeWidth = shapeSize[0];
        shapeHeight = shapeSize[1];
        minLifetime = lifetimeRange[0];
        maxLifetime = lifetimeRange[1];
        this.layer = layer;
        this.sizeRange = sizeRange;
        this.rotatable = rotatable;
        LinearInterpolator linear = new LinearInterpolator();
        xInterpolator = yInterpolator = zInterpolator = scaleInterpolator = rotationInterpolator = linear;
    }

    /** Starts a new run: the init hooks pick lifetime, path, scale, rotation and size. */
    public void reset()
    {
        halfWidth = viewWidth * widthFactor() / 2.0F;
        halfHeight = viewHeight * heightFactor() / 2.0F;
        depth = Math.min(halfWidth, halfHeight);
        initLifetime();
        lifetime = minLifetime + RANDOM.nextInt(maxLifetime - minLifetime + 1);
        elapsed = 0;
        progress = 0.0F;
        initInterpolators();
        if (hasSize()) {
            initSize();
        }
        initScale();
        initPosition();
        initRotation();
        initRotationSpeed();
        if (hasAxis()) {
            initAxis();
        }
        if (hasOffset()) {
            initOffset();
        }
        update(0);
    }

    /** Advances the run by deltaMillis and recomputes the drawn values. */
    public void update(long deltaMillis)
    {
        elapsed += deltaMillis;
        progress = Math.min(1.0F, elapsed / (float) lifetime);
        updatePosition();
        updateScale();
        updateRotation();
        updateAlpha();
    }

    public void initLifetime()
    {
        if (minLifetime == 0 || maxLifetime == 0) {
            minLifetime = 3000;
            maxLifetime = 6000;
        }
    }

    public void initInterpolators()
    {
        if (!TextUtils.isEmpty(alphaCurve)) {
            String[] parts = alphaCurve.split(",");
            float[] values = new float[parts.length];
            for (int i = 0; i < parts.length; i++) {
                values[i] = Float.parseFloat(parts[i].trim());
            }
            alphaInterpolator = new KeyframeInterpolator(values);
        }
    }

    public abstract void initSize();

    public void initScale()
    {
        startScale = endScale = 1.0F;
    }

    public void initPosition()
    {
        startX = randomBetween(-halfWidth, halfWidth);
        startY = randomBetween(-halfHeight, halfHeight);
        endX = randomBetween(-halfWidth, halfWidth);
        endY = randomBetween(-halfHeight, halfHeight);
        startZ = endZ = 0.0F;
    }

    public void initRotation()
    {
        startRotation = 0.0F;
        endRotation = rotatable ? randomBetween(-360.0F, 360.0F) : 0.0F;
    }

    public abstract void initRotationSpeed();

    public void initAxis()
    {
        axisX = 0.0F;
        axisY = 0.0F;
        axisZ = 1.0F;
    }

    public abstract void initOffset();

    public void updatePosition()
    {
        posX = lerp(startX, endX, xInterpolator.getInterpolation(progress));
        posY = lerp(startY, endY, yInterpolator.getInterpolation(progress));
        posZ = lerp(startZ, endZ, zInterpolator.getInterpolation(progress));
    }

    public void updateScale()
    {
        scale = lerp(startScale, endScale, scaleInterpolator.getInterpolation(progress));
    }

    public void updateRotation()
    {
        rotation = lerp(startRotation, endRotation, rotationInterpolator.getInterpolation(progress));
    }

    public void updateAlpha()
    {
        alpha = alphaInterpolator.getInterpolation(progress);
    }

    public boolean hasSize()
    {
        return sizeRange != null;
    }

    public boolean hasAxis()
    {
        return false;
    }

    public boolean hasOffset()
    {
        return false;
    }

    public float widthFactor()
    {
        return 1.0F;
    }

    public float heightFactor()
    {
        return 1.0F;
    }

    public boolean isFinished()
    {
        return elapsed >= lifetime;
    }

    /** Drawn width in pixels: the run's size when it has one, else the shape's own width. */
    public int getShapeWidth()
    {
        return hasSize() ? size : shapeWidth;
    }

    public int getShapeHeight()
    {
        return hasSize() ? size * shapeHeight / shapeWidth : shapeHeight;
    }

    /** Pixel width in position units. */
    public float scaleWidth(float width)
    {
        return width * 2.0F * halfWidth / viewWidth;
    }

    public float scaleHeight(float height)
    {
        return height * 2.0F * halfHeight / viewHeight;
    }

    /** Lowest y the shape's centre reaches while part of it is still in view. */
    public float getMinY()
    {
        return -halfHeight - scaleHeight(getShapeHeight()) / 2.0F;
    }

    public static float randomBetween(float min, float max)
    {
        return min + RANDOM.nextFloat() * (max - min);
    }

    public static float lerp(float start, float end, float fraction)
    {
        return start + (end - start) * fraction;
    }
}
