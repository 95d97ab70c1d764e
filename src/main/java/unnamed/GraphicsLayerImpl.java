/*
 * Backs a graphics layer with an android.graphics.RenderNode, keeping field copies of the
 * transform, shadow and alpha values it sets so getters return the last value set without querying
 * the node. Setters write both the field and the node, while clip state goes through
 * updateClipping, which picks bounds or outline clipping from clip and whether an outline is set.
 * draw records content by pointing the shared canvas wrapper at the node's RecordingCanvas while
 * the block runs, and drawInto replays that recording onto a wrapper's canvas. Rotation X and Y
 * are never stored, so their getters always return 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class GraphicsLayerImpl implements GraphicsLayerDelegate {
   /**
    * Created on the first getMatrix call and reused after that.
    */
   public Matrix matrix;
   /**
    * True while the last setOutline call received a non-null outline; together with clip it
    * decides which clipping mode updateClipping applies.
    */
   public boolean hasOutline;
   public float translationX;
   public float translationY;
   public float elevation;
   public float rotationZ;
   public boolean clip;
   /**
    * Last bounds-clip value pushed to the node, compared in updateClipping so the node is only
    * called when the value changes.
    */
   public boolean clipToBounds;
   /**
    * Last outline-clip value pushed to the node, cached for the same change check.
    */
   public boolean clipToOutline;
   public final CanvasHolder drawScope;
   public final CanvasParams canvasParams;
   public final RenderNode renderNode;
   /**
    * Layer size as converted by SizeConversions.toSize in setPosition; 0 until then, and handed to
    * the renderer in draw.
    */
   public long size;
   public float alpha;
   /**
    * Set to 3 in the constructor and never changed, so in setCompositingStrategy only the
    * requested value decides the strategy.
    */
   public final int blendMode;
   public float scaleX;
   public float scaleY;
   public long ambientShadowColor;
   public long spotShadowColor;
   public float cameraDistance;
   /**
    * Last value passed to setCompositingStrategy; the constructor sets 0 directly without calling
    * it.
    */
   public int layerMode;

   /**
    * Starts with no clipping, strategy 0 on the node, full alpha and unit scale, both shadow
    * colors set to ColorDefaults.black and a camera distance of 8.
    */
   public GraphicsLayerImpl() {
      CanvasHolder holder = new CanvasHolder();
      CanvasParams params = new CanvasParams();
      this.drawScope = holder;
      this.canvasParams = params;
      this.renderNode = new RenderNode("graphicsLayer");
      this.size = 0L;
      this.renderNode.setClipToBounds(false);
      applyCompositingStrategy(this.renderNode, 0);
      this.alpha = 1.0F;
      this.blendMode = 3;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.spotShadowColor = this.ambientShadowColor = ColorDefaults.black;
      this.cameraDistance = 8.0F;
      this.layerMode = 0;
   }

   /**
    * Strategy 1 forces a compositing layer with overlapping rendering, 2 turns both off, and any
    * other value, 0 included, turns the layer off but keeps overlapping rendering on.
    */
   public static void applyCompositingStrategy(RenderNode node, int strategy) {
      if(strategy == 1) {
         node.setUseCompositingLayer(true, null);
         node.setHasOverlappingRendering(true);
         return;
      }

      if(strategy == 2) {
         node.setUseCompositingLayer(false, null);
         node.setHasOverlappingRendering(false);
         return;
      }

      node.setUseCompositingLayer(false, null);
      node.setHasOverlappingRendering(true);
   }

   @Override
   public final float getRotationX() {
      return 0.0F;
   }

   @Override
   public final void setCompositingStrategy(int value) {
      this.layerMode = value;
      // Value 1, or a blend mode other than 3, always applies strategy 1; e.g. value 2 with blend
      // mode 3 applies strategy 2, and layerMode keeps the requested value either way.
      if(value == 1 || this.blendMode != 3) {
         applyCompositingStrategy(this.renderNode, 1);
         return;
      }

      applyCompositingStrategy(this.renderNode, value);
   }

   @Override
   public final float getElevation() {
      return this.elevation;
   }

   @Override
   public final float getScaleY() {
      return this.scaleY;
   }

   /**
    * Clip with no outline clips to bounds, clip with an outline clips to the outline, and no clip
    * turns both off; each flag is written to the node only when it differs from its cached field.
    */
   public final void updateClipping() {
      boolean clip = this.clip;
      boolean outlineClip = false;
      boolean boundsClip;
      if(clip && !this.hasOutline) {
         boundsClip = true;
      } else {
         boundsClip = false;
      }

      if(clip && this.hasOutline) {
         outlineClip = true;
      }

      if(boundsClip != this.clipToBounds) {
         this.clipToBounds = boundsClip;
         this.renderNode.setClipToBounds(boundsClip);
      }

      if(outlineClip != this.clipToOutline) {
         this.clipToOutline = outlineClip;
         this.renderNode.setClipToOutline(outlineClip);
      }
   }

   @Override
   public final float getAlpha() {
      return this.alpha;
   }

   @Override
   public final void discardDisplayList() {
      this.renderNode.discardDisplayList();
   }

   @Override
   public final boolean hasDisplayList() {
      return this.renderNode.hasDisplayList();
   }

   /**
    * Rotation X is not tracked in a field, so getRotationX keeps returning 0 whatever the node
    * holds.
    */
   @Override
   public final void resetRotationX() {
      this.renderNode.setRotationX(0.0F);
   }

   @Override
   public final void resetRotationY() {
      this.renderNode.setRotationY(0.0F);
   }

   @Override
   public final void setCameraDistance(float value) {
      this.cameraDistance = value;
      this.renderNode.setCameraDistance(value);
   }

   @Override
   public final void setRotationZ(float value) {
      this.rotationZ = value;
      this.renderNode.setRotationZ(value);
   }

   @Override
   public final float getTranslationX() {
      return this.translationX;
   }

   @Override
   public final int getLayerMode() {
      return this.layerMode;
   }

   @Override
   public final void setPosition(int x, int y, long size) {
      // size packs the width into the high 32 bits and the height into the low 32; e.g. x 10, y
      // 20, width 100 and height 50 give left 10, top 20, right 110, bottom 70.
      this.renderNode.setPosition(x, y, x + (int)(size >> 32), y + (int)(size & 4294967295L));
      this.size = SizeConversions.toSize(size);
   }

   @Override
   public final float getRotationY() {
      return 0.0F;
   }

   @Override
   public final float getRotationZ() {
      return this.rotationZ;
   }

   @Override
   public final long getAmbientShadowColor() {
      return this.ambientShadowColor;
   }

   @Override
   public final long getSpotShadowColor() {
      return this.spotShadowColor;
   }

   @Override
   public final void setAmbientShadowColor(long value) {
      this.ambientShadowColor = value;
      this.renderNode.setAmbientShadowColor(ColorConversions.toArgb(value));
   }

   @Override
   public final float getCameraDistance() {
      return this.cameraDistance;
   }

   @Override
   public final void setClip(boolean value) {
      this.clip = value;
      this.updateClipping();
   }

   @Override
   public final void draw(DensityScope density, LayoutDirectionHolder layoutDirection, DrawScopeHolder layer, DrawStateHolder block) {
      CanvasParams params = this.canvasParams;
      RecordingCanvas recordingCanvas = this.renderNode.beginRecording();

      try {
         CanvasHolder holder = this.drawScope;
         CanvasWrapper wrapper = holder.canvas;
         Canvas previousCanvas = wrapper.nativeCanvas;
         wrapper.nativeCanvas = recordingCanvas;
         Renderer renderer = params.renderer;
         renderer.setDensity(density);
         renderer.setLayoutDirection(layoutDirection);
         renderer.layer = layer;
         renderer.setSize(this.size);
         renderer.setCanvas(wrapper);
         block.invoke(params);
         holder.canvas.nativeCanvas = previousCanvas;
      } finally {
         this.renderNode.endRecording();
      }
   }

   @Override
   public final void setSpotShadowColor(long value) {
      this.spotShadowColor = value;
      this.renderNode.setSpotShadowColor(ColorConversions.toArgb(value));
   }

   @Override
   public final Matrix getMatrix() {
      // Refills one lazily created Matrix from the node on each call, so every caller gets the
      // same instance and must copy it to keep a value past the next call.
      Matrix matrix = this.matrix;
      if(matrix == null) {
         matrix = new Matrix();
         this.matrix = matrix;
      }

      this.renderNode.getMatrix(matrix);
      return matrix;
   }

   @Override
   public final void setAlpha(float value) {
      this.alpha = value;
      this.renderNode.setAlpha(value);
   }

   @Override
   public final void setScaleX(float value) {
      this.scaleX = value;
      this.renderNode.setScaleX(value);
   }

   @Override
   public final void setScaleY(float value) {
      this.scaleY = value;
      this.renderNode.setScaleY(value);
   }

   @Override
   public final void setTranslationX(float value) {
      this.translationX = value;
      this.renderNode.setTranslationX(value);
   }

   @Override
   public final void setTranslationY(float value) {
      this.translationY = value;
      this.renderNode.setTranslationY(value);
   }

   @Override
   public final int getBlendMode() {
      return this.blendMode;
   }

   @Override
   public final float getScaleX() {
      return this.scaleX;
   }

   @Override
   public final void setElevation(float value) {
      this.elevation = value;
      this.renderNode.setElevation(value);
   }

   @Override
   public final void setOutline(Outline outline, long outlineSize) {
      this.renderNode.setOutline(outline);
      // A null outline makes a set clip fall back to bounds clipping on the next updateClipping.
      this.hasOutline = outline != null;
      this.updateClipping();
   }

   /**
    * The callback must be a CanvasWrapper; its current native canvas draws this node's recorded
    * display list.
    */
   @Override
   public final void drawInto(DrawCallback callback) {
      Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
      ((CanvasWrapper)callback).nativeCanvas.drawRenderNode(this.renderNode);
   }

   @Override
   public final void setPivot(long value) {
      // An unspecified offset resets the node's pivot to its default instead of setting
      // coordinates; otherwise X and Y are read out of the packed offset.
      boolean unspecified = OffsetHelper.isUnspecified(value);
      RenderNode node = this.renderNode;
      if(unspecified) {
         node.resetPivot();
         return;
      }

      node.setPivotX(OffsetMath.getX(value));
      this.renderNode.setPivotY(OffsetMath.getY(value));
   }

   @Override
   public final float getTranslationY() {
      return this.translationY;
   }
}
