/*
 * Declares what a graphics layer implementation offers: reading and setting its transform, alpha,
 * elevation, camera distance and shadow colours, recording content, and drawing it. Colours, sizes
 * and offsets travel as packed longs in Compose's usual way, while positions are plain ints.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

/** Compose ui-graphics' GraphicsLayerImpl: a layer's properties, recording and drawing, whatever backs it. */
public interface GraphicsLayerBackend {
    float getAlpha();
    long getAmbientShadowColor();
    float getCameraDistance();
    int getCompositingStrategy();
    float getElevation();
    int getLayerType();
    Matrix getMatrix();
    float getRotationX();
    float getRotationY();
    float getRotationZ();
    float getScaleX();
    float getScaleY();
    long getSpotShadowColor();
    float getTranslationX();
    float getTranslationY();
    boolean hasDisplayList();
    void discardDisplayList();
    void draw(DrawCallback drawCallback);
    void setAlpha(float alpha);
    void setAmbientShadowColor(long color);
    void setCameraDistance(float distance);
    void setClipToOutline(boolean clipToOutline);
    /**
     * Takes the density, layout direction and drawing state needed to produce the layer's content.
     */
    void record(DensityScope density, LayoutDirectionHolder layoutDirectionHolder, DrawScopeHolder drawScopeHolder, DrawStateHolder drawStateHolder);
    void setElevation(float elevation);
    void setLayerType(int i);
    void setOutline(Outline outline, long size);
    void setPivotOffset(long offset);
    /**
     * X and Y rotations can only be reset here, while Z rotation can be set to a value.
     */
    void resetRotationX();
    void resetRotationY();
    void setRotationZ(float rotation);
    void setScaleX(float scale);
    void setScaleY(float scale);
    void setSpotShadowColor(long color);
    void setTranslationX(float translation);
    void setTranslationY(float translation);
    /**
     * left and top are separate ints, and width and height share the one packed long.
     */
    void setPosition(int left, int top, long packedSize);
}
