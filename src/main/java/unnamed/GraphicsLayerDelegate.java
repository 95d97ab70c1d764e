/*
 * Declares the getters, setters and drawing calls of a graphics layer backed by a RenderNode.
 * Drawing has two entry points: draw, given density, layout direction and drawing state, and
 * drawInto, given a callback.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

/** Compose ui-graphics' GraphicsLayerImpl as the RenderNode layer implements it. */
public interface GraphicsLayerDelegate {
    float getRotationX();
    void setCompositingStrategy(int value);
    float getElevation();
    float getScaleY();
    float getAlpha();
    void discardDisplayList();
    boolean hasDisplayList();
    void resetRotationX();
    void resetRotationY();
    void setCameraDistance(float value);
    void setRotationZ(float value);
    float getTranslationX();
    /**
     * Unlike GraphicsLayerBackend, this exposes a layer mode and a blend mode, and a setter for
     * compositing strategy.
     */
    int getLayerMode();
    /**
     * x and y are ints; the size is packed into one long.
     */
    void setPosition(int x, int y, long size);
    float getRotationY();
    float getRotationZ();
    long getAmbientShadowColor();
    long getSpotShadowColor();
    void setAmbientShadowColor(long value);
    float getCameraDistance();
    /**
     * Sets clipping as a single flag.
     */
    void setClip(boolean value);
    void draw(DensityScope density, LayoutDirectionHolder layoutDirection, DrawScopeHolder layer, DrawStateHolder block);
    void setSpotShadowColor(long value);
    Matrix getMatrix();
    void setAlpha(float value);
    void setScaleX(float value);
    void setScaleY(float value);
    void setTranslationX(float value);
    void setTranslationY(float value);
    int getBlendMode();
    float getScaleX();
    void setElevation(float value);
    void setOutline(Outline outline, long outlineSize);
    void drawInto(DrawCallback callback);
    void setPivot(long value);
    float getTranslationY();
}
