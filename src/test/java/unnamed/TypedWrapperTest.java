/*
 * Covers the many roles of TypedWrapper, whose constructor arguments decide what it wraps: a
 * big-endian byte reader, a rewindable stream backed by a BufferPool, a vector of pending
 * requests, and callbacks bound to activities, a colour picker, a billing connection, bitmap
 * decoding and window insets. Each test builds the wrapped object itself, calls the one callback
 * under test, and then reads public fields or Robolectric shadows. Work posted to the main thread
 * shows up only after the main looper is idled. StoreServer.await is used where a result arrives
 * from another thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.android.customization.model.color.ColorSectionController;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.model.x.launcher.R;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.StoreServer;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.UninitializedPropertyAccessException;

@RunWith(RobolectricTestRunner.class)
public class TypedWrapperTest {
    @Test
    public void byteReaderReadsBigEndianAndSkipsWhatRemains() throws Exception {
        // Read big-endian, 0xFF then 0xD8 give 0xFFD8; the next byte is 7, and two bytes are left
        // after it.
        TypedWrapper reader = new TypedWrapper(ByteBuffer.wrap(new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 1, 2}));
        assertEquals(0xFFD8, reader.getUInt16());
        assertEquals(7, reader.getUInt8());
        // Only 2 bytes remain, so asking to skip 25 skips those 2 and returns 2, not 25.
        assertEquals(2, reader.skip(25));
        try {
            // The buffer is now used up, so a further read throws EndOfStreamException and does
            // not return -1.
            reader.getUInt8();
            fail();
        } catch (EndOfStreamException expected) {
        }
    }

    @Test
    public void rewinderRereadsFromStartAndReturnsBufferToPool() throws Exception {
        BufferPool pool = new BufferPool();
        // The pool supplies the buffer that lets the stream go back to its start.
        TypedWrapper rewinder = new TypedWrapper(new ByteArrayInputStream(new byte[]{1, 2, 3}), pool);
        InputStream stream = (InputStream) rewinder.rewindAndGet();
        assertEquals(1, stream.read());
        assertEquals(2, stream.read());
        // A second rewindAndGet goes back to the start, so the next read gives 1 again and not 3.
        assertEquals(1, ((InputStream) rewinder.rewindAndGet()).read());
        // cleanup releases the rewinder's buffer into the pool before the pool is asked for an
        // array.
        rewinder.cleanup();
        byte[] pooled = (byte[]) pool.get(65536, byte[].class);
        assertEquals(65536, pooled.length);
        // the pool hands the released array out once, then makes new ones
        assertTrue(pooled != pool.get(65536, byte[].class));
    }

    /**
     * Records how it was resumed or cancelled. When leaves is set, cancel takes one off the shared
     * vector's size, which is how a cancelled request removes itself.
     */
    private static final class Waiter implements RequestContinuation {
        final ObjectVector requests;
        final boolean leaves;
        Object resumed;
        Throwable cancelled;

        Waiter(ObjectVector requests, boolean leaves) {
            this.requests = requests;
            this.leaves = leaves;
        }

        @Override
        public boolean cancel(Throwable cause) {
            cancelled = cause;
            if (leaves) {
                // cancelRequests checks that the vector is empty afterwards; a waiter that does
                // not shrink it makes that check throw.
                requests.size--;
            }
            return true;
        }

        @Override
        public void resumeWith(Object result) {
            resumed = result;
        }
    }

    @Test
    public void pendingRequestsResumeInOrderOrCancelAndMustLeave() {
        TypedWrapper wrapper = new TypedWrapper(10);
        // The int constructor leaves an ObjectVector of pending requests in target; the test fills
        // its content array and size directly.
        ObjectVector requests = (ObjectVector) wrapper.target;
        Waiter first = new Waiter(requests, true);
        Waiter second = new Waiter(requests, true);
        requests.content[0] = new PendingRequest(first);
        requests.content[1] = new PendingRequest(second);
        requests.size = 2;
        // resumeAll resumes each waiter in index order with Unit, and afterwards the vector is
        // empty.
        wrapper.resumeAll();
        assertSame(Unit.INSTANCE, first.resumed);
        assertSame(Unit.INSTANCE, second.resumed);
        assertTrue(requests.isEmpty());

        CancellationException cause = new CancellationException();
        requests.content[0] = new PendingRequest(first);
        requests.size = 1;
        // The same cause object reaches the waiter, checked by identity below.
        wrapper.cancelRequests(cause);
        assertSame(cause, first.cancelled);

        // This waiter returns true from cancel but leaves size at 1, so a request is still present
        // after it is cancelled.
        requests.content[0] = new PendingRequest(new Waiter(requests, false));
        requests.size = 1;
        try {
            // The request is still there after its cancel, so cancelRequests throws
            // IllegalStateException.
            wrapper.cancelRequests(cause);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("uncancelled requests present", expected.getMessage());
        }
    }

    @Test
    public void pickedStyleIsTheActivityResult() {
        FreeStyleSelectStyleActivity activity = Robolectric.buildActivity(FreeStyleSelectStyleActivity.class).setup().get();
        FreeStyleItemBean bean = new FreeStyleItemBean("round");
        // The wrapper bound to the activity turns the position and the bean into the activity
        // result and finishes the activity.
        new TypedWrapper(activity, 0).onItemSelected(3, bean);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent data = shadow.getResultIntent();
        assertEquals(3, data.getIntExtra("extra_select_position", -1));
        // The extra is stored by reference in the Bundle and never parcelled here, so the same
        // bean object comes back.
        assertSame(bean, data.getSerializableExtra("item_name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void freeStyleOkSavesTheGridsModeAndAppCount() {
        FreeStyleSettingActivity activity = Robolectric.buildActivity(FreeStyleSettingActivity.class).setup().get();
        // The mode and the selected apps are set directly, in place of taps, before OK is clicked.
        activity.adapter.mode = 1;
        activity.selectedApps.add(new ComponentName("com.example.a", "com.example.a.Main"));
        activity.selectedApps.add(new ComponentName("com.example.b", "com.example.b.Main"));
        // Clicking OK writes the mode and the number of selected apps; two apps give a count of 2
        // under the key shown.
        activity.findViewById(R.id.ok).performClick();
        SharedPreferences prefs = activity.getSharedPreferences("free_style_share_pre", 0);
        assertEquals(1, prefs.getInt("0free_style_switch_pattern", -1));
        assertEquals(2, prefs.getInt("0free_style_apps_count", -1));
    }

    @Test
    public void pickedColorMovesBothPickerViewsAndTellsListener() {
        ColorPickerPanel panel = new ColorPickerPanel(RuntimeEnvironment.getApplication());
        int[] heard = {0};
        panel.listener = color -> heard[0] = color;
        int color = Color.rgb(40, 200, 100);
        // The colour reaches both views: colorHubView takes the saturation, hsv[1], and
        // colorSatView takes the hue, hsv[0]; then the listener gets the colour unchanged.
        new TypedWrapper(panel, 0).onColorSelected(color);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        assertEquals(hsv[1], panel.colorHubView.sat, 1e-6);
        assertEquals(hsv[0], panel.colorSatView.hsv[0], 1e-6);
        assertEquals(color, heard[0]);

        // With the view cleared, the Kotlin property check throws
        // UninitializedPropertyAccessException and not a NullPointerException.
        panel.colorHubView = null;
        try {
            new TypedWrapper(panel, 0).onColorSelected(color);
            fail();
        } catch (UninitializedPropertyAccessException expected) {
        }
    }

    @Test
    public void productDetailsReplaceTheStoredListAndAreForwarded() {
        List<Object> forwarded = new ArrayList<>();
        // The lambda records each data object the connection forwards.
        BillingConnection connection = new BillingConnection((result, data) -> forwarded.add(data));
        connection.store.productDetails.add("old");
        ProductDetailsResult data = new ProductDetailsResult(Arrays.asList("pro", "vip"));
        // The stored list is replaced and not appended to, so "old" is gone afterwards.
        new TypedWrapper(connection, 0).onProductDetailsResponse(new BillingOutcome(0), data);
        assertEquals(Arrays.asList("pro", "vip"), connection.store.productDetails);
        assertEquals(Arrays.asList(data), forwarded);
    }

    @Test
    public void completionMovesLiveWallpapersToSecondPage() {
        LiveWallpaperActivity activity = Robolectric.buildActivity(LiveWallpaperActivity.class).setup().get();
        // Completion moves the pager to index 1, selects the second tab and unselects the first.
        new TypedWrapper(activity, 0).onComplete();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.binding.tabLayout.getChildAt(1).isSelected());
        assertTrue(!activity.binding.tabLayout.getChildAt(0).isSelected());
    }

    @Test
    public void appliedColorIsAnnouncedThenTakenAsSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        ColorSectionController controller = new ColorSectionController(view, view);
        controller.pendingOption = "blue";
        // The change is checked only after the main looper idles, because the update is posted
        // there.
        new TypedWrapper(new ControllerRef(controller), 12).onSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        // The pending option becomes the selected one, and the pending slot is cleared.
        assertEquals("blue", controller.selectedOption);
        assertNull(controller.pendingOption);

        OptionsController options = new OptionsController(view);
        // With no selection set, success applies nothing; it applies once "grid" is set.
        new TypedWrapper(options, 0).onSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(options.appliedSelection);
        options.selection = "grid";
        new TypedWrapper(options, 0).onSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("grid", options.appliedSelection);
    }

    @Test
    public void decodedAssetIsCroppedOrFailureDelivered() throws Exception {
        Bitmap[] got = new Bitmap[1];
        boolean[] called = {false};
        BitmapReceiver receiver = bitmap -> {
            called[0] = true;
            got[0] = bitmap;
        };
        DecodeRequest request = new DecodeRequest(new UriAsset(Uri.parse("content://x/1")), new Rect(10, 20, 40, 30), receiver);
        // A 100x100 bitmap cropped to Rect(10, 20, 40, 30) is 40-10 = 30 wide and 30-20 = 10 high.
        new TypedWrapper(request, 0).onBitmapDecoded(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // The cropped bitmap is delivered from another thread, so the test waits for the receiver
        // to be called.
        StoreServer.await(() -> called[0]);
        assertEquals(30, got[0].getWidth());
        assertEquals(10, got[0].getHeight());

        called[0] = false;
        // A failed decode still calls the receiver, on the main thread, with null.
        new TypedWrapper(request, 0).onBitmapDecoded(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(called[0]);
        assertNull(got[0]);
    }

    @Test
    public void hiddenActionModeDropsItsMarginAndGuardWhileInsetsPassOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout subDecor = new FrameLayout(activity);
        activity.setContentView(subDecor);
        CompatDelegate delegate = new CompatDelegate(activity, subDecor);
        delegate.actionModeView = new View(activity);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-1, 50);
        lp.topMargin = 30;
        subDecor.addView(delegate.actionModeView, lp);
        // With the action-mode view gone, its 30-pixel top margin is reset to 0 and the status
        // guard is hidden, while the 60-pixel top inset still passes through.
        delegate.actionModeView.setVisibility(View.GONE);
        delegate.statusGuard = new View(activity);
        WindowInsets platform = new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(0, 60, 0, 0)).build();
        WindowInsetsWrapper out = new TypedWrapper(delegate, 0).onApplyWindowInsets(subDecor, new WindowInsetsWrapper(platform));
        assertEquals(0, ((ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams()).topMargin);
        assertEquals(View.GONE, delegate.statusGuard.getVisibility());
        assertEquals(60, out.top());
    }
}
