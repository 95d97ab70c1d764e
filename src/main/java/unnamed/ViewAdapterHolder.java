/*
 * Holds an integer type and a target object, and implements many callback interfaces by casting
 * target to whatever each method needs. An instance therefore suits only the methods of the role
 * it was built for; a method of another role throws ClassCastException when target has a different
 * class. The constructors set type and mostly build target: 14 gets a density calculator, 19 a
 * thread pool, 25 a ThreadLocal and 28 a vector-ops adapter over springs, while other single-int
 * types get a LongKeyMap. Only back and toString branch on type themselves. The static broadcast
 * methods and broadcastTag walk the Analytics handler list.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.videoclip.VideoClipActivity;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.jallevia.slidingmenu.lib.SlidingMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

// Multi-purpose holder: "type" selects which role "target" plays.
public final class ViewAdapterHolder implements ColorPickListener, ThemeApplyCallback, MenuClosedListener, BorderSizeListener, FileDataEncoder, TabLoadListener, PageChangeCallback, SidebarCallback, ChannelOpener, ThemeStoreCallback, SpecProvider, VectorOps {

    /**
     * Fixed at construction; it decides what target holds and which branch back and toString take.
     */
    public final int type;

    /**
     * Not final, because pushNode replaces it with the new list head; every other method reads it
     * as the class its role needs.
     */
    public Object target;

    public static ViewAdapterHolder sInstance;

    /**
     * Type 14: target is a density calculator built from the default value and the given density.
     */
    public ViewAdapterHolder(DensityScope density) {
        this.type = 14;
        this.target = new DensityCalculator(CalculatorDefaults.DEFAULT_VALUE, density);
    }

    /**
     * Type 25 gets a ThreadLocal, which broadcastTag fills per thread. Any other type gets a new
     * LongKeyMap, the previous-pointer table that mergeEntries reads and updates.
     */
    public ViewAdapterHolder(int type) {
        this.type = type;
        switch (type) {
            case 25:
                target = new ThreadLocal<>();
                return;
            default:
                target = new LongKeyMap(null);
                return;
        }
    }

    /**
     * Wraps an existing object; the caller must pass a target of the class that this type's
     * methods cast to.
     */
    public ViewAdapterHolder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Sets only the type and leaves target null; pushNode treats a null target as an empty list.
     */
    public ViewAdapterHolder(int type, boolean marker) {
        this.type = type;
    }

    /**
     * Type 19: a pool with no core threads and no thread limit. Its SynchronousQueue holds no
     * tasks, so each task goes straight to a thread, and idle threads end after 60 seconds.
     */
    public ViewAdapterHolder(WorkerThreadFactory threadFactory) {
        this.type = 19;
        target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Type 28: builds one spring per threshold component, or a single spring holder when threshold
     * is null, and wraps the result in a VectorOpsAdapter with tag 8.
     */
    public ViewAdapterHolder(float dampingRatio, float stiffness, AnimVector threshold) {
        this.type = 28;
        Object animatorPay;

        if (threshold != null) {
            IndexedSpecs animatorPlayReal = new IndexedSpecs();
            animatorPay = animatorPlayReal;
            IntRange animatorMenuSub = RangesKt.until(0, threshold.size());
            // The list is sized from the range: a threshold of size 3 gives indices 0, 1 and 2, so
            // three springs share the same damping and stiffness and differ only in threshold.
            ArrayList animatorSimpleMeet = new ArrayList(CollectionSizes.sizeOrDefault(animatorMenuSub));
            Iterator menuSubCopy = animatorMenuSub.iterator();

            while (true) {
                IntIterator iter = (IntIterator) menuSubCopy;
                if (!iter.hasNext()) {
                    break;
                }
                int menuIndex = iter.nextInt();
                animatorSimpleMeet.add(new FloatSpring(dampingRatio, stiffness, threshold.get(menuIndex)));
            }

            animatorPlayReal.specs = animatorSimpleMeet;
        } else {
            animatorPay = new AnimatorHolder(dampingRatio, stiffness);
        }
        this.target = new VectorOpsAdapter(animatorPay, 8);
    }


    /**
     * For each entry in Analytics.handlers, this copies the arguments into a fresh array and calls
     * broadcastError with the copy; the broadcast methods below follow the same shape.
     */
    public static void broadcastError(Object... obj) {
        for (ViewAdapterHolder analytics : Analytics.handlers) {
            Object[] objArr = Arrays.copyOf(obj, obj.length);
            analytics.getClass();
            broadcastError(objArr);
        }
    }

    public static void broadcastWarning(Object... objArr) {
        for (ViewAdapterHolder analytics : Analytics.handlers) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
            analytics.getClass();
            broadcastWarning(copyOf);
        }
    }

    public static void broadcastInfo(Object... objArr) {
        for (ViewAdapterHolder analytics : Analytics.handlers) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
            analytics.getClass();
            broadcastInfo(copyOf);
        }
    }
    public static void broadcastDebug(Object... objArr) {
        for (ViewAdapterHolder analytics : Analytics.handlers) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
            analytics.getClass();
            broadcastDebug(copyOf);
        }
    }

    public static void broadcastVerbose(Object... objArr) {
        for (ViewAdapterHolder analytics : Analytics.handlers) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
            analytics.getClass();
            broadcastVerbose(copyOf);
        }
    }

    public static void broadcastReset(Object... objArr) {
        for (ViewAdapterHolder analytics : Analytics.handlers) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
            analytics.getClass();
            broadcastReset(copyOf);
        }
    }

    public static void broadcastStart(Object... objArr) {
        for (ViewAdapterHolder analytics : Analytics.handlers) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
            analytics.getClass();
            broadcastStart(copyOf);
        }
    }

    /**
     * Tells the RecyclerView that the child is detaching and clears its animation before removing
     * it. When no child exists at that index, those two steps are skipped, but removeViewAt still
     * runs.
     */
    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            recyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }


    /**
     * Rejects a null tag up front, then stores it in every handler's ThreadLocal target for the
     * calling thread only, so each handler must have been built with type 25.
     */
    public void broadcastTag(String str) {
        str.getClass();
        for (ViewAdapterHolder analytics : Analytics.handlers) {
            ((ThreadLocal) analytics.target).set(str);
        }
    }

    /**
     * Target must be an AtomicReference; later readers of it see null.
     */
    public void clearReference() {
        ((AtomicReference) this.target).set(null);
    }

    /**
     * Updates the selection through the source, then shows a cursor handle when the returned range
     * is collapsed and selection handles otherwise.
     */
    public void updateCursorSelection(EditorValue value, long offset, boolean startHandle, SelectionAdjuster adjuster) {
        Source source = (Source) this.target;
        source.setHandleState(TextRanges.isCollapsed(Source.updateSelection(source, value, offset, startHandle, false, adjuster, false)) ? HandleMode.Cursor : HandleMode.Selection);
    }

    /**
     * Shows the picked colour on the swatch, stores it at the swatch's index in the activity's
     * colour array, and pushes the whole array to the GL renderer.
     */
    @Override
    public void setColor(int i) {
        ColorSwatchListener listener = (ColorSwatchListener) this.target;
        ((ImageView) listener.swatchView).setImageDrawable(new ColorDrawable(i));
        RGBLightGLSettingActivity activity = (RGBLightGLSettingActivity) listener.owner;
        // Index 0 is mirrored into the last slot: with five colours, slots 0 and 4 both take the
        // new colour.
        if (listener.index == 0) {
            activity.colors[activity.colors.length - 1] = i;
        }
        activity.colors[listener.index] = i;
        activity.glView.getRGBLightGL().updateColors(activity.colors);
    }

    public void onRefresh() {
    }

    /**
     * Always reports false; the cast only requires target to be a VectorOpsAdapter.
     */
    @Override
    public boolean isValid() {
        ((VectorOpsAdapter) this.target).getClass();
        return false;
    }

    /**
     * Type 11 runs a task on the sidebar layout after 500 ms. Every other type runs a task on the
     * theme-apply activity's UI thread, so those types need that activity as target.
     */
    @Override
    public void back(String str) {
        switch (this.type) {
            case 11:
                ((SidebarLayoutCustom) this.target).postDelayed(new TaskRunnable3(this, 18), 500L);
                return;
            default:
                ((ThemeApplyActivity) this.target).runOnUiThread(new UiTaskRunnable(this, 29));
                return;
        }
    }

    /**
     * This and showProgress hand their work to the activity's UI thread, so callers may run on any
     * thread.
     */
    public void showError(Exception error) {
        VideoClipActivity videoClipActivity = (VideoClipActivity) this.target;
        videoClipActivity.runOnUiThread(new VideoClipTask(videoClipActivity, 0));
    }

    public void showProgress(double d) {
        VideoClipActivity videoClipActivity = (VideoClipActivity) this.target;
        videoClipActivity.runOnUiThread(new ProgressUpdateTask(videoClipActivity, d));
    }

    /**
     * Creates the menu's handler on the first call, which therefore must come from a thread with a
     * Looper. It then removes any pending copy of the runnable before posting it again 200 ms
     * later, so repeated calls within 200 ms leave only one pending run.
     */
    @Override
    public void showMenu() {
        SlidingMenu slidingMenu = (SlidingMenu) this.target;
        MenuRunnable runnable = slidingMenu.pendingRunnable;
        if (slidingMenu.handler == null) {
            slidingMenu.handler = new Handler();
        }
        int state = SlidingMenu.pageState;
        slidingMenu.handler.removeCallbacks(runnable);
        slidingMenu.handler.postDelayed(runnable, 200L);
    }

    /**
     * A stat size of -1 means the descriptor is not a plain file, for example a pipe or socket;
     * the descriptor is then closed and reported through Errors.raise.
     */
    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
        if (parcelFileDescriptor.getStatSize() == -1L) {
            parcelFileDescriptor.close();
            Errors.raise("Not a file: ".concat(String.valueOf(parcelFileDescriptor)));
            return null;
        }
        // The channel comes from an auto-close stream, so closing that stream also closes the
        // descriptor.
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
    }


    /**
     * Counts the selected apps in the shared static list and appends the count to the title: a
     * title Apps with 3 of 10 selected reads Apps (3/10). Nothing changes when the list is null or
     * the title is empty.
     */
    public void updateSelectedCount() {
        SelectAppsActivity selectAppActivity = (SelectAppsActivity) this.target;
        if (SelectAppsActivity.sAppList == null || TextUtils.isEmpty(selectAppActivity.title)) {
            return;
        }
        int selectedCount = 0;
        for (int index = 0; index < SelectAppsActivity.sAppList.size(); index++) {
            if (((AppItem) SelectAppsActivity.sAppList.get(index)).selected) {
                selectedCount++;
            }
        }
        selectAppActivity.titleView.setText(selectAppActivity.title + " (" + selectedCount + "/" + SelectAppsActivity.sAppList.size() + ")");
    }

    /**
     * The vector operations below only forward to the VectorOpsAdapter target built by the type-28
     * constructor.
     */
    @Override
    public ValueVector combine(ValueVector first, ValueVector second, ValueVector third) {
        return ((VectorOpsAdapter) this.target).combine(first, second, third);
    }

    /**
     * Returns target itself for every index; the index is not used.
     */
    @Override
    public FloatSpec get(int i) {
        return (FloatSpec) this.target;
    }

    /**
     * Records the new border type and redraws the border with the activity's current border width.
     */
    @Override
    public void setBorderType(final int borderType) {
        final RGBLightGLSettingActivity rgbSetting = (RGBLightGLSettingActivity) this.target;
        rgbSetting.borderType = borderType;
        rgbSetting.glView.getRGBLightGL().updateBorder(rgbSetting.borderWidth, rgbSetting.borderType);
    }

    /**
     * Copies the stream into the file through a 64 KiB buffer borrowed from the pool, and returns
     * true only if every byte was copied and the file closed. An IOException yields false. The
     * finally block closes the file and always returns the buffer to the pool; the input stream is
     * left for the caller to close.
     */
    @Override
    public boolean write(Object obj, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        BufferPool bufferPool = (BufferPool) this.target;
        byte[] buffer = (byte[]) bufferPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            bufferPool.put(buffer);
        }
        return success;
    }

    @Override
    public ValueVector interpolate(long time, ValueVector first, ValueVector second, ValueVector third) {
        return ((VectorOpsAdapter) this.target).interpolate(time, first, second, third);
    }

    @Override
    public ValueVector extrapolate(long time, ValueVector first, ValueVector second, ValueVector third) {
        return ((VectorOpsAdapter) this.target).extrapolate(time, first, second, third);
    }

    @Override
    public long measure(ValueVector first, ValueVector second, ValueVector third) {
        return ((VectorOpsAdapter) this.target).measure(first, second, third);
    }

    /**
     * Switches the theme tab activity to tab 0.
     */
    @Override
    public void onComplete() {
        ((ThemeTabActivity) this.target).updateTab(0);
    }

    /**
     * Page 0 notifies the left callback and page 2 the right one, each only when set; page 1
     * notifies neither.
     */
    @Override
    public void onPageSelected(int i) {
        SlidingMenu menu = (SlidingMenu) this.target;
        if (i == 0) {
            PageCallback leftCallback = menu.leftCallback;
            if (leftCallback != null) {
                ((com.jallevia.slidingmenu.PageCallbackImpl) leftCallback).notifyCallback();
            }
        }
        if (i == 1) {
            int state = SlidingMenu.pageState;
        }
        if (i == 2) {
            PageCallback rightCallback = menu.rightCallback;
            if (rightCallback != null) {
                ((com.jallevia.slidingmenu.PageCallbackImpl) rightCallback).notifyCallback();
            }
        }
    }

    /**
     * Needs the WebView profile feature. When it is supported, this gets or creates the named
     * profile from the store and wraps its boundary interface; otherwise it throws the unsupported
     * error.
     */
    public WebProfile getOrCreateProfile2(String str) {
        WebFeatures feature = WebFeatures.profileFeature;
        if (feature.isSupported()) {
            return new WebProfile((ProfileBoundaryInterface) BoundaryCasts.castTo(ProfileBoundaryInterface.class, ((ProfileStoreBoundaryInterface) this.target).getOrCreateProfile(str)));
        }
        throw WebFeatures.unsupported();
    }

    /**
     * Forwards the move only when the result of SwipeMenuRecyclerView.p for this view is not null.
     */
    public void notifyItemMoved(ItemHolder fromHolder, ItemHolder toHolder, int i) {
        SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) this.target;
        if (SwipeMenuRecyclerView.p(swipeMenuRecyclerView) != null) {
            ((ViewAdapterHolder) SwipeMenuRecyclerView.p(swipeMenuRecyclerView)).notifyItemMoved(fromHolder, toHolder, i);
        }
    }

    /**
     * Types 7 and 16 append the hosted or child fragment as {fragment=...}; other types use the
     * default object string.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 7:
                return super.toString() + "{fragment=" + ((HostedFragment) this.target) + "}";
            case 16:
                return super.toString() + "{fragment=" + ((ChildFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Turns raw pointer samples into changes, pairing each with that pointer's previous state kept
     * in target across calls. A pointer seen before takes its earlier uptime, down flag and
     * position, mapped to local coordinates. A new pointer uses its current uptime and position,
     * with previous down false. A down pointer's state is then stored and a lifted one removed, so
     * press, move, release leaves no entry for that id.
     */
    public EventBundle mergeEntries(EventBundle bundle, PositionMapper mapper) {
        LongKeyMap previousStates = (LongKeyMap) this.target;
        List samples = (List) bundle.items;
        LongKeyMap changes = new LongKeyMap(samples.size());
        int size = samples.size();
        for (int i = 0; i < size; i++) {
            PointerSample sample = (PointerSample) samples.get(i);
            long pointerId = sample.id;
            boolean previousDown = false;
            PointerState state = (PointerState) previousStates.get(pointerId);
            long previousUptime = sample.uptime;
            long previousPosition = sample.position;
            if (state != null) {
                previousUptime = state.uptime;
                previousDown = state.down;
                previousPosition = mapper.toLocal(state.screenPosition);
            }
            changes.put(sample.id, new PointerChange(sample.id, sample.uptime, sample.position, sample.down, sample.pressure, previousUptime, previousPosition, previousDown, sample.type, sample.history, sample.scrollDelta, sample.originalPosition));
            boolean down = sample.down;
            if (down) {
                previousStates.put(pointerId, new PointerState(sample.uptime, sample.screenPosition, down));
            } else {
                previousStates.remove(pointerId);
            }
        }
        return new EventBundle(changes, 18, bundle, false);
    }

    /**
     * Pushes node onto the head of the list held in target unless the linear walk finds it already
     * there, in which case it returns false and changes nothing. It returns true only when the
     * list was empty before the push.
     */
    public boolean pushNode(LinkedNode node) {
        LinkedNode head = (LinkedNode) this.target;
        LinkedNode current = head;
        while (current != null) {
            if (current == node) {
                return false;
            }
            current = current.next;
        }
        LinkedNode previousHead = (LinkedNode) this.target;
        boolean wasEmpty = previousHead == null;
        node.next = previousHead;
        this.target = node;
        return wasEmpty;
    }

    /** Both the mask and the captured picture must have a size before the crop. */
    public static void checkSize(int maskWidth, int maskHeight, int pictureWidth, int pictureHeight) {
        // Any side of zero or less fails: a 100x0 mask throws whatever the picture size.
        if (maskWidth <= 0 || maskHeight <= 0 || pictureWidth <= 0 || pictureHeight <= 0) {
            throw new IllegalStateException("crop sizes must be positive: mask " + maskWidth + "x" + maskHeight
                    + ", picture " + pictureWidth + "x" + pictureHeight);
        }
    }

    /** A reset notice with no arguments to every planted handler. */
    public static void broadcastResetAll() {
        broadcastReset();
    }
}
