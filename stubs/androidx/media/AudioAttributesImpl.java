// Stand-in for androidx.media.AudioAttributesImpl (androidx.media): the attributes behind AudioAttributesCompat.
package androidx.media;

public interface AudioAttributesImpl {
}
