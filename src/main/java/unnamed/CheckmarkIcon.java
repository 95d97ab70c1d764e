/*
 * Draws a square check box into a DrawScope on each call, reading colors and two animation values
 * from state holders at draw time. The box is a rounded square on the shorter side of the area,
 * and the check mark is a three-point polyline whose drawn length is the progress fraction of its
 * full length. The Path objects in CheckPaths are shared across calls and rebuilt every time.
 */
package unnamed;

import android.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CheckmarkIcon extends Lambda implements ImageFactory {
    public final ValueState primaryColor;
    public final ValueState secondaryColor;
    public final ValueState checkColor;
    public final ValueState progressState;
    public final ValueState pulseState;
    public final CheckPaths pathState;

    public CheckmarkIcon(ValueState colorState, ValueState colorState2, ValueState checkColorState, AnimatedState state, AnimatedState state2, CheckPaths paths) {
        super(1);
        this.primaryColor = colorState;
        this.secondaryColor = colorState2;
        this.checkColor = checkColorState;
        this.progressState = state;
        this.pulseState = state2;
        this.pathState = paths;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // If toPx gives 5.25 here, the floor makes the stroke 5, while the corner radius computed
        // below keeps the unfloored 5.25.
        float strokeWidth = (float) Math.floor(drawScope.toPx(2.0f));
        long primary = ((ColorDefaults) this.primaryColor.getValue()).value;
        long secondary = ((ColorDefaults) this.secondaryColor.getValue()).value;
        float radius = drawScope.toPx(2.0f);
        FillStyle fill = FillStyle.INSTANCE;
        float halfStroke = strokeWidth / 2.0f;
        StrokeStyle borderStroke = new StrokeStyle(strokeWidth, 0, 0.0f, 0, 30);
        float size = SizeMath.minDimension(drawScope.getSize());
        // Equal fill and border colors need only one filled rounded square over the whole area.
        // Otherwise the fill is inset by a full stroke width, and the border is stroked on a
        // rectangle inset by half a stroke: with size 48 and stroke 5, the fill starts at (5,5)
        // with side 38 and the border rectangle starts at (2.5,2.5) with side 43.
        if (ColorDefaults.valuesEqual(primary, secondary)) {
            DrawHelper.drawRoundRect(drawScope, primary, 0L, Sizes.of(size, size), OffsetHelper.cornerRadius(radius, radius), fill, 226);
        } else {
            long innerOffset = OffsetHelper.offset(strokeWidth, strokeWidth);
            float innerSide = size - 2.0f * strokeWidth;
            long innerSize = Sizes.of(innerSide, innerSide);
            // Clamped at zero because a stroke wider than the corner radius would otherwise give a
            // negative inner radius.
            float innerRadius = Math.max(0.0f, radius - strokeWidth);
            DrawHelper.drawRoundRect(drawScope, primary, innerOffset, innerSize, OffsetHelper.cornerRadius(innerRadius, innerRadius), fill, 224);
            float borderRadius = radius - halfStroke;
            DrawHelper.drawRoundRect(drawScope, secondary, OffsetHelper.offset(halfStroke, halfStroke), Sizes.of(size - strokeWidth, size - strokeWidth), OffsetHelper.cornerRadius(borderRadius, borderRadius), borderStroke, 224);
        }
        long checkColorValue = ((ColorDefaults) this.checkColor.getValue()).value;
        float progress = ((Number) this.progressState.getValue()).floatValue();
        float pulse = ((Number) this.pulseState.getValue()).floatValue();
        StrokeStyle checkStroke = new StrokeStyle(strokeWidth, 2, 0.0f, 0, 26);
        float checkSize = SizeMath.minDimension(drawScope.getSize());
        // The first lerp arguments give the corners (0.2,0.5), (0.4,0.7) and (0.8,0.3) as
        // fractions of the side. Every second argument sets y and the middle x to 0.5, so the
        // other end of the blend is a flat line at half height.
        float midX = Checks.lerp(0.4f, 0.5f, pulse);
        float midY = Checks.lerp(0.7f, 0.5f, pulse);
        float startY = Checks.lerp(0.5f, 0.5f, pulse);
        float endY = Checks.lerp(0.3f, 0.5f, pulse);
        CheckPaths paths = this.pathState;
        PathWrapper segmentPath = paths.segmentPath;
        // This path and segmentPath, reset below, are shared across draws; without the resets each
        // frame would append to the previous frame's lines.
        paths.checkPath.reset();
        PathWrapper checkPath = paths.checkPath;
        Path path = checkPath.path;
        path.moveTo(0.2f * checkSize, startY * checkSize);
        path.lineTo(midX * checkSize, midY * checkSize);
        path.lineTo(0.8f * checkSize, checkSize * endY);
        PathMeasurer measurer = paths.measurer;
        measurer.measure.setPath(checkPath.path, false);
        segmentPath.reset();
        // draws only the part of the check mark reached by the current progress
        measurer.getSegment(0.0f, measurer.measure.getLength() * progress, segmentPath);
        drawScope.drawPath(segmentPath, checkColorValue, checkStroke);
        return Unit.INSTANCE;
    }
}
