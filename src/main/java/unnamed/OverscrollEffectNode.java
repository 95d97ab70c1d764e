/*
 * Draws overscroll edge effects around a node's content by recording the content and the effects
 * into one reused RenderNode and drawing that node back. On each draw it reports the size to the
 * OverscrollState, enlarges the node along the axis whose effects are active, draws each stretched
 * negation effect and animating edge effect rotated onto its side, and feeds each still-stretched
 * edge's distance into the opposite negation effect. The content is recorded shifted by the
 * enlargement margin, with the shared draw target's density, direction, canvas, size and layer
 * swapped in and restored afterwards, and the node is drawn shifted back. It also answers the
 * modifier-chain calls as a single element.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffectNode extends AdPreferenceUtil implements EventListener {

    public final OverscrollState scope;
    public final EdgeSet edges;
    /**
     * Created lazily by getOrCreateNode and reused on every later frame.
     */
    public RenderNode renderNode;

    public OverscrollEffectNode(OverscrollState overscrollState, EdgeSet edgeSet) {
        this.scope = overscrollState;
        this.edges = edgeSet;
    }

    /**
     * Rotates the canvas about its origin only for a non-zero angle and restores it afterwards, so
     * later drawing is unaffected; returns EdgeEffect.draw's result, true while the effect still
     * needs more frames.
     */
    public static boolean drawEdge(float rotationDegrees, EdgeEffect edgeEffect, Canvas canvas) {
        int saveCount;
        boolean remaining;

        if (rotationDegrees == 0.0f) {
            remaining = edgeEffect.draw(canvas);
        } else {
            saveCount = canvas.save();
            canvas.rotate(rotationDegrees);
            remaining = edgeEffect.draw(canvas);
            canvas.restoreToCount(saveCount);
        }

        return remaining;
    }

    /**
     * All positioning, recording and drawing in onUpdate go through this accessor, so at most one
     * RenderNode exists per instance.
     */
    public final RenderNode getOrCreateNode() {
        RenderNode node = this.renderNode;
        if (node == null) {
            node = RenderNodes.create();
            this.renderNode = node;
        }

        return node;
    }

    @Override
    public final void onUpdate(LayoutDrawScope drawScope) {
        CanvasScope params = drawScope.canvasScope;

        // The state gets the current size before anything else, including the empty-size early
        // return.
        this.scope.updateSize(params.target.size());

        final DrawTarget drawContext = params.target;
        DrawTarget drawContext1 = params.target;
        // An empty area draws the content directly, with no node and no effects.
        if (Sizes.isEmpty(drawContext.size())) {
            drawScope.drawContent();
            return;
        }

        final OverscrollState state = this.scope;

        state.redrawSignal.getValue();
        ModifierChain emptyModifier = ModifierRoot.EMPTY;
        // edgeSize is 30 dp in pixels, e.g. 60 px at density 2; it serves as both the enlargement
        // margin and the content offset.
        float edgeSize = drawScope.toPx(30f);

        Canvas canvas1 = CanvasDefaults.toCanvas(drawContext1.canvas());

        final EdgeSet edgeSet = this.edges;

        // needsHorizontalEdge checks the top and bottom effects, and needsVerticalEdge checks the
        // left and right ones.
        boolean needsHorizontalEdge =
                EdgeSet.isAnimating(edgeSet.topEffect) ||
                        EdgeSet.isStretched(edgeSet.topNegation) ||
                        EdgeSet.isAnimating(edgeSet.bottomEffect) ||
                        EdgeSet.isStretched(edgeSet.bottomNegation);
        boolean needsVerticalEdge =
                EdgeSet.isAnimating(edgeSet.leftEffect) ||
                        EdgeSet.isStretched(edgeSet.leftNegation) ||
                        EdgeSet.isAnimating(edgeSet.rightEffect) ||
                        EdgeSet.isStretched(edgeSet.rightNegation);
        // Enlarge the render node along the axis whose effects are active
        if (!needsHorizontalEdge || !needsVerticalEdge) {
            // With only top/bottom active the node widens by edgeSize on each side, e.g. 1080 + 2
            // * 60 = 1200 px; with only left/right active it grows in height the same way; with
            // neither, the content is drawn directly.
            if (needsHorizontalEdge) {
                final RenderNode node1 = this.getOrCreateNode();
                int width = canvas1.getWidth();
                final int n2 = 0;
                node1.setPosition(n2, n2, n2 + (width + 2 * MathHelper.roundToInt((float) edgeSize)),
                        canvas1.getHeight());
            } else if (needsVerticalEdge) {
                final RenderNode node2 = this.getOrCreateNode();
                final int n3 = 0;
                node2.setPosition(n3, n3, canvas1.getWidth(),
                        n3 + (canvas1.getHeight() + 2 * MathHelper.roundToInt((float) edgeSize)));
            } else {
                drawScope.drawContent();
                return;
            }
        } else {
            // With both axes active the node keeps the canvas size and the content is not offset.
            RenderNode node = this.getOrCreateNode();
            int width = canvas1.getWidth();
            int height = canvas1.getHeight();
            final int i = 0;
            node.setPosition(i, i, width, height);
        }

        RecordingCanvas recordingCanvas = this.getOrCreateNode().beginRecording();

        boolean invalidate = false;

        // Sides are handled in the order left, top, right, bottom: a stretched negation effect is
        // drawn at the opposite rotation and then finished, and an animating edge effect is drawn
        // at its side's rotation (left 270, top 0, right 90, bottom 180).
        if (EdgeSet.isStretched(edgeSet.leftNegation)) {
            EdgeEffect leftNegation = edgeSet.leftNegation;
            if (leftNegation == null) {
                leftNegation = edgeSet.createEffect();
                edgeSet.leftNegation = leftNegation;
            }

            drawEdge(90f, leftNegation, recordingCanvas);
            leftNegation.finish();
        }

        if (EdgeSet.isAnimating(edgeSet.leftEffect)) {
            final EdgeEffect leftDrawer = edgeSet.getOrCreateLeft();
            // invalidate gathers whether any edge effect wants another frame; negation draws do
            // not count toward it.
            invalidate |= drawEdge(270f, leftDrawer, recordingCanvas);

            // While the left edge is still stretched, its pull distance goes to leftNegation with
            // 1 - y as the position; below API 31 getDistance is unavailable, so the pull distance
            // is 0.
            if (EdgeSet.isStretched(edgeSet.leftEffect)) {
                float y = Numbers.getY(state.displacement());
                EdgeEffect leftSquishDrawer = edgeSet.leftNegation;
                if (leftSquishDrawer == null) {
                    leftSquishDrawer = edgeSet.createEffect();
                    edgeSet.leftNegation = leftSquishDrawer;
                }

                int sdkInt = Build.VERSION.SDK_INT;
                float distance;
                if (sdkInt >= 31) {
                    distance = EdgeEffectCompat31.INSTANCE.getDistance(leftDrawer);
                } else {
                    distance = 0.0f;
                }
                float pull = 1f - y;
                if (sdkInt >= 31) {
                    EdgeEffectCompat31.INSTANCE.onPullDistance(leftSquishDrawer, distance, pull);
                } else {
                    leftSquishDrawer.onPull(distance, pull);
                }
            }
        }

        if (EdgeSet.isStretched(edgeSet.topNegation)) {
            EdgeEffect topNegation = edgeSet.topNegation;
            if (topNegation == null) {
                topNegation = edgeSet.createEffect();
                edgeSet.topNegation = topNegation;
            }

            drawEdge(180f, topNegation, recordingCanvas);
            topNegation.finish();
        }

        if (EdgeSet.isAnimating(edgeSet.topEffect)) {
            final EdgeEffect topDrawer = edgeSet.getOrCreateTop();
            invalidate |= drawEdge(0f, topDrawer, recordingCanvas);

            // Same hand-off for the top edge, with the displacement's x used as is.
            if (EdgeSet.isStretched(edgeSet.topEffect)) {
                final float x = Numbers.getX(state.displacement());
                EdgeEffect topSquishDrawer = edgeSet.topNegation;
                if (topSquishDrawer == null) {
                    topSquishDrawer = edgeSet.createEffect();
                    edgeSet.topNegation = topSquishDrawer;
                }

                int sdkInt = Build.VERSION.SDK_INT;
                float distance;
                if (sdkInt >= 31) {
                    distance = EdgeEffectCompat31.INSTANCE.getDistance(topDrawer);
                } else {
                    distance = 0.0f;
                }
                if (sdkInt >= 31) {
                    EdgeEffectCompat31.INSTANCE.onPullDistance(topSquishDrawer, distance, x);
                } else {
                    topSquishDrawer.onPull(distance, x);
                }
            }
        }

        if (EdgeSet.isStretched(edgeSet.rightNegation)) {
            EdgeEffect rightNegation = edgeSet.rightNegation;
            if (rightNegation == null) {
                rightNegation = edgeSet.createEffect();
                edgeSet.rightNegation = rightNegation;
            }

            drawEdge(270f, rightNegation, recordingCanvas);
            rightNegation.finish();
        }

        if (EdgeSet.isAnimating(edgeSet.rightEffect)) {
            final EdgeEffect rightDrawer = edgeSet.getOrCreateRight();
            invalidate |= drawEdge(90f, rightDrawer, recordingCanvas);

            // Same hand-off for the right edge, with y used as is.
            if (EdgeSet.isStretched(edgeSet.rightEffect)) {
                final float y = Numbers.getY(state.displacement());
                EdgeEffect rightSquishDrawer = edgeSet.rightNegation;
                if (rightSquishDrawer == null) {
                    rightSquishDrawer = edgeSet.createEffect();
                    edgeSet.rightNegation = rightSquishDrawer;
                }

                int sdkInt = Build.VERSION.SDK_INT;
                float distance;
                if (sdkInt >= 31) {
                    distance = EdgeEffectCompat31.INSTANCE.getDistance(rightDrawer);
                } else {
                    distance = 0.0f;
                }
                if (sdkInt >= 31) {
                    EdgeEffectCompat31.INSTANCE.onPullDistance(rightSquishDrawer, distance, y);
                } else {
                    rightSquishDrawer.onPull(distance, y);
                }
            }
        }

        if (EdgeSet.isStretched(edgeSet.bottomNegation)) {
            EdgeEffect bottomNegation = edgeSet.bottomNegation;
            if (bottomNegation == null) {
                bottomNegation = edgeSet.createEffect();
                edgeSet.bottomNegation = bottomNegation;
            }

            drawEdge(0f, bottomNegation, recordingCanvas);
            bottomNegation.finish();
        }

        if (EdgeSet.isAnimating(edgeSet.bottomEffect)) {
            final EdgeEffect bottomDrawer = edgeSet.getOrCreateBottom();
            invalidate |= drawEdge(180f, bottomDrawer, recordingCanvas);

            // Same hand-off for the bottom edge, with 1 - x as the position.
            if (EdgeSet.isStretched(edgeSet.bottomEffect)) {
                final float x = Numbers.getX(state.displacement());
                EdgeEffect bottomSquishDrawer = edgeSet.bottomNegation;
                if (bottomSquishDrawer == null) {
                    bottomSquishDrawer = edgeSet.createEffect();
                    edgeSet.bottomNegation = bottomSquishDrawer;
                }

                int sdkInt = Build.VERSION.SDK_INT;
                float distance;
                if (sdkInt >= 31) {
                    distance = EdgeEffectCompat31.INSTANCE.getDistance(bottomDrawer);
                } else {
                    distance = 0.0f;
                }
                float pull = 1f - x;
                if (sdkInt >= 31) {
                    EdgeEffectCompat31.INSTANCE.onPullDistance(bottomSquishDrawer, distance, pull);
                } else {
                    bottomSquishDrawer.onPull(distance, pull);
                }
            }
        }

        // Asks the state for another draw while any edge effect is still animating.
        if (invalidate) {
            state.invalidateEffect();
        }

        float offsetX;
        // The content offset is edgeSize along the enlarged axis and 0 on the other: offsetX drops
        // to 0 when left/right effects are active, and the y offset when top/bottom effects are.
        if (needsVerticalEdge) {
            offsetX = 0f;
        } else {
            offsetX = edgeSize;
        }

        if (needsHorizontalEdge) {
            edgeSize = 0f;
        }

        final LayoutDir layoutDirectionNow = drawScope.getLayoutDirection();
        final CanvasWrapper drawScopeClipping = new CanvasWrapper();
        drawScopeClipping.nativeCanvas = recordingCanvas;

        // The target's current density, direction, canvas, size and layer are saved so the content
        // can be recorded into the node's canvas and everything put back afterwards.
        final long initialDrawSize = drawContext1.size();
        final DrawTarget parentTarget = params.target;
        final DrawParams paramsState = ((CanvasScope) parentTarget.owner).drawParams;
        final ScreenDensity previousDensity = paramsState.density;
        final LayoutDir previousLayoutDirection = paramsState.layoutDirection;
        final DrawCanvas previousCanvas = parentTarget.canvas();
        final long previousDrawSize = params.target.size();
        final DrawTarget currentTarget = params.target;
        final LayerHandle previousGraphicsLayer = (LayerHandle) currentTarget.layer;

        currentTarget.setDensity(drawScope);
        currentTarget.setLayoutDirection(layoutDirectionNow);
        currentTarget.setCanvas(drawScopeClipping);
        currentTarget.setSize(initialDrawSize);
        currentTarget.layer = null;
        drawScopeClipping.save();

        // Record the content shifted into the enlarged node, then draw the node shifted back
        float restoreX;
        float restoreY;
        try {
            ((DrawTransform) params.target.transform).translate(offsetX, edgeSize);
            try {
                drawScope.drawContent();
            } catch (Throwable e) {
                ((DrawTransform) params.target.transform).translate(-offsetX, -edgeSize);
                throw e;
            }
            DrawTransform transform = (DrawTransform) params.target.transform;
            restoreX = -offsetX;
            restoreY = -edgeSize;
            transform.translate(restoreX, restoreY);
        } finally {
            drawScopeClipping.restore();
            DrawTarget restoredTarget = params.target;
            restoredTarget.setDensity(previousDensity);
            restoredTarget.setLayoutDirection(previousLayoutDirection);
            restoredTarget.setCanvas(previousCanvas);
            restoredTarget.setSize(previousDrawSize);
            restoredTarget.layer = previousGraphicsLayer;
        }

        // Recording must end before the node is drawn; the outer canvas is translated back by the
        // content offset so the content lands where it would have been drawn without the node.
        this.getOrCreateNode().endRecording();
        final int saveCount1 = canvas1.save();
        canvas1.translate(restoreX, restoreY);
        canvas1.drawRenderNode(this.getOrCreateNode());
        canvas1.restoreToCount(saveCount1);
    }

    @Override
    public final ModifierChain then(ModifierChain other) {
        // Combining is delegated to ModifierOps.combine, with this node first.
        return ModifierOps.combine(this, other);
    }

    @Override
    public final boolean all(Func1 predicate) {
        // As the only element, the predicate's result for this node is the whole answer.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object foldIn(Object initial, Func2 operation) {
        // A single fold step: operation is applied once, to initial and this node.
        return operation.invoke(initial, this);
    }
}
