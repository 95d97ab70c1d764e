package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * One name for three roles. As Compose's CanvasDrawScope.DrawParams: what a draw pass draws with.
 * As Compose's DrawContext: the drawing size (packed, see Float2) and its transform. As the
 * content wrapper before API 25 (InputContentInfoCompat's base impl): the content URI, its
 * description and link.
 */
public class Renderer {
    public DensityScope density;
    public LayoutDirectionHolder layoutDirection;
    public DrawScopeHolder layer;
    public long size;
    public DrawCallback canvas;
    private CanvasTransform transform;

    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public Renderer() {
        this(null, 0L);
    }

    public Renderer(CanvasTransform transform, long size) {
        this.transform = transform;
        this.size = size;
        this.contentUri = null;
        this.description = null;
        this.linkUri = null;
    }

    public Renderer(Uri contentUri, ClipDescription description, Uri linkUri, int kind, boolean flag) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public void setDensity(DensityScope density) {
        this.density = density;
    }

    public void setLayoutDirection(LayoutDirectionHolder layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public void setCanvas(DrawCallback canvas) {
        this.canvas = canvas;
    }

    public CanvasTransform getTransform() {
        return transform;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
