/*
 * Acts as a general-purpose adapter: each instance stores one target object and an integer type
 * code, and most methods cast target to the class they expect and delegate to it. The constructor
 * used therefore decides which methods can run without a ClassCastException. The callbacks cover
 * list and drag updates, billing, rewards, hover menus, color options, image loading, window
 * insets and gradient sliders. Other methods read bytes from a stream, write cache files, adjust a
 * renderer's transform or build arc segments. A lock-guarded static singleton wraps the wallpaper
 * manager.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.tortadex.LiveEffectItem;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.BreathLightSettingActivity;
import com.model.x.launcher.R;

import j$.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import settings.ControlCenterControlsSetting;

public class SharedHelper implements ListUpdateListener, ProductDetailsListener, OnUserEarnedRewardListener, PurchaseUpdateListener, ValueChangeListener, EffectSelectListener, ImageTransition, ImageTransitionFactory, ColorOptionsCallback, MenuHoverListener, ItemMoveListener, ErrorCallback, ResultCallback, ImagePickListener, SuccessCallback, ThumbnailQuery, ByteReader, InsetsListener {
    /**
     * Set by every constructor; onError reads it, and only code 18 leads to logging there.
     */
    public final int type;
    /**
     * The object that the callbacks cast and delegate to; its class depends on which constructor
     * built this instance and on what the caller passed.
     */
    public Object target;
    public SharedHelper(Object object, int type) {
        this.target = object;
        this.type = type;
    }

    /**
     * With code 27, target becomes a handler on the main looper; every other code leaves target
     * null.
     */
    public SharedHelper(int type) {
        this.type = type;
        switch (type) {
            case 27:
                target = ToastUtils.createHandler(Looper.getMainLooper());
                break;
            default:
                break;
        }
    }



    /**
     * Only the last argument is stored as target; adapt builds a code 11 instance this way, with
     * an adapted transition as target.
     */
    public SharedHelper(int type, Object network, Object executor) {
        this.type = type;
        this.target = executor;
    }

    /**
     * Code 20, with target a connection pool run on TaskExecutor.INSTANCE using the given
     * idle-connection limit and keep-alive duration.
     */
    public SharedHelper(int maxIdleConnections, long keepAliveDuration) {
        this.type = 20;
        ConnectionPoolCore pool = new ConnectionPoolCore(TaskExecutor.INSTANCE, maxIdleConnections, keepAliveDuration);
        this.target = pool;
    }
    public static final Object lock = new Object();
    public static SharedHelper instance;
    /**
     * Creates the singleton lazily under lock, so concurrent first calls build one instance; only
     * the first caller's context is used, and later contexts are ignored. It builds a
     * CompatWallpaperHelper when NetworkUtils.isSupported() is true, otherwise a type 2 helper.
     * The application context is stored so that the singleton keeps no activity alive.
     */
    public static SharedHelper getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                if (NetworkUtils.isSupported()) {
                    instance = new CompatWallpaperHelper(context.getApplicationContext());
                } else {
                    instance = new SharedHelper(context.getApplicationContext());
                }
            }
            return instance;
        }
    }
    private void logError(Throwable th) {

    }
    /**
     * Type 2; setWallpaperStream casts target to the WallpaperManager stored here.
     */
    public SharedHelper(Context context) {
        this.type = 2;
        this.target = WallpaperManager.getInstance(context.getApplicationContext());

    }
    /**
     * Type 8: x holds knot positions, so there are x.length - 1 segments, and y[i] holds
     * coordinate pairs at knot i. Each segment receives one ArcSegment per pair. An x of length 1
     * gives an empty array; initialModes needs at least one entry per segment. Mode codes map 0 to
     * 3, 4 to 4 and 5 to 5, while 1 and 2 also reset last, and any other code keeps the previous
     * mode. Example: codes 3,3,0,3 trace to modes 2,1,3,2.
     */
    public SharedHelper(int[] initialModes, float[] x, float[][] y) {
        this.type = 8;
        int segmentCount = x.length - 1;
        ArcSegment[][] segments = new ArcSegment[segmentCount][];

        // Both values carry over between segments; a flip alternates the last arc direction
        int last = 1;
        int mode = 1;
        for (int i = 0; i < segmentCount; i++) {
            switch (initialModes[i]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    last = 1;
                    mode = last;
                    break;
                case 2:
                    last = 2;
                    mode = last;
                    break;
                case 3:
                    last = last == 1 ? 2 : 1;
                    mode = last;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                default:
                    break;
            }
            // Pairs rounded up, for example 4 values give 2 splines.
            int splineCount = y[i].length / 2 + y[i].length % 2;
            ArcSegment[] splines = new ArcSegment[splineCount];
            for (int j = 0; j < splineCount; j++) {
                // Spline j joins pair j at knot i to pair j at knot i+1 across the interval from
                // x[i] to x[i+1].
                splines[j] = new ArcSegment(x[i], x[i + 1], y[i][j * 2], mode, y[i][j * 2 + 1], y[i + 1][j * 2], y[i + 1][j * 2 + 1]);
            }
            segments[i] = splines;
        }
        // Indexed as [segment][spline].
        target = segments;
    }

    @Override
    public void onImagePicked(Uri imageUri) {
        ComposeWidgetView widgetView = (ComposeWidgetView) target;
        String tag = widgetView.TAG;
        if (imageUri != null) {
            PhotoFrameView photoView = widgetView.currentPhotoView;
            if (photoView != null) {
                ComposeWidgetView owner = photoView.widgetView;
                AsyncRunner.run(new PhotoUpdateTask(photoView, 0, imageUri, owner));
            }
        }
    }

    @Override
    public void onEffectSelected(LiveEffectItem t) {
        ((BreathLightSettingActivity) target).selectedItem = t;
        ((BreathLightSettingActivity) target).itemName = ((BreathLightSettingActivity) target).selectedItem.getName();
        ((BreathLightSettingActivity) target).previewView.setLiveEffectItem(((BreathLightSettingActivity) target).selectedItem);
        if (((BreathLightSettingActivity) target).selectedItem instanceof BreathLightItem) {
            ((BreathLightSettingActivity) target).colors = ((BreathLightItem) ((BreathLightSettingActivity) target).selectedItem).colors;
            ((BreathLightSettingActivity) target).speed = ((BreathLightItem) ((BreathLightSettingActivity) target).selectedItem).speed;
            ((BreathLightSettingActivity) target).width = ((BreathLightItem) ((BreathLightSettingActivity) target).selectedItem).width;
            if (((BreathLightSettingActivity) target).previewView.getBreathLight() != null) {
                ((BreathLightSettingActivity) target).previewView.getBreathLight().setColors(((BreathLightSettingActivity) target).colors);
            }
            ((BreathLightSettingActivity) target).updateColors(((BreathLightSettingActivity) target).colors);
        }
    }

    /**
     * Shrinks the renderer's size by the four insets and shifts the origin by left and top.
     * Example: a size of 100x80 with insets 10,5,20,15 becomes 70x60, translated by (10,5). A
     * negative width or height throws before anything changes.
     */
    public void moveWithinBounds(float left, float top, float right, float bottom) {
        Renderer renderer = (Renderer) this.target;
        CanvasTransform drawTransform = renderer.getTransform();
        long newSize = SizeUtils.packSize(Float2.getWidth(renderer.getSize()) - (right + left), Float2.getHeight(renderer.getSize()) - (bottom + top));
        if (Float2.getWidth(newSize) >= 0.0F && Float2.getHeight(newSize) >= 0.0F) {
            renderer.setSize(newSize);
            drawTransform.translate(left, top);
            return;
        }
        ErrorUtils.throwIllegalArgument("Width and height must be greater than or equal to zero");
    }


    /**
     * The translate, scale and translate-back sequence keeps the pivot fixed. Example: with pivot
     * (50,50) and scale 2, the point (60,50) maps to (70,50).
     */
    public void rotateAround(float scaleX, float scaleY, long pivot) {
        CanvasTransform drawTransform = ((Renderer) this.target).getTransform();
        drawTransform.translate(PackedOffset.getX(pivot), PackedOffset.getY(pivot));
        drawTransform.scale(scaleX, scaleY);
        drawTransform.translate(-PackedOffset.getX(pivot), -PackedOffset.getY(pivot));
    }


    public void translate(float dx, float dy) {
        ((Renderer) target).getTransform().translate(dx, dy);
    }

    /**
     * 16 is the value treated as no color here. The span style's color wins, then the local
     * content color if it is provided and not 16, and then the local default color.
     */
    public long resolveBackgroundColor() {
        ColorResolvingNode node = (ColorResolvingNode) target;
        long color2 = ((SpanStyleData) node.textStyle.spanStyle).color;
        if (color2 != 16) {
            return color2;
        }
        long colorMode = 16;
        ColorHolder accentColorProvider = (ColorHolder) AppUtils.readLocal(node, ContentColorLocals.LOCAL_CONTENT_COLOR);
        if (accentColorProvider != null) {
            colorMode = accentColorProvider.color;
        }
        if (colorMode != 16) {
            return colorMode;
        }
        return ((ColorDefaults) AppUtils.readLocal(node, ColorLocals.LOCAL_DEFAULT_COLOR)).color;
    }

    /**
     * If the emoji font loader's state is not 1, the method returns a mutable state starting at
     * false and registers a FontLoadCallback holding that state; otherwise it returns a constant
     * true.
     */
    public Object createState() {
        EmojiFontLoader observerNode = EmojiFontLoader.get();
        if (observerNode.getLoadState() != 1) {
            ParcelableSnapshotMutableState state = PreferenceUtils.createMutableState(Boolean.FALSE, SnapshotPolicies.DEFAULT_POLICY);
            observerNode.registerInitCallback(new FontLoadCallback(state, this));
            return state;
        }
        return new ConstantBooleanState(true);
    }

    @Override
    public long skip(long n) throws IOException {
        InputStream parent = (InputStream) target;
        if (n < 0L) {
            return 0L;
        } else {
            long remaining = n;

            while(remaining > 0L) {
                long skipped = parent.skip(remaining);
                if (skipped <= 0L) {
                    if (parent.read() == -1) {
                        break;
                    }

                    skipped = 1L;
                }

                remaining -= skipped;
            }

            return n - remaining;
        }
    }

    @Override
    public short getUInt8() throws IOException {
        int ch = ((InputStream) target).read();
        if (ch == -1) {
            throw new EndOfStreamException();
        } else {
            return (short)ch;
        }
    }

    // Big-endian: the first byte read is the high byte
    @Override
    public int getUInt16() throws IOException {
        int ch1 = getUInt8();
        int ch2 = getUInt8();
        return (ch1 << 8) | (ch2);
    }

    /**
     * Writes under the temp-suffixed name in 1024-byte chunks. The nested finally blocks close
     * both the output and the caller's input stream, even when a read or write throws, so the
     * caller must not reuse fileStream.
     */
    public File writeCacheFile(String url, InputStream fileStream, CacheFileType extension) throws IOException {
        String filename = buildCacheFileName(url, extension, true);
        File file = new File(getNetworkCacheDir(), filename);

        try {
            OutputStream output = new FileOutputStream(file);

            try {
                byte[] buffer = new byte[1024];

                int read;
                while((read = fileStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }

                output.flush();
            } finally {
                output.close();
            }
        } finally {
            fileStream.close();
        }

        return file;
    }

    public static String buildCacheFileName(String url, CacheFileType extension, boolean isTemp) {
        // \W+ removes every character that is not a letter, digit or underscore. Example: url
        // "a/b-c" with suffix ".json" and isTemp set gives the fixed prefix plus "abc.temp.json".
        StringBuilder builder = (new StringBuilder("lottie_cache_")).append(url.replaceAll("\\W+", ""));
        String suffix = extension.extension;
        return builder.append(isTemp ? ".temp".concat(suffix) : suffix).toString();
    }

    /**
     * Target is a TypedWrapper whose own target is a Context. A plain file already at the
     * directory path is deleted first, so that the directory can be created.
     */
    public File getNetworkCacheDir() {
        TypedWrapper wrapper = (TypedWrapper) target;
        File cacheDir = new File(((Context) wrapper.target).getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return cacheDir;
    }



    @Override
    public void onInserted(int positionStart, int itemCount) {
        ((RecyclerAdapter)target).notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onRemoved(int positionStart, int itemCount) {
        ((RecyclerAdapter)target).notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onChanged(int positionStart, int itemCount) {
        ((RecyclerAdapter)target).notifyItemRangeChanged(positionStart, itemCount, (Object)null);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((RecyclerAdapter)target).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPos = source.getBindingAdapterPosition();
        int toPos = target.getBindingAdapterPosition();
        ControlCenterControlsSetting  fragment = (ControlCenterControlsSetting) this.target;
        ArrayList controls = fragment.controlItems;
        Collections.swap(controls, fromPos, toPos);
        fragment.adapter.notifyItemMoved(fromPos, toPos);
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < controls.size(); ++i) {
            builder.append(((ControlItem) controls.get(i)).intent.getComponent()).append(";");
        }

        String order = new String(builder);
        ThemeHelper.saveControlOrder(fragment, order);
        return true;
    }

    @Override
    public void onProductDetailsResponse(BillingOutcome billingResult, ProductDetailsResult product) {
        List details = (List)product.detailsList;
        int responseCode = billingResult.responseCode;
        synchronized (((ProductDetailsRelay) target).owner.productDetailsList) {
            ((ProductDetailsRelay) target).owner.productDetailsList.clear();
            ((ProductDetailsRelay) target).owner.productDetailsList.addAll(details);
        }
        ((ProductDetailsRelay) target).listener.onProductDetailsResponse(billingResult, product);
    }

    @Override
    public void onError(Throwable throwable) {
        switch (type) {
            case 18:
                if (throwable != null) {
                    Log.e("ColorSectionController", "Error loading theme bundles", throwable);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onOptionsLoaded(List options) {
        Objects.toString(options);
        ArrayList primaryColors = new ArrayList();
        ArrayList secondaryColors = new ArrayList();
        ArrayList customColors = new ArrayList();
        com.android.customization.model.color.d section = (com.android.customization.model.color.d) target;
        ArrayList colorSection = section.o;
        HashMap colorSection2 = section.c;
        DefaultColorOption defaultColorOption = section.z;
        boolean customEnabled = section.F;
        if (section.l.getResources().getBoolean(R.bool.load_custom_color) || customEnabled) {
            customColors.add(defaultColorOption);
        } else {
            primaryColors.add(defaultColorOption);
        }

        // The HashMap holds each tag's group, while seggregator keeps the tag order. Example: tags
        // A,B,A give the order A,B and the groups A:[first,third], B:[second].
        HashMap seenCustoms = new HashMap();
        ArrayList<String> seggregator = new ArrayList<>();

        for (ColorOption option : (List<ColorOption>) options) {
            if (option instanceof PrimaryColorOption) {
                primaryColors.add(option);
            } else if (option instanceof SecondaryColorOption) {
                secondaryColors.add(option);
            } else if (option instanceof ColorCustomOption) {
                customColors.add(option);
                if (customEnabled) {
                    String tag = ((ColorCustomOption) option).getTag();
                    if (seggregator.contains(tag)) {
                        ((ArrayList) seenCustoms.get(tag)).add(option);
                        continue;
                    }

                    ArrayList group = new ArrayList();
                    seenCustoms.put(tag, group);
                    group.add(option);
                    seggregator.add(tag);
                }
            }
        }

        if (customEnabled) {
            for (int i = 0; i < seggregator.size(); i++) {
                // Tags are appended with their indexes 0,1,2... in first-seen order.
                section.b.add(seggregator.get(i));
                section.a.add(Integer.valueOf(i));
            }

            colorSection2.putAll(seenCustoms);
            // Puts the default option at the front of the first tag's group; skipped when no
            // custom option arrived.
            if (!seggregator.isEmpty()) {
                ((ArrayList) colorSection2.get(seggregator.get(0))).add(0, defaultColorOption);
            }
        }

        section.i = primaryColors;
        section.j = secondaryColors;
        section.k = customColors;
        customColors.size();
        colorSection.clear();
        boolean calledRefresh = section.H;
        // H is read before it is set, so the first load passes false and every later load passes
        // true.
        section.H = true;
        colorSection.addAll(section.e(section.i, section.j, section.k, calledRefresh));
        // The rebuilt list is followed by a code 9 DispatchRunnable posted on q.
        section.q.post(new DispatchRunnable(this, 9));
    }

    @Override
    public ImageTransition adapt(int options, boolean b) {
        return new SharedHelper(11, this, ((ImageTransitionFactory) target).adapt(options, b));

    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        return coordinatorLayout.setWindowInsets(windowInsetsCompat);
    }

    @Override
    public void onValueChanged(String key, float value) {
        BackgroundDrawer backgroundDrawer = (BackgroundDrawer) target;
        switch (key) {
            case "position_1":
                // A start-point array of any other length is replaced with a zero-filled pair, so
                // the other position resets to 0.
                if (backgroundDrawer.getGradient().getStartPoints().length != 2) {
                    backgroundDrawer.getGradient().setStartPoints(new float[2]);
                }
                backgroundDrawer.getGradient().getStartPoints()[0] = (value - 50f) / 100f;
                break;
            case "position_2":
                if (backgroundDrawer.getGradient().getStartPoints().length != 2) {
                    backgroundDrawer.getGradient().setStartPoints(new float[2]);
                }
                backgroundDrawer.getGradient().getStartPoints()[1] = (value - 50f) / 100f;
                break;
            case "radius":
                backgroundDrawer.getGradient().setRadius(value);
                break;
            case "angle":
                backgroundDrawer.getGradient().setAngle(value - 180f);
                break;
            case "move_x":
                backgroundDrawer.getGradient().setOffsetX((value - 50f) / 100f);
                break;
            case "move_y":
                backgroundDrawer.getGradient().setOffsetY((value - 50f) / 100f);
                break;
        }
        backgroundDrawer.getGradient().toString();
    }


    /**
     * Loads Consumer through the given class loader, so the proxy implements the interface the
     * view's methods expect. Events on the proxy go to ConsumerProxyHandler. The returned
     * subscription keeps the remove method, the view and the same proxy, so that exact listener
     * can be unregistered later. Any failure is rethrown unchecked.
     */
    public LayoutListenerSubscription registerLayoutListener(Object view, KotlinClassRef classReference, Activity callbackReceiver, EventCallback onEvent) {
        LayoutListenerSubscription feature = null;
        try {
            ConsumerProxyHandler listener = new ConsumerProxyHandler(classReference, onEvent);
            ClassLoader loader = (ClassLoader)target;
            Object proxy = Proxy.newProxyInstance(loader, new Class[]{loader.loadClass("java.util.function.Consumer")}, listener);
            Class windowLayoutInfoListener = view.getClass();
            windowLayoutInfoListener.getMethod("addWindowLayoutInfoListener", new Class[]{Activity.class, loader.loadClass("java.util.function.Consumer")}).invoke(view, new Object[]{callbackReceiver, proxy});
            windowLayoutInfoListener = view.getClass();
            Method removeMethod = windowLayoutInfoListener.getMethod("removeWindowLayoutInfoListener", new Class[]{loader.loadClass("java.util.function.Consumer")});
            feature = new LayoutListenerSubscription(removeMethod, view, proxy);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

        return feature;
    }

    @Override
    public void onSuccess() {
        try {
            Refreshable refreshableFragment = (Refreshable) target;
            Activity activity = refreshableFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((AdRewardHandler) target).onAdReward();
    }

    @Override
    public void onResult(Object result) {
        List list = (List) result;
        ((ItemsReceiver) target).onItemsLoaded(list);
    }

    @Override
    public void onPurchasesUpdated(BillingOutcome billingResult, List purchases) {
        PurchaseManager.handlePurchases((PurchaseManager) ((PurchaseManagerHolder) target).purchaseManager, billingResult, purchases);
    }

    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        ((CascadingPopup) target).subMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuItemModel item) {
        CascadingPopup popup = (CascadingPopup) target;
        Handler handler = popup.subMenuHoverHandler;
        ShowingMenu noMenu = null;
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((ShowingMenu) showingMenus.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        index++;
        ShowingMenu nextMenu = index < showingMenus.size() ? (ShowingMenu) showingMenus.get(index) : noMenu;
        // The menu is the token, so a hover exit can cancel this pending update
        handler.postAtTime(new SubMenuHoverRunnable(this, nextMenu, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Target must be the WallpaperManager set by the type 2 constructor.
     */
    public void setWallpaperStream(ByteArrayInputStream stream, int n) throws IOException {
        ((WallpaperManager) target).setStream(stream);
    }

    public static final String[] projection = { MediaStore.Audio.AudioColumns.DATA };

    @Override
    public Cursor query(Uri uri) {
        String[] selectionArgs = new String[]{ uri.getLastPathSegment() };
        return ((ContentResolver)target).query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                projection,
                "kind = 1 AND video_id = ?",
                selectionArgs,
                null);
    }

    @Override
    public boolean transition(Object resource, ImageTarget target) {
        Resources resources = target.view.getResources();
        BitmapDrawable drawable = new BitmapDrawable(resources, (Bitmap) resource);
        return ((ImageTransition)this.target).transition(drawable, target);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
