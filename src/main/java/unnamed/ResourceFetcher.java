/*
 * Shared implementation behind many small interfaces: it opens files as read-only
 * ParcelFileDescriptors, fits one packed size inside another with a single scale, builds Glide
 * request managers and products, and returns fixed values for fraction and scale. Static helpers
 * map values through a piecewise-linear table, open an HTTP GET connection and delete text around
 * a cursor in an Editable. size is set once at construction and never changed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class ResourceFetcher implements ScaleRatioProvider, SurroundingTextHandler, FileDataOpener, EditorSupport, LoadListener, SizeResolverFactory, PaddingProvider, RequestTreeNode, RequestManagerBuilder, NodeObserver, OptionsFactory, ProductFactory, ValueProvider {
    public final int size;

    public ResourceFetcher(int size) {
        this.size = size;
    }

    // Maps a value through a piecewise-linear table; past the last entry it scales by the last ratio
    public static final float interpolate(float value, float[] sourceValues, float[] targetValues) {
        // sourceValues must be sorted ascending and non-empty, since an empty array leads to index
        // -1. With sources {1, 2} and targets {10, 30}: 2 hits exactly and gives 30, -1.5 lies
        // halfway between 1 and 2 and gives -20, 0.5 interpolates from the origin and gives 5, and
        // 3 lies past the end and gives 30 / 2 * 3 = 45.
        float absValue = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(sourceValues, absValue);
        if(index >= 0) {
            return sign * targetValues[index];
        }
        // binarySearch returns -(insertion point) - 1 on a miss, so after the increment upper is
        // the insertion point and lower the entry just below it.
        index++;
        int upper = -index;
        int lower = upper - 1;
        if(lower >= sourceValues.length - 1) {
            float lastSource = sourceValues[sourceValues.length - 1];
            float lastTarget = targetValues[sourceValues.length - 1];
            // A zero last source can't give a ratio, so the result is 0.
            if(lastSource == 0f) {
                return 0f;
            }
            return lastTarget / lastSource * value;
        }

        float upperTarget;
        float upperSource;
        float lowerSource;
        float lowerTarget;
        if(lower == -1) {
            upperSource = sourceValues[0];
            upperTarget = targetValues[0];
            lowerSource = 0f;
            lowerTarget = 0f;
        }
        else {
            lowerSource = sourceValues[lower];
            upperSource = sourceValues[upper];
            lowerTarget = targetValues[lower];
            upperTarget = targetValues[upper];
        }

        // The fraction is clamped to [0, 1] and treated as 0 when both bounds are equal, which
        // avoids dividing by zero on repeated source values.
        return ((upperTarget - lowerTarget) * Math.max(0f, Math.min(1f, lowerSource == upperSource ? 0f : (absValue - lowerSource) / (upperSource - lowerSource))) + lowerTarget) * sign;
    }

    /**
     * connect() opens the connection before it is wrapped, so network failures surface here as
     * IOException, and a malformed address as MalformedURLException, a subclass of it.
     */
    public static HttpConnectionResult openGetConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpConnectionResult(connection);
    }

    // Deletes text around a collapsed selection, widened to cover every GlyphSpan the range touches
    public static boolean deleteSpannedRange(BatchEditConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // Works only with a non-null Editable, non-negative lengths and a collapsed selection;
        // anything else, or no GlyphSpan in the range, returns false and deletes nothing.
        if(editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if(selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int rangeEnd;
                // In code-point mode a surrogate pair counts as one unit. With text a, then an
                // emoji pair at 1 and 2, then b, and the cursor at 3, beforeLength 1 moves the
                // start to 1, so both halves go. A broken pair, such as a lone surrogate or a pair
                // cut by the text edge, makes the whole call return false.
                if(inCodePoints) {
                    int remaining = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    backward: {
                        if(selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                            invalidBefore: while(true) {
                                boolean awaitingHighSurrogate = false;
                                while(true) {
                                    if(remaining == 0) {
                                        break backward;
                                    }
                                    if(--selectionStart < 0) {
                                        if(awaitingHighSurrogate) {
                                            break invalidBefore;
                                        }
                                        // Running out of text before the count is used up clamps
                                        // the start to 0.
                                        selectionStart = 0;
                                        break backward;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    if(awaitingHighSurrogate) {
                                        if(!Character.isHighSurrogate(charAt)) {
                                            break invalidBefore;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if(!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    if(Character.isHighSurrogate(charAt)) {
                                        break invalidBefore;
                                    }
                                    awaitingHighSurrogate = true;
                                }
                            }
                        }
                        selectionStart = -1;
                    }

                    int remainingAfter = Math.max(afterLength, 0);
                    rangeEnd = editable.length();
                    forward: {
                        if(selectionEnd >= 0 && rangeEnd >= selectionEnd && remainingAfter >= 0) {
                            invalidAfter: while(true) {
                                boolean awaitingLowSurrogate = false;
                                while(true) {
                                    if(remainingAfter == 0) {
                                        rangeEnd = selectionEnd;
                                        break forward;
                                    }
                                    // Reaching the end with code points still to count leaves
                                    // rangeEnd at the text length set above.
                                    if(selectionEnd >= rangeEnd) {
                                        if(awaitingLowSurrogate) {
                                            break invalidAfter;
                                        }
                                        break forward;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if(awaitingLowSurrogate) {
                                        if(!Character.isLowSurrogate(charAt)) {
                                            break invalidAfter;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if(!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if(Character.isLowSurrogate(charAt)) {
                                        break invalidAfter;
                                    }
                                    selectionEnd++;
                                    awaitingLowSurrogate = true;
                                }
                            }
                        }
                        rangeEnd = -1;
                    }

                    if(selectionStart == -1 || rangeEnd == -1) {
                        return false;
                    }
                }
                else {
                    // In char mode the counts are plain UTF-16 units clamped to the text bounds,
                    // e.g. cursor 5 with beforeLength 10 starts at 0.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    rangeEnd = Math.min(selectionEnd + afterLength, editable.length());
                }

                // Every GlyphSpan overlapping the range widens it to cover the whole span, so a
                // span is never cut in half.
                GlyphSpan[] spans = editable.getSpans(selectionStart, rangeEnd, GlyphSpan.class);
                if(spans != null && spans.length > 0) {
                    for(GlyphSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        selectionStart = Math.min(spanStart, selectionStart);
                        rangeEnd = Math.max(spanEnd, rangeEnd);
                    }

                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(rangeEnd, editable.length());
                    // The deletion runs inside a batch edit on the connection, with the widened
                    // bounds clamped to the text first.
                    connection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }

        return false;
    }

    private final void logError(Throwable error) {
    }

    private final void logWarning(Throwable error) {
    }

    private final void logError() {
    }

    private final void logWarning() {
    }

    private final void logObject(Object value) {
    }

    /**
     * Data opened by open and released by close is a ParcelFileDescriptor.
     */
    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Takes the smaller of the width and height ratios, destination over source, and uses it on
     * both axes, so the source keeps its aspect ratio and fits inside the destination.
     */
    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        float min = Math.min(PackedSize.getWidth(dstSize) / PackedSize.getWidth(srcSize), PackedSize.getHeight(dstSize) / PackedSize.getHeight(srcSize));
        return ToastUtils.scaleFactor(min, min);
    }

    @Override
    public RequestManagerBase build(Glide glide, RequestLifecycle lifecycle, RequestTreeNode treeNode, Context context) {
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }

    /**
     * Passes the five params fields to DefaultProduct in order.
     */
    @Override
    public Product create(ProductParams params) {
        return new DefaultProduct(params.first, params.second, params.third, params.fourth, params.fifth);
    }

    @Override
    public float getFraction() {
        return 0.5f;
    }

    @Override
    public File get(Holder key) {
        return null;
    }

    @Override
    public void put(Holder key, LoaderConfig writer) {
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // 0x10000000 is ParcelFileDescriptor.MODE_READ_ONLY; a missing file throws
        // FileNotFoundException.
        return ParcelFileDescriptor.open(file, 0x10000000);
    }

    @Override
    public float getScale(Point point, RectF bounds) {
        return 1.0f;
    }

    /**
     * data must be a ParcelFileDescriptor as returned by open, or the cast fails.
     */
    @Override
    public void close(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES; an unknown package throws NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public void onError(Throwable error) {
        int size = this.size;
    }

    @Override
    public void onSuccess() {
        int size = this.size;
    }
}
