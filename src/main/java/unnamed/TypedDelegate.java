/*
 * A multi-purpose delegate keeps one untyped target and a kind code, and each interface callback
 * casts target to the type it expects. The constructor that was used therefore decides which
 * methods can work on an instance: a mismatch fails at the cast. The handled jobs include
 * wallpaper access, media track labels built from Resources, Lottie composition fetching with a
 * disk cache, diff comparisons, menu presenter callbacks, a holder-based lock, and UI listeners
 * for several screens. kind chooses between variants inside onOpenSubMenu, onCloseMenu, onError,
 * onSuccess, toString and two constructors.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.widget.SeparatedTabLayout;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.galnerel.edit.studio.bean.Background;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.tortadex.rgbLight.BreathLightSettingActivity;
import com.tortadex.search.SearchActivity;
import com.model.x.launcher.R;
import com.jallevia.slidingmenu.lib.CustomViewAbove;
import com.jallevia.slidingmenu.lib.CustomViewBehind;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;
import com.jallevia.widget.flip.FlipWidgetView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipInputStream;

public class TypedDelegate implements MenuPresenterCallback, AdLoadCallback, ColorPickerListener, PurchasesListener, TrackingListener, CustomizationCallback, OptionsFetchedListener, WindowInsetsListener, ItemTouchCallback, PageChangeListener, ValueChangeListener, WallpaperListLoadListener {
    /**
     * This is the lazily created shared instance from getInstance, read and written only while
     * holding lock.
     */
    public static TypedDelegate instance;
    public static final TypedDelegate bradfordAdapter;
    public static final TypedDelegate defaultInstance;
    /**
     * This is the monitor that guards creation of instance.
     */
    public static final Object lock;
    /**
     * The kind code is set once per constructor and read by methods that have more than one
     * variant.
     */
    public final int kind;
    /**
     * The target's runtime type depends on the constructor and kind used. Methods cast it without
     * checking.
     */
    public Object target;

    static {
        float[] values = new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f};
        // The float array goes through the (Object, int) constructor, so it becomes target with
        // kind 1. For kind 1, toString returns the fixed label.
        bradfordAdapter = new TypedDelegate(values, 1);
        // The (int, boolean) constructor sets only kind, so this instance's target stays null.
        defaultInstance = new TypedDelegate(2, false);
        lock = new Object();

    }

    /**
     * Kind 27 gets a SparseArray with initial capacity 10. Every other kind gets a NodeTreeSet
     * ordered by DepthComparator(6), which addNode, removeNode and toString for kind 16 rely on.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                ComposeUnitHelper.initLazy(LazyMode.NONE);
                DepthComparator source = new DepthComparator(6);
                target = new NodeTreeSet(source);
                return;
            case 27:
                SparseArray array = new SparseArray<>(10);
                target = array;
                return;
        }
    }

    /**
     * kind is 0 and target is the SharedHelper, which fetchComposition uses to write and locate
     * cache files. The fetcher argument is not stored.
     */
    public TypedDelegate(SharedHelper helper, ResourceFetcher fetcher) {
        this.kind = 0;
        target = helper;
    }

    /**
     * Kind 6 keeps the application context. Any other kind looks up the wallpaper system service,
     * which setWallpaperBitmap and setWallpaperStream cast back to WallpaperManager.
     */
    public TypedDelegate(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                target = (WallpaperManager) context.getSystemService("wallpaper");
                return;
            case 6:
                target = context.getApplicationContext();
                return;
        }
    }

    public TypedDelegate(Resources resources) {
        this.kind = 15;
        // getClass makes a null Resources fail here rather than later inside the label builders
        // that cast target to Resources.
        resources.getClass();
        target = resources;
    }

    public TypedDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TypedDelegate(Uri uri, ClipDescription description, Uri fallbackUri) {
        this.kind = 26;
        // On API 25 and later the content info is wrapped in ContentInfoApi25; on older levels a
        // Renderer built from the same three values is used.
        if (Build.VERSION.SDK_INT >= 25) {
            target = new ContentInfoApi25(uri, description, fallbackUri);
        } else {
            target = new Renderer(uri, description, fallbackUri, 13, false);
        }
    }

    public TypedDelegate(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Creation happens once inside the lock, so concurrent first calls share one object. The
     * application context is stored because the instance outlives the caller. Both paths use kind
     * 3, which on older API levels selects the WallpaperManager target.
     */
    public static TypedDelegate getInstance(Context context) {
        TypedDelegate delegate;
        synchronized (lock) {
            if (instance == null) {
                if (Build.VERSION.SDK_INT >= 24) {
                    Context applicationContext;
                    WallpaperSetterApi24 setter = new WallpaperSetterApi24(applicationContext = context.getApplicationContext(), 3);

                    setter.appContext = applicationContext;
                    instance = setter;

                } else {
                    instance = new TypedDelegate(context.getApplicationContext(), 3);
                }
            }
            delegate = instance;
        }
        return delegate;
    }

    private final void ignoreError(Throwable e) {
    }

    /**
     * The request is marked released. The holder is cleared only if this request holds it, so
     * releasing a request that is not the holder leaves the lock with its current holder.
     * notifyAll wakes threads waiting on this object.
     */
    public synchronized void release(LockNode request) {
        request.released = true;
        LockNode current = (LockNode) this.target;
        if (current.holder == request) {
            current.holder = null;
        }
        notifyAll();
    }

    /**
     * This succeeds when the lock is free, or again for the request that already holds it. It
     * returns false at once instead of waiting when another request holds it.
     */
    public boolean tryAcquire(LockNode request) {
        synchronized (this) {
            LockNode current = (LockNode) this.target;
            LockNode holder = current.holder;
            if (holder == request || holder == null) {
                current.holder = request;
                notifyAll();
                return true;
            }
            return false;
        }
    }

    @Override
    public void onColorPicked(int color) {
        ColorPickCallback binding = (ColorPickCallback) this.target;
        binding.colorPreview.setImageDrawable(new ColorDrawable(color));
        int[] colors = binding.colors;
        colors[binding.colorIndex] = color;
        BreathLightSettingActivity breathLightDetailsFragment = binding.activity;
        if (breathLightDetailsFragment.breathLightView.getBreathLight() != null) {
            breathLightDetailsFragment.breathLightView.getBreathLight().setColors(colors);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResponse state, List list) {
        BillingManager.handlePurchases((BillingManager) ((TaskRunnable2) this.target).target, state, list);
    }

    @Override
    public void onTrackingStarted() {
    }

    /**
     * Only attached nodes may enter the set; an unattached node ends in an exception from
     * ErrorHelper.
     */
    public void addNode(Call node) {
        if (!node.isAttached()) {
            ErrorHelper.throwIllegalState("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((NodeTreeSet) this.target).add(node);
    }

    @Override
    public void onWallpapersLoaded(ArrayList list, ArrayList list2) {
        LiveWallpaperActivity parentActivity = (LiveWallpaperActivity) target;
        ArrayList tables = parentActivity.categories;
        ArrayList rows = parentActivity.wallpapers;
        if (DisplayUtils.ATLEAST_JB_MR1 && parentActivity.isDestroyed()) {
            return;
        }
        rows.clear();
        tables.clear();
        rows.addAll(list);
        SearchActivity.searchItems.addAll(rows);
        tables.addAll(list2);
        LiveWallpaperActivity.showWallpapers(parentActivity, rows, LiveWallpaperActivity.getSortMode(parentActivity));
        parentActivity.adapter.setData(rows, tables);
    }

    @Override
    public boolean onOpenSubMenu(AppMenu menu) {
        switch (kind) {
            default:
                WindowDelegate presenter = (WindowDelegate) target;
                if (menu == menu.getRootMenu() && presenter.hasActionBar) {
                    Window.Callback callback = presenter.window.getCallback();
                    if (callback != null && !presenter.destroyed) {
                        callback.onMenuOpened(108, menu);
                    }
                }
                return true;
            case 4:
                androidx.appcompat.widget.ActionMenuPresenter presenter2 = (androidx.appcompat.widget.ActionMenuPresenter) target;
                // When menu is the one held in mMenu, false is returned without touching the parent.
                // Otherwise the submenu's item id is recorded first and the parent's answer is
                // returned, or false without a parent.
                if (menu != presenter2.mMenu) {
                    presenter2.mOpenSubMenuId = ((AppSubMenu) menu).getItem().getItemId();
                    MenuPresenterCallback parent = presenter2.mCallback;
                    if (parent != null) {
                        return parent.onOpenSubMenu(menu);
                    }
                }
                return false;
        }
    }

    @Override
    public void onWallpapersRefreshed(ArrayList list, ArrayList list2) {
        LiveWallpaperActivity parentActivity = (LiveWallpaperActivity) target;
        ArrayList rows = parentActivity.wallpapers;
        rows.clear();
        ArrayList tables = parentActivity.categories;
        tables.clear();
        rows.addAll(list);
        SearchActivity.searchItems.addAll(rows);
        tables.addAll(list2);
        LiveWallpaperActivity.showWallpapers(parentActivity, rows, LiveWallpaperActivity.getSortMode(parentActivity));
        parentActivity.adapter.setData(rows, tables);
    }

    /**
     * Two non-null items are compared by the item callback, and two nulls count as the same. A
     * null paired with a non-null goes to AssertionHelper.fail, and false is returned if that
     * returns.
     */
    public boolean areItemsSame(int oldItemPosition, int newItemPosition) {
        DiffLists adapter = (DiffLists) target;
        Object oldItem = adapter.oldItems.get(oldItemPosition);
        Object newItem = adapter.newItems.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return ((OffsetHelper) adapter.differ.config.itemCallback).areItemsTheSame(oldItem, newItem);
        }
        if (oldItem == null && newItem == null) {
            return true;
        }
        AssertionHelper.fail();
        return false;
    }

    @Override
    public void onTrackingStopped() {
    }

    /**
     * Unlike areItemsSame, a null paired with a non-null simply gives false, with no assertion.
     */
    public boolean areContentsSame(int oldItemPosition, int newItemPosition) {
        DiffLists adapter = (DiffLists) target;
        Object oldItem = adapter.oldItems.get(oldItemPosition);
        Object newItem = adapter.newItems.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return ((OffsetHelper) adapter.differ.config.itemCallback).areContentsTheSame(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }

    /**
     * The language tag is turned into a display name in the default display locale, and its first
     * code point is uppercased. For example, a French display locale turns "fr" into "Français".
     * Empty or "und" tags skip this step. If both the name and the role labels are empty,
     * format.label is used, and then "".
     */
    public String buildLanguageLabel(androidx.media3.common.Format format) {
        String languageCode = format.language;
        String fallbackLabel = format.label;
        String displayName = "";
        if (!TextUtils.isEmpty(languageCode) && !"und".equals(languageCode)) {
            Locale locale = Locale.forLanguageTag(languageCode);
            Locale displayLocale = Util.getDefaultDisplayLocale();
            displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    int endIndex = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, endIndex).toUpperCase(displayLocale) + displayName.substring(endIndex);
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }
        String joinedName = joinLabels(displayName, buildRoleLabel(format));
        return TextUtils.isEmpty(joinedName) ? (TextUtils.isEmpty(fallbackLabel) ? "" : fallbackLabel) : joinedName;
    }

    /**
     * Labels are added in a fixed order: alternate (bit 2), supplementary (bit 4), commentary (bit
     * 8), then closed captions when either bit 64 or bit 1024 of 1088 is set. For example,
     * roleFlags 10 gives the alternate and commentary labels joined.
     */
    public String buildRoleLabel(androidx.media3.common.Format format) {
        String labels = "";
        Resources resources = (Resources) this.target;
        int flags = format.roleFlags;
        if ((flags & 2) != 0) {
            labels = resources.getString(R.string.exo_track_role_alternate);
        }
        if ((format.roleFlags & 4) != 0) {
            labels = joinLabels(labels, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            labels = joinLabels(labels, resources.getString(R.string.exo_track_role_commentary));
        }
        if ((format.roleFlags & 1088) != 0) {
            labels = joinLabels(labels, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return labels;
    }

    @Override
    public void setItems(List list) {
        list.size();
        OptionsTabController worker = (OptionsTabController) target;
        ArrayList keys = worker.categories;
        keys.clear();
        HashMap map = worker.optionsByCategory;
        map.clear();
        CustomizationOption latest = null;
        for (int i = 0; i < list.size(); i++) {
            CustomizationOption response = (CustomizationOption) list.get(i);
            if (response instanceof GroupHeaderOption) {
                latest = response;
            } else {
                String key = response.groupName;
                ArrayList items = (ArrayList) map.get(key);
                if (items == null) {
                    items = new ArrayList();
                    keys.add(key);
                    map.put(key, items);
                }
                if (latest != null) {
                    items.add(latest);
                    latest = null;
                }
                items.add(response);
            }
        }
        map.size();
        // The first active option becomes selectedOption. If none is active, the previous
        // selection is kept.
        java.util.Iterator items = list.iterator();
        while (items.hasNext()) {
            CustomizationOption response = (CustomizationOption) items.next();
            if (response.isActive(worker.manager)) {
                worker.selectedOption = response;
                break;
            }
        }
        worker.adapter.notifyDataSetChanged();
        // Tabs are created only when the layout has none, so a later call does not add or rename
        // tabs.
        if (worker.tabLayout.getTabCount() == 0) {
            for (int i = 0; i < keys.size(); i++) {
                SeparatedTabLayout tabView = worker.tabLayout;
                tabView.addTab(tabView.newTab().setText((CharSequence) keys.get(i)), i);
            }
        }
        worker.viewPager.setCurrentItem(0, false);
    }

    /**
     * A null content type is treated as JSON. Without a cacheKey the stream is parsed directly.
     * With a cacheKey, the body is first written to a cache file through the helper and then
     * parsed from that file, with url passed along to the factory.
     */
    public LoadResult fetchComposition(String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        LoadResult result;
        SharedHelper helper = (SharedHelper) target;
        if (contentType == null) {
            contentType = "application/json";
        }
        CacheFileType fileType;
        // The query string is cut off before the extension test, so "a.lottie?v=1" is still read
        // as a zip.
        if (contentType.contains("application/zip") || url.split("\\?")[0].endsWith(".lottie")) {
            LogHelper.debug();
            fileType = CacheFileType.ZIP;
            if (cacheKey == null) {
                result = CompositionFactory.fromZipStream(new ZipInputStream(inputStream), null);
            } else {
                File cacheFile = helper.writeCacheFile(url, inputStream, fileType);
                result = CompositionFactory.fromZipStream(new ZipInputStream(new FileInputStream(cacheFile)), url);
            }
        } else {
            LogHelper.debug();
            fileType = CacheFileType.JSON;
            if (cacheKey == null) {
                result = CompositionFactory.fromJsonInputStream(inputStream, null);
            } else {
                File cacheFile = helper.writeCacheFile(url, inputStream, fileType);
                result = CompositionFactory.fromJsonInputStream(new FileInputStream(new File(cacheFile.getAbsolutePath())), url);
            }
        }
        // The ".temp" file is renamed only after a successful parse with a cacheKey. The replace
        // removes every ".temp" in the full path. A failed rename only logs a warning, and the
        // result is still returned.
        if (cacheKey != null && result.value != null) {
            String cacheFileName = SharedHelper.buildCacheFileName(url, fileType, true);
            File cacheFile = new File(helper.getNetworkCacheDir(), cacheFileName);
            String absolutePath = cacheFile.getAbsolutePath();
            String replacedPath = absolutePath.replace(".temp", "");
            File replacedCacheFile = new File(replacedPath);
            boolean renamed = cacheFile.renameTo(replacedCacheFile);
            replacedCacheFile.toString();
            LogHelper.debug();
            if (!renamed) {
                String absolutePath2 = cacheFile.getAbsolutePath();
                String absolutePath3 = replacedCacheFile.getAbsolutePath();
                StringBuilder sb = new StringBuilder("Unable to rename cache file ");
                sb.append(absolutePath2);
                sb.append(" to ");
                sb.append(absolutePath3);
                sb.append(".");
                LogHelper.warning(sb.toString());
            }
        }
        return result;
    }

    @Override
    public void onValueChanged(String s, float f) {
        BackgroundEditor provider = (BackgroundEditor) target;
        s.getClass();
        switch (s) {
            case "scale":
                Background background = provider.getBackground();
                float value = f / 100.0f;
                if (value < 0.1f) {
                    value = 0.1f;
                }
                background.setSize(value);
                break;
            case "angle":
                provider.getBackground().setRotation(f - 180.0f);
                break;
            case "vertical_dist":
                provider.getBackground().getOffset().setDy((f - 50.0f) / 100.0f);
                break;
            case "horizon_dist":
                provider.getBackground().getOffset().setDx((f - 50.0f) / 100.0f);
                break;
        }
        provider.getBackground().toString();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        adError.getMessage();
        RewardedAdLoader adLoader = (RewardedAdLoader) target;
        adLoader.rewardedAd = null;
        adLoader.loadState = "fail";
    }

    @Override
    public void onAdLoaded(Object adObject) {
        RewardedAd ad = (RewardedAd) adObject;
        RewardedAdLoader adLoader = (RewardedAdLoader) target;
        adLoader.rewardedAd = ad;
        adLoader.loadState = "suc";
        ad.setAdEventCallback(adLoader.adEventCallback);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        InsetsValues navInset = insets.impl.getInsets(2);
        ((View) target).setPadding(0, 0, 0, navInset.bottom);
        return insets;
    }

    @Override
    public void onCloseMenu(AppMenu menu, boolean closeAll) {
        switch (kind) {
            default:
                WindowDelegate presenter = (WindowDelegate) target;
                AppMenu rootMenu = menu.getRootMenu();
                boolean isSubMenu = rootMenu != menu;
                if (isSubMenu) {
                    menu = rootMenu;
                }
                ViewHolderState[] states = presenter.panels;
                int length = states != null ? states.length : 0;
                ViewHolderState panelState = null;
                for (int i = 0; i < length; i++) {
                    ViewHolderState state = states[i];
                    if (state != null && state.stateHolder == menu) {
                        panelState = state;
                        break;
                    }
                }
                if (panelState != null) {
                    if (isSubMenu) {
                        presenter.callOnPanelClosed(panelState.positionX, panelState, rootMenu);
                        presenter.closePanel(panelState, true);
                        return;
                    }
                    presenter.closePanel(panelState, closeAll);
                    return;
                }
                return;
            case 4:
                // In kind 4, closing a submenu also closes its root without closing all. The
                // parent callback then receives the original menu.
                if (menu instanceof AppSubMenu) {
                    menu.getRootMenu().close(false);
                }
                MenuPresenterCallback parent = ((androidx.appcompat.widget.ActionMenuPresenter) target).mCallback;
                if (parent != null) {
                    parent.onCloseMenu(menu, closeAll);
                    return;
                }
                return;
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (kind) {
            default:
                Log.e("IconPackSectionCtrl", "Error loading options", error);
                return;
            case 12:
                return;
        }
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder vh) {
        int bindingAdapterPosition = vh.getBindingAdapterPosition();
        FlipWidgetConfigBottomSheet.removeItem((FlipWidgetConfigBottomSheet) this.target, bindingAdapterPosition);
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        FlipWidgetConfigBottomSheet cfg = (FlipWidgetConfigBottomSheet) target;
        if (from.getItemViewType() == 1 || to.getItemViewType() == 1) {
            return false;
        }
        int fromPos = from.getBindingAdapterPosition();
        int toPos = to.getBindingAdapterPosition();

        if (fromPos < FlipWidgetConfigBottomSheet.getActions(cfg).size() && toPos < FlipWidgetConfigBottomSheet.getActions(cfg).size()) {
            Collections.swap(FlipWidgetConfigBottomSheet.getActions(cfg), fromPos, toPos);
            Collections.swap(FlipWidgetConfigBottomSheet.getIcons(cfg), fromPos, toPos);
            Collections.swap(FlipWidgetConfigBottomSheet.getTitles(cfg), fromPos, toPos);
            Collections.swap(FlipWidgetConfigBottomSheet.getColors(cfg), fromPos, toPos);
            Collections.swap(FlipWidgetConfigBottomSheet.getTypes(cfg), fromPos, toPos);
        }
        FlipWidgetConfigBottomSheet.getAdapter(cfg).notifyItemMoved(fromPos, toPos);
        FlipWidgetView.updateWidget(
                FlipWidgetConfigBottomSheet.getWidgetContext(cfg),
                FlipWidgetConfigBottomSheet.getTitles(cfg),
                FlipWidgetConfigBottomSheet.getIcons(cfg),
                FlipWidgetConfigBottomSheet.getColors(cfg),
                FlipWidgetConfigBottomSheet.getWidgetId(cfg)
        );
        return true;
    }

    @Override
    public void onPageSelected(int page) {
        CustomViewAbove pagerContainer = (CustomViewAbove) target;
        CustomViewBehind slidingmenu = pagerContainer.viewBehind;
        if (slidingmenu != null) {
            if (page == 0 || page == 2) {
                slidingmenu.setChildrenEnabled(true);
            } else if (page == 1) {
                slidingmenu.setChildrenEnabled(false);
            }
        }
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 12:
                com.android.customization.model.color.ColorSectionController createActivity = (com.android.customization.model.color.ColorSectionController) ((CheckedChangeListener) this.target).target;
                if (createActivity.colorOptions != null) {
                    boolean isNightMode = ThemeInjector.getInstance().getNightModeProvider(createActivity.sectionView.getContext()).isNightMode();
                    createActivity.handler.post(new DelegateRunnable(0, this, isNightMode));
                }
                return;
            default:
                ((ApplyCallback) ((ApplyTask) this.target).callback).onApplied();
                return;
        }
    }

    /**
     * Unlike areItemsSame, two null items also reach AssertionHelper.fail; only two non-null items
     * pass.
     */
    public void assertSameItems(int oldItem, int newItem) {
        DiffLists adapter = (DiffLists) target;
        Object oldObj = adapter.oldItems.get(oldItem);
        Object newObj = adapter.newItems.get(newItem);
        if (oldObj != null && newObj != null) {
            ((OffsetHelper) adapter.differ.config.itemCallback).getClass();
            return;
        }
        AssertionHelper.fail();
    }

    /**
     * Media3 track types 1 (audio) and 2 (video) are used, and −1 marks unset fields. An unknown
     * type is inferred in this order: a video codec, an audio codec, any width or height, then any
     * channel count or sample rate.
     */
    public String buildTrackLabel(androidx.media3.common.Format format) {
        String name;
        Resources resources = (Resources) target;
        String mimeType = format.sampleMimeType;
        int bitrate = format.bitrate;
        int channels = format.channelCount;
        int height = format.height;
        int width = format.width;
        String codecs = format.codecs;
        int trackType = MimeTypes.getTrackType(mimeType);
        if (trackType == -1) {
            String av1Codec = null;
            if (codecs != null) {
                for (String av1Code : Util.splitCodecs(codecs)) {
                String rxCodec = MimeTypes.getMediaMimeType(av1Code);
                if (rxCodec != null && MimeTypes.isVideo(rxCodec)) {
                        av1Codec = rxCodec;
                        break;
                    }
                }
            }
            if (av1Codec != null) {
                trackType = 2;
            } else {
                String avcCodec = null;
                if (codecs != null) {
                    for (String avcCode : Util.splitCodecs(codecs)) {
                    String rxCodec = MimeTypes.getMediaMimeType(avcCode);
                    if (rxCodec != null && MimeTypes.isAudio(rxCodec)) {
                            avcCodec = rxCodec;
                            break;
                        }
                    }
                }
                if (avcCodec != null) {
                    trackType = 1;
                } else if (width != -1 || height != -1) {
                    trackType = 2;
                } else if (channels != -1 || format.sampleRate != -1) {
                    trackType = 1;
                }
            }
        }
        // Bitrate is shown in millions, so 2,500,000 is passed as 2.5f to the format string. A
        // video label joins role, resolution and bitrate.
        if (trackType == 2) {
            String roleLabel = buildRoleLabel(format);
            String resolutionLabel = "";
            if (width != -1 && height != -1) {
                resolutionLabel = resources.getString(R.string.exo_track_resolution, width, height);
            }
            String bitrateLabel = "";
            if (bitrate != -1) {
                bitrateLabel = resources.getString(R.string.exo_track_bitrate, (float) bitrate / 1000000.0f);
            }
            name = joinLabels(roleLabel, resolutionLabel, bitrateLabel);
        } else if (trackType == 1) {
            String languageLabel = buildLanguageLabel(format);
            String channelLabel;
            // 6 or 7 channels read as 5.1 and 8 as 7.1. Counts of 3 to 5, or above 8, fall back to
            // the generic surround label.
            if (channels == -1 || channels < 1) {
                channelLabel = "";
            } else if (channels == 1) {
                channelLabel = resources.getString(R.string.exo_track_mono);
            } else if (channels == 2) {
                channelLabel = resources.getString(R.string.exo_track_stereo);
            } else if (channels == 6 || channels == 7) {
                channelLabel = resources.getString(R.string.exo_track_surround_5_point_1);
            } else if (channels == 8) {
                channelLabel = resources.getString(R.string.exo_track_surround_7_point_1);
            } else {
                channelLabel = resources.getString(R.string.exo_track_surround);
            }
            String bitrateLabel = "";
            if (bitrate != -1) {
                bitrateLabel = resources.getString(R.string.exo_track_bitrate, (float) bitrate / 1000000.0f);
            }
            name = joinLabels(languageLabel, channelLabel, bitrateLabel);
        } else {
            name = buildLanguageLabel(format);
        }
        // If every part is empty, the unknown-track text is used, naming the language when it is
        // non-blank.
        if (name.length() != 0) {
            return name;
        }
        String id = format.language;
        return (id == null || id.trim().isEmpty()) ? resources.getString(R.string.exo_track_unknown) : resources.getString(R.string.exo_track_unknown_name, id);
    }

    public ParcelFileDescriptor getFileDescriptor(int i) {
        return null;
    }

    public int getUnsetValue(int i) {
        return -1;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "Bradford";
            case 16:
                return ((NodeTreeSet) target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Empty labels are skipped. The first non-empty label is taken as is, and each later one is
     * merged with the accumulated text through exo_item_list. For example, ("", "English",
     * "Stereo") gives exo_item_list("English", "Stereo").
     */
    public String joinLabels(String... labels) {
        String nonEmpty = "";
        for (String label : labels) {
            if (label.length() > 0) {
                if (TextUtils.isEmpty(nonEmpty)) {
                    nonEmpty = label;
                } else {
                    nonEmpty = ((Resources) target).getString(R.string.exo_item_list, nonEmpty, label);
                }
            }
        }
        return nonEmpty;
    }

    public void executePendingFragments() {
        ((androidx.fragment.app.FragmentHostCallback) target).mFragmentManager.R();
    }

    /**
     * This has the same attachment rule as addNode and returns whether the set held the node.
     */
    public boolean removeNode(Call node) {
        if (!node.isAttached()) {
            ErrorHelper.throwIllegalState("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        return ((NodeTreeSet) target).remove(node);
    }

    /**
     * This returns 1 once setBitmap returns. An IOException from the manager propagates to the
     * caller, as it does in setWallpaperStream.
     */
    public int setWallpaperBitmap(Bitmap bitmap, int x, boolean backFlag) throws IOException {
        ((WallpaperManager) target).setBitmap(bitmap);
        return 1;
    }

    public int setWallpaperStream(InputStream inputStream, boolean backFlag, int x) throws IOException {
        ((WallpaperManager) target).setStream(inputStream);
        return 1;
    }
}
