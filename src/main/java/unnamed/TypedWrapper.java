/*
 * Adapts one wrapped object to many callback and helper interfaces. Each constructor fixes a type
 * code and stores a target. Each method casts target to the class it needs, so a method only works
 * on an instance built for that role. Roles include a resettable buffered stream (27), a
 * big-endian byte reader (15), a content provider client (20), a wallpaper manager (2), a vector
 * of pending requests (10) and an audio attributes builder. onError and onSuccess switch on the
 * type code to choose behavior, and two static accessors lazily create shared instances under
 * locks.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;

import com.android.customization.model.color.ColorChangeListener;
import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;
import com.android.customization.model.color.ColorSectionController;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.model.x.launcher.R;

import j$.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.ranges.IntProgression;

public class TypedWrapper implements PickedImageCallback, StreamRewinder, ProviderQuery, ByteReader, ThumbnailQuery, DrawableTranscoder, ColorSelectListener, ApplyCallback, BitmapReceiver, InsetsListener, StyleSelectListener, HandlerProvider, PageScrollListener, ProductDetailsListener, VisibilityTarget, ChildViewListener, CompletionListener {
   /**
    * Set once by each constructor; onError and onSuccess switch on it to decide how target is cast
    * and used.
    */
   public final int type;

   /**
    * The one wrapped object, whose class depends on the constructor used. Methods cast it without
    * checking, so a non-null target of another role throws ClassCastException.
    */
   public Object target;

   public TypedWrapper(int type) {
      this.type = type;
      // Type 10 gets a request vector backed by a 16-slot array; every other type gets an
      // AudioAttributes builder, later read by toAudioAttributesImpl.
      switch (type) {
         case 10:
            this.target = new ObjectVector(new PendingRequest[16]);
            break;
         default:
            this.target = new AudioAttributes.Builder();
            break;
      }
   }

   /**
    * Leaves target null; getSparseInstance sets it to a SparseArray right after construction.
    */
   public TypedWrapper(int type, boolean unused) {
      this.type = type;
   }

   public TypedWrapper(InputStream data, BufferPool options) {
      this.type = 27;
      RecyclingBufferedStream byteArrayPool = new RecyclingBufferedStream(data, options);
      this.target = byteArrayPool;
      // 5242880 is 5 × 1024 × 1024, a 5 MiB read limit; under the InputStream mark contract,
      // rewindAndGet can reset to the start while no more than that has been read.
      byteArrayPool.mark(5242880);
   }

   /**
    * Other multi-byte reads on this buffer use big-endian order; getUInt16 builds its value from
    * single bytes, high byte first, whatever the order.
    */
   public TypedWrapper(ByteBuffer data) {
      // Type 15 is the byte-reader role used by getUInt8, getUInt16 and skip, each advancing the
      // buffer's position.
      this.type = 15;
      this.target = data;
      data.order(ByteOrder.BIG_ENDIAN);
   }

   /**
    * For roles whose target needs no setup, such as type 3 from obtainCollectionInfo.
    */
   public TypedWrapper(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   public TypedWrapper(EditText editText) {
      this.type = 19;
      this.target = new ValueHolder(editText);
   }

   public TypedWrapper(Context context, Uri uri) {
      this.type = 20;
      // The platform returns null when no provider matches the uri; queryProvider and close both
      // handle a null client.
      this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
   }

   private final void ignoreErrorV(Throwable t) {}

   public TypedWrapper(Context context) {
      this.type = 2;
      // Holds the manager obtained from the application context, so the wrapper does not keep an
      // Activity reachable.
      this.target = WallpaperManager.getInstance(context.getApplicationContext());
   }

   public static TypedWrapper obtainCollectionInfo(int rows, int columns, int selectionMode, boolean hierarchical) {
      // The platform call takes hierarchical before selectionMode, the reverse of this method's
      // parameter order.
      return new TypedWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rows, columns, hierarchical, selectionMode), 3);
   }

   public void setStream2(InputStream stream, int flags) {
      try {
         ((WallpaperManager) this.target).setStream(stream);
      } catch (Throwable error) {
         // The original exception, including IOException, reaches the caller unchanged even though
         // this method declares no throws clause.
         throw rethrowUnchecked(error);
      }
   }

   private final void ignoreErrorW(Throwable t) {}

   @Override
   public Object rewindAndGet() {
      // Returns the same stream moved back to the mark set in the constructor, so each caller
      // reads again from the start.
      RecyclingBufferedStream stream = (RecyclingBufferedStream) this.target;
      stream.reset();
      return stream;
   }

   /**
    * Calls release on the buffered stream of the type 27 role, the counterpart to reads made
    * through rewindAndGet.
    */
   @Override
   public void cleanup() {
      ((RecyclingBufferedStream) this.target).release();
   }

   @Override
   public void onResult(Object result) {
      // result must be a Uri or null; it is forwarded to the image-pick host held in target.
      Uri uri = (Uri) result;
      ((ImagePickHost) this.target).onImagePicked(uri);
   }

   @Override
   public void close() {
      // A null client, meaning none was acquired, is skipped. Where the client implements
      // AutoCloseable it is closed that way, otherwise release is called. Any error escapes
      // unchecked through rethrowUnchecked.
      try {
         ContentProviderClient client = (ContentProviderClient) this.target;
         if (client != null) {
            if (client instanceof AutoCloseable) {
               ((AutoCloseable) client).close();
            } else if (client instanceof ExecutorService) {
               ExecutorUtils.closeExecutor((ExecutorService) client);
            } else {
               client.release();
            }
         }
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   private final void ignoreErrorX(Throwable t) {}

   @Override
   public int getUInt16() throws EndOfStreamException {
      // Reads two bytes, high byte first: 0x12 then 0x34 give (0x12 << 8) | 0x34 = 0x1234. Java
      // evaluates the left operand first, which fixes that order. If only one byte remains, it is
      // consumed and EndOfStreamException is thrown.
      return this.getUInt8() << 8 | this.getUInt8();
   }

   @Override
   public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
      ContentProviderClient client = (ContentProviderClient) this.target;
      // null is returned both when no client was acquired and when the provider's process dies
      // during the call (RemoteException).
      if (client == null) {
         return null;
      } else {
         Object cursor = null;

         try {
            // The selection is fixed to "query = ?", so selectionArgs must supply exactly the one
            // value bound to that placeholder.
            cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
         } catch (RemoteException ignored) {
            // the provider went away; report no result
         }

         return (Cursor) cursor;
      }
   }

   @Override
   public void onBitmapDecoded(Bitmap bitmap) {
      // target is the decode request, carrying the asset, the receiver callback and the crop
      // rectangle.
      DecodeRequest r = (DecodeRequest) this.target;
      BitmapReceiver callback = (BitmapReceiver) r.callback;
      // A null bitmap means decoding failed: the asset's URI is logged and the receiver is given
      // null.
      if (bitmap == null) {
         Log.e(
                 "ContentUriAsset",
                 "There was an error decoding the asset's full bitmap with content URI: " + ((UriAsset) r.asset).uri
         );
         CallbackUtils.deliverBitmap(callback, null);
      } else {
         // Cropping to the request's rectangle runs on the shared decode executor, off the calling
         // thread, and the task is handed the same receiver.
         UriAsset.decodeExecutor.execute(new CropBitmapTask(this, callback, bitmap, (Rect) r.cropRect));
      }
   }

   @Override
   public DecodedResource transcode(DecodedResource resource, DecodeOptions options) {
      Resources resources = (Resources) this.target;
      // A null resource passes through as null; otherwise it is wrapped together with the
      // Resources held in target.
      return resource == null ? null : new DrawableResourceWrapper(resources, resource);
   }

   @Override
   public SlotHandler handlerFor(int slot, boolean flag) {
      // Slot 5 always gets the shared fixed handler. Every other slot shares one LazySlotHandler,
      // created on first request and cached in target, so later calls return that same object.
      if (slot == 5) {
         return SlotHandlers.FIXED;
      } else {
         if ((LazySlotHandler) this.target == null) {
            this.target = new LazySlotHandler(22);
         }

         return (LazySlotHandler) this.target;
      }
   }

   @Override
   public Cursor query(Uri uri) {
      // The uri's last path segment is taken as the image id, so a uri ending in /42 binds
      // image_id = "42".
      String[] args = new String[]{uri.getLastPathSegment()};
      // kind = 1 is MediaStore's MINI_KIND thumbnail, and only the _data column (the file path) is
      // returned.
      return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, dataProjection, "kind = 1 AND image_id = ?", args, null);
   }

   /**
    * One array shared by every query call, so it must not be modified.
    */
   public static final String[] dataProjection = new String[]{"_data"};

   @Override
   public void onChildAdded(ViewGroup parent, View child) {
   }

   public AudioAttributesImpl toAudioAttributesImpl() {
      // Builds from the builder left in target by the one-argument constructor; repeated calls
      // build from the same settings.
      AudioAttributes.Builder builder = (AudioAttributes.Builder) this.target;
      return new AudioAttributesImplApi21(builder.build(), 0);
   }

   @Override
   public short getUInt8() throws EndOfStreamException {
      ByteBuffer buffer = (ByteBuffer) this.target;
      // Checks remaining first so an empty buffer raises EndOfStreamException rather than
      // ByteBuffer's BufferUnderflowException.
      if (buffer.remaining() < 1) {
         throw new EndOfStreamException();
      } else {
         // Masking with 255 turns a signed byte such as 0xFF into 255 instead of -1, and a short
         // holds the full 0–255 range.
         return (short) (buffer.get() & 255);
      }
   }

   public void cancelRequests(CancellationException cause) {
      ObjectVector requests = (ObjectVector) this.target;
      int size = requests.size;
      // Every continuation is copied out before any is cancelled, so a cancellation that changes
      // the vector cannot shift or skip entries in the loop.
      RequestContinuation[] continuations = new RequestContinuation[size];

      int index = 0;
      for (int copyIndex = 0; copyIndex < size; ++copyIndex) {
         continuations[copyIndex] = ((PendingRequest) requests.content[copyIndex]).continuation;
      }

      for (; index < size; ++index) {
         continuations[index].cancel(cause);
      }

      // After all cancellations the vector must be empty; otherwise failCheck is called.
      if (requests.isEmpty()) {
         return;
      }
      CheckUtils.failCheck("uncancelled requests present");
   }

   public void clearWallpaper(int which) throws IOException {
      ((WallpaperManager) this.target).clear();
   }

   @Override
   public void setVisibility(int visibility) {
      ((View) this.target).setVisibility(visibility);
   }

   @Override
   public long skip(long count) {
      ByteBuffer buffer = (ByteBuffer) this.target;
      // The minimum is taken in long before the int cast, so a huge count cannot overflow. Asking
      // to skip 100 with 30 remaining moves 30 and returns 30.
      int skipped = (int) Math.min((long) buffer.remaining(), count);
      // The call goes through Buffer so it binds to Buffer.position(int), which exists on every
      // runtime, rather than ByteBuffer's covariant override added in Java 9.
      Buffer plainBuffer = (Buffer) buffer;
      int position = plainBuffer.position();
      plainBuffer.position(position + skipped);
      long result = (long) skipped;
      return result;
   }

   @Override
   public void onStateChanged(int state) {
   }

   public void resumeAll() {
      ObjectVector requests = (ObjectVector) this.target;
      // For size 0 the range 0..-1 is empty and last is -1, so no continuation is resumed and only
      // clear runs. For size 3, indices 0, 1 and 2 are resumed in order.
      IntProgression span = IntProgression.Companion.fromClosedRange(0, requests.size - 1, 1);
      int last = span.getLast();
      if (0 <= last) {
         int index = 0;

         while (true) {
            ((PendingRequest) requests.content[index]).continuation.resumeWith(Unit.INSTANCE);

            if (index == last) {
               break;
            }

            ++index;
         }
      }

      // Clears only after every continuation has been resumed with Unit.
      requests.clear();
   }

   @Override
   public void onItemSelected(int pos, FreeStyleItemBean bean) {
      Intent intent = new Intent();
      intent.putExtra("extra_select_position", pos);
      intent.putExtra("item_name", bean);
      FreeStyleSelectStyleActivity context = (FreeStyleSelectStyleActivity) this.target;
      // -1 is Activity.RESULT_OK; the chosen position and item bean travel back to the caller as
      // extras before the activity finishes.
      context.setResult(-1, intent);
      context.finish();
   }

   public static TypedWrapper getSparseInstance() {
      // Double-checked lazy creation: the unlocked read of the volatile field avoids locking once
      // the instance exists. The second read under the class lock stops two threads from each
      // creating one.
      TypedWrapper current = instance;
      TypedWrapper result = current;
      if (result == null) {
         synchronized (TypedWrapper.class) {
            current = instance;
            TypedWrapper existing = current;
            if (existing == null) {
               current = new TypedWrapper(0, false);
               // target is set before instance is assigned, so a thread that sees the instance
               // also sees its SparseArray.
               current.target = new SparseArray<Object>();
               instance = current;
            }
            result = current;
         }
      }
      return result;
   }

   /**
    * Volatile so threads reading it without the lock see a fully built wrapper.
    */
   public static volatile TypedWrapper instance;

   /**
    * Read and written only under lock in getInstance.
    */
   public static TypedWrapper wallpaperWrapper;

   public static final Object lock = new Object();

   /**
    * Probes by reflection whether WallpaperManager has getWallpaperFile(int). If it does, the
    * WallpaperFileWrapper subclass is used, otherwise a plain type 2 wrapper. The choice is made
    * once under lock, so only the first call's context is used.
    */
   public static TypedWrapper getInstance(Context context) {
      synchronized (lock) {
         if (wallpaperWrapper == null) {
            boolean isSupport = false;
            try {
               WallpaperManager.class.getMethod("getWallpaperFile", int.class);
               isSupport = true;
            } catch (NoSuchMethodException ignored) {
            }
            if (isSupport) {
               wallpaperWrapper = new WallpaperFileWrapper(context.getApplicationContext());
            } else {
               wallpaperWrapper = new TypedWrapper(context.getApplicationContext());
            }

         }

         return wallpaperWrapper;
      }
   }

   public static Class reflectionClass;

   public static boolean reflectionChecked;

   public static Method getWallpaperFileMethod;

   public static boolean getWallpaperFileChecked;

   public static Method clearMethod;

   public static boolean clearChecked;

   @Override
   public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
      int top = insets.top();
      CompatDelegate drawer = (CompatDelegate) this.target;
      Context context = drawer.context;
      int currentTop = insets.top();
      View actionModeView = drawer.actionModeView;
      boolean showGuard;
      // Only margin-based layout params can be shifted; with any other params, or no bar, the
      // guard is hidden.
      if (actionModeView != null
              && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) drawer.actionModeView.getLayoutParams();
         boolean shown = drawer.actionModeView.isShown();
         boolean needsTopMarginUpdate = true;
         if (shown) {
            // Both rects are allocated once and reused on every insets pass.
            if (drawer.tempRect1 == null) {
               drawer.tempRect1 = new Rect();
               drawer.tempRect2 = new Rect();
            }
            Rect systemInsets = drawer.tempRect1;
            Rect overlayInsets = drawer.tempRect2;
            systemInsets.set(insets.left(), insets.top(), insets.right(), insets.bottom());
            ViewGroup viewGroup = drawer.subDecor;
            // From API 29 a public helper fits the insets; earlier versions call the hidden
            // View.computeFitSystemWindows by reflection.
            if (Build.VERSION.SDK_INT >= 29) {
               boolean methodChecked = FitWindowsUtils.methodChecked;
               FitWindowsApi29.compute(viewGroup, systemInsets, overlayInsets);
            } else {
               // look up the hidden View.computeFitSystemWindows once
               if (!FitWindowsUtils.methodChecked) {
                  FitWindowsUtils.methodChecked = true;
                  // A missing method leaves computeFitMethod null, and because methodChecked is
                  // already true the lookup is never retried.
                  try {
                     Method tmpMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                     FitWindowsUtils.computeFitMethod = tmpMethod;
                     if (!tmpMethod.isAccessible()) {
                        FitWindowsUtils.computeFitMethod.setAccessible(true);
                     }
                  } catch (NoSuchMethodException ignored) {
                  }
               }
               Method fitMethod = FitWindowsUtils.computeFitMethod;
               if (fitMethod != null) {
                  try {
                     // If the call fails, the exception is ignored and systemInsets keeps the
                     // values copied from the incoming insets.
                     fitMethod.invoke(viewGroup, systemInsets, overlayInsets);
                  } catch (Exception ignored) {
                  }
               }
            }
            int topInset = systemInsets.top;
            int leftInset = systemInsets.left;
            int rightInset = systemInsets.right;
            ViewGroup decorView = drawer.subDecor;
            WeakHashMap atomicBooleans = ViewCompatHelper.viewMap;
            WindowInsetsWrapper rootInsets = RootInsetsCompat.getRootInsets(decorView);
            int rootLeft = rootInsets == null ? 0 : rootInsets.left();
            int rootRight = rootInsets == null ? 0 : rootInsets.right();
            boolean topMarginChanged;
            // Margins are written only when they differ, and only then are the layout params
            // reapplied, avoiding a layout request on every dispatch.
            if (lp.topMargin == topInset
                    && lp.leftMargin == leftInset
                    && lp.rightMargin == rightInset) {
               topMarginChanged = false;
            } else {
               lp.topMargin = topInset;
               lp.leftMargin = leftInset;
               lp.rightMargin = rightInset;
               topMarginChanged = true;
            }
            // The guard is created the first time a positive top inset arrives. It starts GONE (8)
            // and spans full width (-1 is MATCH_PARENT). It is as tall as the top margin and sits
            // at top-left (51 is Gravity.TOP 48 | Gravity.LEFT 3).
            if (topInset > 0 && drawer.statusGuard == null) {
               drawer.statusGuard = new View(context);
               drawer.statusGuard.setVisibility(8);
               FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(-1, lp.topMargin, 51);
               lp2.leftMargin = rootLeft;
               lp2.rightMargin = rootRight;
               drawer.subDecor.addView(drawer.statusGuard, -1, lp2);
            } else if (drawer.statusGuard != null) {
               ViewGroup.MarginLayoutParams lp3 = (ViewGroup.MarginLayoutParams) drawer.statusGuard.getLayoutParams();
               if (lp3.height != lp.topMargin
                       || lp3.leftMargin != rootLeft
                       || lp3.rightMargin != rootRight) {
                  lp3.height = lp.topMargin;
                  lp3.leftMargin = rootLeft;
                  lp3.rightMargin = rootRight;
                  drawer.statusGuard.setLayoutParams(lp3);
               }
            }
            View decorGuideLine = drawer.statusGuard;
            boolean hasGuard = decorGuideLine != null;
            // The color is set while the guard is not yet VISIBLE. Flag 0x2000 is
            // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which selects the light guard color.
            if (hasGuard && decorGuideLine.getVisibility() != 0) {
               View guard = drawer.statusGuard;
               guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                       ? ContextColors.getColor(context, R.color.abc_decor_view_status_guard_light)
                       : ContextColors.getColor(context, R.color.abc_decor_view_status_guard));
            }
            // Without overlay action mode the guard covers the status area, so content receives a
            // top inset of 0.
            if (!drawer.overlayActionMode && hasGuard) {
               currentTop = 0;
            }
            showGuard = hasGuard;
            needsTopMarginUpdate = topMarginChanged;
         } else if (lp.topMargin != 0) {
            lp.topMargin = 0;
            showGuard = false;
         } else {
            showGuard = false;
            needsTopMarginUpdate = false;
         }
         if (needsTopMarginUpdate) {
            drawer.actionModeView.setLayoutParams(lp);
         }
      } else {
         showGuard = false;
      }
      View guardView = drawer.statusGuard;
      // Visibility is set on every pass, so the guard hides whenever the bar is not shown.
      if (guardView != null) {
         guardView.setVisibility(showGuard ? 0 : 8);
      }
      // New insets are built only when the top value changed; otherwise the original object is
      // passed through.
      return ViewCompatHelper.applyInsets(view, top != currentTop
              ? insets.replace(insets.left(), currentTop, insets.right(), insets.bottom())
              : insets);
   }

   private final void ignoreErrorY(Throwable t) {}

   @Override
   public void onError(Throwable throwable) {
      // Only type 12 reacts, and only by converting the throwable to a string.
      switch (this.type) {
         case 12:
            Objects.toString(throwable);
            return;
         default:
            return;
      }
   }

   @Override
   public void onComplete() {
      // Moves the live wallpaper screen to its second page (index 1), keeping the pager and tab
      // strip in step.
      LiveWallpaperActivity activity = (LiveWallpaperActivity) this.target;
      activity.binding.viewPager.setCurrentItem(1);
      activity.binding.tabLayout.setCurrentTab(1);
   }

   @Override
   public void onSuccess() {
      // Type 14 finishes the hosting activity. Types 12, 23, 24 and the default each read the
      // theme's active state at call time when a selection is pending. Each then posts a
      // TaggedRunnable with its own tag (1, 2, 6, 7) to run later on the UI thread.
      switch (this.type) {
         case 12: {
            ColorSectionController controller = (ColorSectionController) ((ControllerRef) this.target).controller;
            View sectionView = controller.sectionView;
            if (sectionView != null) {
               // Lets accessibility services announce that the color changed.
               sectionView.announceForAccessibility(sectionView.getContext().getString(R.string.color_changed));
            }

            if (controller.pendingOption != null) {
               boolean active = ThemeManager.getInstance().forContext(controller.sectionView.getContext()).isActive();
               controller.contentView.post(new TaggedRunnable(1, this, active));
            }
            return;
         }
         case 14:
            try {
               // getActivity can return null once the fragment is detached, and any exception is
               // swallowed so a late callback cannot crash.
               Activity activity = ((ClosingFragment) this.target).getActivity();
               if (activity != null) {
                  activity.finish();
               }
            } catch (Exception e) {
               // Just ignore
            }
            return;
         case 23: {
            PanelController panel = (PanelController) this.target;
            if (panel.pendingSelection != null) {
               boolean active = ThemeManager.getInstance().forContext(panel.rootView.getContext()).isActive();
               panel.rootView.post(new TaggedRunnable(2, this, active));
            }
            return;
         }
         case 24: {
            SheetController sheet = (SheetController) this.target;
            if (sheet.selection != null) {
               boolean active = ThemeManager.getInstance().forContext(sheet.rootView.getContext()).isActive();
               sheet.rootView.post(new TaggedRunnable(6, this, active));
            }
            return;
         }
         default: {
            OptionsController options = (OptionsController) this.target;
            if (options.selection != null) {
               boolean active = ThemeManager.getInstance().forContext(options.rootView.getContext()).isActive();
               options.rootView.post(new TaggedRunnable(7, this, active));
            }
            return;
         }
      }
   }

   @Override
   public void onProductDetailsResponse(BillingOutcome result, ProductDetailsResult data) {
      List details = (List) data.detailsList;
      int responseCode = result.responseCode;
      // The cached list is cleared and refilled under its own lock, so readers holding that lock
      // never see a half-updated list. The listener is called only after the lock is released.
      synchronized (((BillingConnection) this.target).store.productDetails) {
         ((BillingConnection) this.target).store.productDetails.clear();
         ((BillingConnection) this.target).store.productDetails.addAll(details);
      }
      ((BillingConnection) this.target).listener.onProductDetailsResponse(result, data);
   }

   @Override
   public void onScrolled(int position, float offset) {
   }

   @Override
   public void onSelected(int position) {
   }

   @Override
   public void onColorSelected(int color) {
      // Color.RED, for example, yields hsv {0, 1, 1}: the hue view receives saturation 1 and the
      // saturation view the whole triple.
      float[] hsv = {0.0F, 0.0F, 0.0F};
      Color.colorToHSV(color, hsv);
      ColorPickerPanel panel = (ColorPickerPanel) this.target;
      ColorPickHueView hueView = panel.colorHubView;
      // Each view field is checked before use; an unset one ends the call through
      // throwUninitialized, before both views are redrawn and before the listener is notified.
      if (hueView == null) {
         KotlinChecks.throwUninitialized("colorHubView");
         throw null;
      }
      hueView.setSat(hsv[1]);
      ColorPickSatView satView = panel.colorSatView;
      if (satView == null) {
         KotlinChecks.throwUninitialized("colorSatView");
         throw null;
      }
      satView.setHsv(hsv);
      View hubToRedraw = panel.colorHubView;
      if (hubToRedraw == null) {
         KotlinChecks.throwUninitialized("colorHubView");
         throw null;
      }
      hubToRedraw.invalidate();
      View satToRedraw = panel.colorSatView;
      if (satToRedraw == null) {
         KotlinChecks.throwUninitialized("colorSatView");
         throw null;
      }
      satToRedraw.invalidate();
      ColorChangeListener listener = panel.listener;
      if (listener != null) {
         listener.onColorSelected(color);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
