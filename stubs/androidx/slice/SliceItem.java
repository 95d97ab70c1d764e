// Stand-in for androidx.slice.SliceItem (library not served).
package androidx.slice;

public class SliceItem {
}
