package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * One name for two roles. As Compose's DrawContext: the drawing size (packed, see Float2) and its
 * transform. As the content wrapper before API 25 (InputContentInfoCompat's base impl): the
 * content URI, its description and link.
 */
public class Renderer {
    private CanvasTransform transform;
    private long size;

    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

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
