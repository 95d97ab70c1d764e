/*
 * One adapter class stands behind many callback interfaces, and each method reads the shared
 * target field as the object it expects and acts on it. The type field chooses behavior inside
 * create and onValueChanged, and constructors set it together with a matching target, for example
 * 6 for a content provider client and 29 for a wrapped file descriptor. Because methods cast
 * target directly, calling one through an interface other than the role the instance was built for
 * fails that cast unless target is null.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.view.GestureDetector;
import android.view.View;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.customization.model.mask.IconMaskOption;
import com.galnerel.edit.studio.bean.Blur;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.tortadex.LiveEffectItem;
import com.tortadex.LiveEffectSettingActivity;
import com.tortadex.category.CategoryRecycleView;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.search.SearchActivity;
import com.widgetbox.lib.framewidget.NewCropPhotoActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiTypeHolder implements ScaleListener, ValueChangeListener, ResultBuilder, QueryClient, InstanceFactory, CategoryCallback, SearchCallback, StyleCallback, EffectCallback, ImagePickListener, SuccessListener, ApplyCallback, DescriptorSource, ActionSupplier, AccessibilityCommand, CompletionListener {
    public final int type;
    public Object target;

    /**
     * The flag is ignored and target is left null, so only methods that accept a null target, such
     * as build, close and query, work on this instance.
     */
    public MultiTypeHolder(int type, boolean flag) {
        this.type = type;
    }

    public MultiTypeHolder(TextView textView) {
        this.type = 1;
        this.target = new TextViewHelper(textView);
    }

    public MultiTypeHolder(Context context, Uri uri) {
        this.type = 6;
        // The client is null when no provider answers for the uri, and close and query both check
        // for that. close is what releases a client acquired here.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public MultiTypeHolder(Context context) {
        this.type = 16;
        this.target = new OverScroller(context);
    }

    public MultiTypeHolder(ParcelFileDescriptor parcelFileDescriptor) {
        this.type = 29;
        this.target = new SettingsBridge(parcelFileDescriptor, 6);
    }

    public MultiTypeHolder(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this.type = 12;
        this.target = new GestureDetector(context, onGestureListener, null);
    }

    public MultiTypeHolder(int type) {
        this.type = type;
        // Only types 11 and 26 get an object here: a one-element int array, or a DelayTimer built
        // with 500. Every other type starts with a null target.
        switch (type) {
            case 11:
                this.target = new int[1];
                return;
            case 26:
                this.target = new DelayTimer(500L);
                return;
            default:
                this.target = null;
                return;
        }
    }

    public MultiTypeHolder(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Throws for the first element found, using the exception Failures.forElement builds from the
     * iterator; an empty list returns normally.
     */
    public static void requireEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw Failures.forElement(it);
        }
    }

    @Override
    public void onScaleChanged(float scale) {
        IconMaskController controller = (IconMaskController) this.target;
        // Only the first option receives the new scale, and an empty option list skips both the
        // update and the refresh.
        if (controller.options.size() > 0) {
            ((IconMaskOption) controller.options.get(0)).scale = scale;
            IconMaskController.refresh(controller);
        }
    }

    @Override
    public Object apply() {
        return (AppAction) this.target;
    }

    @Override
    public void onTrackingStarted() {
    }

    @Override
    public BuildResult build() {
        BuildResult result = (BuildResult) this.target;
        // A null target yields a new BuildResult on each call; nothing is stored back into target.
        return result != null ? result : new BuildResult();
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Object create() {
        // Type 3 expects a three-part group and uses only its second and third parts; every other
        // type expects a seven-part bundle passed through in order.
        switch (this.type) {
            case 3: {
                ProviderGroup group = (ProviderGroup) this.target;
                return new SimpleComponent((SourceProvider) group.second, (ContextProvider) group.third);
            }
            default: {
                ProviderBundle bundle = (ProviderBundle) this.target;
                return new FullComponent((ValueProvider) bundle.first, (ValueProvider) bundle.second, (ValueProvider) bundle.third, (ValueProvider) bundle.fourth, (InstanceProvider) bundle.fifth, (InstanceProvider) bundle.sixth, (ContextProvider) bundle.seventh);
            }
        }
    }

    @Override
    public void onProgressChanged(float value) {
    }

    @Override
    public void onCategoriesLoaded(ArrayList items, ArrayList categories) {
        CategoryListFragment fragment = (CategoryListFragment) this.target;
        ArrayList currentItems = fragment.items;
        // Both fragment lists are cleared and refilled, but the static SearchActivity.allItems
        // only grows, so repeated loads keep appending to it.
        currentItems.clear();
        ArrayList currentCategories = fragment.categories;
        currentCategories.clear();
        currentItems.addAll(items);
        ArrayList allItems = SearchActivity.allItems;
        allItems.addAll(currentItems);
        currentCategories.addAll(categories);
        // The UI refresh runs only while the fragment has a context; the lists are updated either
        // way.
        Context context = fragment.getContext();
        if (context != null) {
            fragment.showItems(LiveWallpaperActivity.loadCurrent(context), currentItems);
            CategoryRecycleView categoryRecycleView = fragment.recyclerView;
            categoryRecycleView.setItems(currentItems, currentCategories);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed with one placeholder filled from selectionArgs. A
            // RemoteException returns null, the same result as a missing client.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException ignored) {
            return null;
        }
    }

    @Override
    public void onSearchResultsLoaded(ArrayList items, ArrayList categories) {
        // Same steps as onCategoriesLoaded, including the append to SearchActivity.allItems, so
        // search results also build up there.
        CategoryListFragment fragment = (CategoryListFragment) this.target;
        ArrayList currentItems = fragment.items;
        currentItems.clear();
        ArrayList currentCategories = fragment.categories;
        currentCategories.clear();
        currentItems.addAll(items);
        ArrayList allItems = SearchActivity.allItems;
        allItems.addAll(currentItems);
        currentCategories.addAll(categories);
        Context context = fragment.getContext();
        if (context != null) {
            fragment.showItems(LiveWallpaperActivity.loadCurrent(context), currentItems);
            CategoryRecycleView categoryRecycleView = fragment.recyclerView;
            categoryRecycleView.setItems(currentItems, currentCategories);
        }
    }

    @Override
    public void onProgressSet(float value) {
    }

    @Override
    public void onTrackingStopped() {
    }

    @Override
    public void onStylesLoaded(ArrayList styles) {
        FreeStyleSelectStyleActivity activity = (FreeStyleSelectStyleActivity) this.target;
        // The new list is posted to the UI thread only when its size differs from the current one;
        // a same-size list with other contents is dropped.
        if (activity.styles.size() != styles.size()) {
            activity.runOnUiThread(new TaskRunnable5(17, this, styles));
        }
    }

    public void writeByte(byte value) {
        ((Parcel) this.target).writeByte(value);
    }

    public void writeFloat(float value) {
        ((Parcel) this.target).writeFloat(value);
    }

    // writes the unit type code (0, 1 or 2) followed by the value unless the type is 0
    public void writeTextUnit(long textUnit) {
        byte typeCode;
        long unitType = TextUnits.getType(textUnit);
        // 4294967296L is 1L << 32 and 8589934592L is 2L << 32. The three recognized types map to
        // codes 0, 1 and 2, and any other type also writes 0.
        if (TextUnitTypes.isSame(unitType, 0L)) {
            typeCode = 0;
        } else if (TextUnitTypes.isSame(unitType, 4294967296L)) {
            typeCode = 1;
        } else {
            typeCode = TextUnitTypes.isSame(unitType, 8589934592L) ? (byte) 2 : (byte) 0;
        }
        writeByte(typeCode);
        long unitType2 = TextUnits.getType(textUnit);
        // The float value follows for every type except type 0, so an unrecognized type writes
        // code 0 followed by a float.
        if (TextUnitTypes.isSame(unitType2, 0L)) {
            return;
        }
        writeFloat(TextUnits.getValue(textUnit));
    }

    @Override
    public void onValueChanged(String key, float value) {
        // Type 23 treats target as a blur editor; any other type treats it as a shadow editor with
        // its own set of keys.
        switch (this.type) {
            case 23:
                BlurEditorFragment blurEditor = (BlurEditorFragment) this.target;
                switch (key) {
                    case "scale":
                        // Slider values are rescaled. A scale of 50 gives a size of 0.5, and
                        // anything below 10 is raised to 0.1. Offsets subtract 50, so 80 becomes
                        // 30, and the angle subtracts 180, so 90 becomes -90.
                        blurEditor.getBlur().setSize((value / 100.0f) < 0.1f ? 0.1f : (value / 100.0f));
                        return;
                    case "vertical_dist":
                        blurEditor.getBlur().setOffsetY(value - 50.0f);
                        return;
                    case "horizon_dist":
                        blurEditor.getBlur().setOffsetX(value - 50.0f);
                        return;
                    case "angle":
                        blurEditor.getBlur().setAngle(value - 180.0f);
                        return;
                    default:
                        return;
                }
            default:
                ShadowEditorFragment shadowEditor = (ShadowEditorFragment) this.target;
                // 65535 marks no match. The key's hashCode narrows the candidates and equals
                // confirms the match, mapping "angle" to 0, "radius" to 1 and "opacity" to 2; any
                // other key returns with no change.
                char match = 65535;
                int hashCode = key.hashCode();
                if (hashCode != -1267206133) {
                    if (hashCode != -938578798) {
                        if (hashCode == 92960979 && key.equals("angle")) {
                            match = 0;
                        }
                    } else if (key.equals("radius")) {
                        match = 1;
                    }
                } else if (key.equals("opacity")) {
                    match = 2;
                }
                if (match == 0) {
                    shadowEditor.getShadow().setAngle(value - 180.0f);
                    return;
                } else if (match == 1) {
                    shadowEditor.getShadow().setRadius(value);
                    return;
                } else if (match != 2) {
                    return;
                } else {
                    shadowEditor.getShadow().setOpacity(value);
                    return;
                }
        }
    }

    @Override
    public void onComplete() {
        LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity) this.target;
        // Moves both the pager and the tab strip back to their first position.
        liveWallpaperActivity.binding.viewPager.setCurrentItem(0);
        liveWallpaperActivity.binding.tabLayout.setCurrentTab(0);
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onImagePicked(Uri uri) {
        // A null uri is ignored. Otherwise the image goes in as a one-element list, and
        // postInvalidate schedules a redraw of the crop view.
        if (uri != null) {
            NewCropPhotoActivity newCropPhotoActivity = (NewCropPhotoActivity) this.target;
            int selectedIndex = NewCropPhotoActivity.selectedIndex;
            ArrayList uris = new ArrayList();
            uris.add(uri);
            newCropPhotoActivity.addImages(uris);
            newCropPhotoActivity.cropView.postInvalidate();
        }
    }

    @Override
    public void onSuccess() {
        WidgetController controller = (WidgetController) this.target;
        // Nothing happens without a callback. Otherwise the active state is read now and handed,
        // together with this holder, to a UiTask posted on the view's queue.
        if (controller.callback == null) {
            return;
        }
        boolean active = StatusManager.getInstance().get(controller.view.getContext()).isActive();
        controller.view.post(new UiTask(1, this, active));
    }

    @Override
    public void onEffectSelected(LiveEffectItem liveEffectItem) {
        LiveEffectSettingActivity liveEffectSettingActivity = (LiveEffectSettingActivity) this.target;
        // currentItem and settings are set before updateViews runs. Only a BreathLightItem then
        // also copies its breath config to the preview and to the settings.
        liveEffectSettingActivity.currentItem = liveEffectItem;
        liveEffectSettingActivity.settings = liveEffectItem.getSettings();
        liveEffectSettingActivity.updateViews();
        LiveEffectItem selectedItem = liveEffectSettingActivity.currentItem;
        if (selectedItem instanceof BreathLightItem) {
            liveEffectSettingActivity.breathConfig = ((BreathLightItem) selectedItem).breathConfig;
            liveEffectSettingActivity.previewView.getBreathLight().applyConfig(liveEffectSettingActivity.breathConfig);
            liveEffectSettingActivity.updateBreathConfig(liveEffectSettingActivity.breathConfig);
        }
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        // Returns true only after calling b with the view and true; if either condition fails, it
        // returns false without that call.
        if (!DrawerLayout.i(view) || drawerLayout.f(view) == 2) {
            return false;
        }
        drawerLayout.b(view, true);
        return true;
    }

    @Override
    public ParcelFileDescriptor getRewoundDescriptor() {
        try {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ((SettingsBridge) this.target).target;
            try {
                // Each call seeks the descriptor back to offset 0 before returning it, so every
                // reader starts from the beginning; an ErrnoException becomes an IOException.
                Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
                return parcelFileDescriptor;
            } catch (ErrnoException e) {
                throw new IOException(e);
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw never runs; it lets checked exceptions
            // leave a method that declares none.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
