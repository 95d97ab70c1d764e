/*
 * Backs a graphics layer with a child GraphicsView added to a ViewGroupHost. Each property setter
 * stores its value in a field and copies it onto the view, so the getters answer from the fields.
 * record hands the draw-scope objects to the view and, when it is attached, draws it once into a
 * placeholder canvas; draw then draws it through the container, but only on a hardware-accelerated
 * canvas. Clipping to the outline is split between the view's own outline clip and a rectangular
 * clip bound, tracked by clipEnabled, hasOutline and clipDirty and applied in draw.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public final class GraphicsLayerImpl2 implements GraphicsLayerBackend {
    /**
     * record swaps this into the shared CanvasWrapper, so the draw done there goes to an
     * EmptyCanvas.
     */
    public static final EmptyCanvas placeholderCanvas = new EmptyCanvas();
    public final CanvasHolder canvasHolder;
    public final ViewGroupHost container;
    public final int compositingStrategy;
    public final GraphicsView graphicsView;
    public final Rect clipRect;
    public final Resources resources;
    /**
     * Width is in the high 32 bits and height in the low 32. For example, 300 by 200 unpacks as
     * packedSize >> 32 = 300 and packedSize & 0xFFFFFFFF = 200.
     */
    public long packedSize;
    public float alpha;
    public long ambientShadowColor;
    public float elevation;
    /**
     * Set when the rectangular clip may be out of date; while it is set, draw recomputes the clip
     * bounds.
     */
    public boolean clipDirty;
    /**
     * True when clipping to the outline is wanted but no outline exists, so draw clips to the
     * view's rectangle instead.
     */
    public boolean clipEnabled;
    public int layerType;
    public int lastLeft;
    public int lastTop;
    public boolean hasOutline;
    /**
     * While this is true, setPosition re-centers the pivot whenever the size changes.
     */
    public boolean pivotCentered;
    public long spotShadowColor;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;

    public GraphicsLayerImpl2(ViewGroupHost viewGroup) {
        CanvasHolder canvasHolder = new CanvasHolder();
        CanvasParams canvasParams = new CanvasParams();

        this.container = viewGroup;
        this.canvasHolder = canvasHolder;
        this.graphicsView = new GraphicsView(viewGroup, canvasHolder, canvasParams);
        this.resources = viewGroup.getResources();
        this.clipRect = new Rect();
        viewGroup.addView(graphicsView);
        graphicsView.setClipBounds(null);
        this.packedSize = 0L;
        View.generateViewId();
        // Fixed at 3, so setLayerType picks the layer from the requested type alone.
        this.compositingStrategy = 3;
        this.layerType = 0;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long defaultColor = ColorDefaults.DEFAULT;
        this.ambientShadowColor = defaultColor;
        this.spotShadowColor = defaultColor;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public float getCameraDistance() {
        // setCameraDistance stores the value multiplied by densityDpi, so dividing here returns
        // what was set; for example, 8 at 440 dpi is kept on the view as 3520.
        return this.graphicsView.getCameraDistance() / this.resources.getDisplayMetrics().densityDpi;
    }

    @Override
    public int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public float getElevation() {
        return this.elevation;
    }

    @Override
    public int getLayerType() {
        return this.layerType;
    }

    @Override
    public Matrix getMatrix() {
        return this.graphicsView.getMatrix();
    }

    @Override
    public float getRotationX() {
        return 0.0f;
    }

    @Override
    public float getRotationY() {
        return 0.0f;
    }

    @Override
    public float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public float getScaleX() {
        return this.scaleX;
    }

    @Override
    public float getScaleY() {
        return this.scaleY;
    }

    @Override
    public long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public float getTranslationX() {
        return this.translationX;
    }

    @Override
    public float getTranslationY() {
        return this.translationY;
    }

    @Override
    public boolean hasDisplayList() {
        return true;
    }

    @Override
    public void discardDisplayList() {
        // Removes the view without requesting layout; record adds it back when it has no parent.
        this.container.removeViewInLayout(this.graphicsView);
    }

    @Override
    public void draw(DrawCallback drawCallback) {
        if (this.clipDirty) {
            View host = this.graphicsView;
            // Clip bounds are cleared when no clipping is requested or when an outline exists,
            // since the view then clips to that outline itself. Otherwise the view is clipped to
            // its own 0, 0, width, height rectangle.
            if (!this.clipEnabled && !host.getClipToOutline() || this.hasOutline) {
                host.setClipBounds(null);
            } else {
                Rect rect = this.clipRect;
                rect.left = 0;
                rect.top = 0;
                rect.right = host.getWidth();
                rect.bottom = host.getHeight();
                host.setClipBounds(rect);
            }
        }

        Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
        // drawCallback must be a CanvasWrapper; nothing is drawn onto a software canvas.
        Canvas canvas = ((CanvasWrapper) drawCallback).nativeCanvas;

        if (canvas.isHardwareAccelerated()) {
            ViewGroupHost viewGroup = this.container;
            View view = this.graphicsView;
            viewGroup.drawLayerChild(drawCallback, view, view.getDrawingTime());
        }
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        this.graphicsView.setAlpha(alpha);
    }

    @Override
    public void setAmbientShadowColor(long color) {
        // Before API 28 the call is ignored and the stored color is not updated, so the getter
        // still returns the previous color.
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        this.ambientShadowColor = color;
        ViewCompatHelper.setOutlineAmbientShadowColor(this.graphicsView, ComposeUnitHelper.toArgb(color));
    }

    @Override
    public void setCameraDistance(float distance) {
        float f2 = distance * this.resources.getDisplayMetrics().densityDpi;
        this.graphicsView.setCameraDistance(f2);
    }

    @Override
    public void setClipToOutline(boolean clipToOutline) {
        // With an outline, the view clips to it directly; without one, clipEnabled asks draw for a
        // rectangular clip instead. Either way, clipDirty makes draw recompute the bounds.
        this.clipEnabled = clipToOutline && !this.hasOutline;
        this.clipDirty = true;
        boolean z2 = clipToOutline && this.hasOutline;
        GraphicsView view = this.graphicsView;
        view.setClipToOutline(z2);
    }

    @Override
    public void record(DensityScope density, LayoutDirectionHolder layoutDirectionHolder, DrawScopeHolder drawScopeHolder, DrawStateHolder drawStateHolder) {
        GraphicsView view = this.graphicsView;
        // A view removed by discardDisplayList is added back before its scopes are set.
        if (view.getParent() == null) {
            this.container.addView(view);
        }
        view.density = density;
        view.layoutDirection = layoutDirectionHolder;
        view.drawState = drawStateHolder;
        view.drawScope = drawScopeHolder;
        // A detached view keeps the new scopes but skips the draw below.
        if (!view.isAttachedToWindow()) {
            return;
        }
        view.setVisibility(4);
        view.setVisibility(0);
        try {
            CanvasHolder canvasHolder = this.canvasHolder;
            Canvas placeholder = placeholderCanvas;
            CanvasWrapper canvasWrapper = canvasHolder.wrapper;
            Canvas oldNativeCanvas = canvasWrapper.nativeCanvas;
            // The wrapper's canvas points at the placeholder for this one draw and is put back
            // once drawLayerChild returns, so the view's drawing produces no visible output.
            canvasWrapper.nativeCanvas = placeholder;

            ViewGroupHost viewGroup = this.container;
            ViewGroupHost viewGroup2 = viewGroup;
            viewGroup2.drawLayerChild(canvasWrapper, view, view.getDrawingTime());

            canvasHolder.wrapper.nativeCanvas = oldNativeCanvas;
        } catch (Throwable e) {
        }
    }

    @Override
    public void setElevation(float elevation) {
        this.elevation = elevation;
        this.graphicsView.setElevation(elevation);
    }

    @Override
    public void setLayerType(int i) {
        this.layerType = i;
        GraphicsView view = this.graphicsView;
        boolean z = true;
        // Requested type 1 gives a hardware layer (View.LAYER_TYPE_HARDWARE, 2) with compositing
        // allowed. Type 2 gives no layer and disallows compositing. Any other type gives no layer
        // with compositing allowed.
        if (i == 1 || this.compositingStrategy != 3) {
            view.setLayerType(2, null);
            view.setCanUseCompositingLayer$ui_graphics_release(true);
        } else {
            if (i == 1) {
                view.setLayerType(2, null);
            } else if (i == 2) {
                view.setLayerType(0, null);
                z = false;
            } else {
                view.setLayerType(0, null);
            }
            view.setCanUseCompositingLayer$ui_graphics_release(z);
        }
    }

    @Override
    public void setOutline(Outline outline, long size) {
        GraphicsView view = this.graphicsView;
        view.outline = outline;
        view.invalidateOutline();
        // When clipping was requested and a non-null outline arrives, the view switches to
        // clipping to it and the rectangular fallback is dropped. clipDirty is set so that draw
        // clears the bounds.
        if (this.clipEnabled || view.getClipToOutline()) {
            if (outline != null) {
                view.setClipToOutline(true);
                if (this.clipEnabled) {
                    this.clipEnabled = false;
                    this.clipDirty = true;
                }
            }
        }
        this.hasOutline = outline != null;
    }

    @Override
    public void setPivotOffset(long offset) {
        // An unspecified offset means a default pivot. From API 28 the view's pivot is reset;
        // below that, it is pinned to half the current size and kept centered by setPosition.
        boolean unspecified = OffsetHelper.isUnspecified(offset);
        GraphicsView view = this.graphicsView;
        if (unspecified) {
            if (Build.VERSION.SDK_INT >= 28) {
                ViewCompatHelper.resetPivot(view);
                return;
            } else {
                this.pivotCentered = true;
                view.setPivotX(((int) (this.packedSize >> 32)) / 2.0f);
                view.setPivotY(((int) (this.packedSize & 4294967295L)) / 2.0f);
                return;
            }
        }
        this.pivotCentered = false;
        view.setPivotX(OffsetMath.getX(offset));
        view.setPivotY(OffsetMath.getY(offset));
    }

    @Override
    public void resetRotationX() {
        this.graphicsView.setRotationX(0.0f);
    }

    @Override
    public void resetRotationY() {
        this.graphicsView.setRotationY(0.0f);
    }

    @Override
    public void setRotationZ(float rotation) {
        this.rotationZ = rotation;
        this.graphicsView.setRotation(rotation);
    }

    @Override
    public void setScaleX(float scale) {
        this.scaleX = scale;
        this.graphicsView.setScaleX(scale);
    }

    @Override
    public void setScaleY(float scale) {
        this.scaleY = scale;
        this.graphicsView.setScaleY(scale);
    }

    @Override
    public void setSpotShadowColor(long color) {
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        this.spotShadowColor = color;
        ViewCompatHelper.setOutlineSpotShadowColor(this.graphicsView, ComposeUnitHelper.toArgb(color));
    }

    @Override
    public void setTranslationX(float translation) {
        this.translationX = translation;
        this.graphicsView.setTranslationX(translation);
    }

    @Override
    public void setTranslationY(float translation) {
        this.translationY = translation;
        this.graphicsView.setTranslationY(translation);
    }

    @Override
    public void setPosition(int left, int top, long packedSize) {
        // A size change lays the view out again and dirties the clip if clipping is on. An
        // unchanged size only shifts the view by the change in position; for example, lastLeft 10
        // and left 25 move it 15 pixels right.
        if (!SizeComparer.sizesEqual(this.packedSize, packedSize)) {
            if (this.clipEnabled || this.graphicsView.getClipToOutline()) {
                this.clipDirty = true;
            }
            int width = (int) (packedSize >> 32);
            int height = (int) (packedSize & 4294967295L);
            this.graphicsView.layout(left, top, left + width, top + height);
            this.packedSize = packedSize;
            if (this.pivotCentered) {
                this.graphicsView.setPivotX(width / 2.0f);
                this.graphicsView.setPivotY(height / 2.0f);
            }
        } else {
            int dx = left - this.lastLeft;
            if (dx != 0) {
                this.graphicsView.offsetLeftAndRight(dx);
            }
            int dy = top - this.lastTop;
            if (dy != 0) {
                this.graphicsView.offsetTopAndBottom(dy);
            }
        }
        // lastLeft and lastTop start at 0 and must be updated on every call, so that the offset
        // path moves the view by the right amount.
        this.lastLeft = left;
        this.lastTop = top;
    }
}
