/*
 * One callback object implements many listener and task interfaces, and each instance wraps a
 * target plus an integer kind chosen together by whoever constructs it. Every interface method
 * casts target to the type that callback needs. Methods shared by several uses switch on kind and
 * send unmatched kinds to a default branch, while methods without a switch ignore kind. A kind
 * paired with a target of the wrong type fails with ClassCastException only when the callback
 * fires. run carries the largest flow: it turns an open HttpURLConnection into response details,
 * hands redirects back to the request handler, and opens the body as a channel.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.iconback.IconBackOption;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.libraries.ads.mobile.sdk.h5.H5AdsWebViewClient;
import com.google.android.libraries.ads.mobile.sdk.h5.OnH5AdsEventListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.galnerel.edit.studio.MainActivity;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.editlib.EditInfoActivity;
import com.tortadex.PictureEffectSettingActivity;
import com.tortadex.picmotion.PicMotionActivity;
import com.weather.widget.LiuDigtalClock;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.widgetbox.lib.framewidget.FrameWidgetBean;
import com.widgetbox.lib.framewidget.NewCropPhotoActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.jallevia.launcher.locker.ChooseLockPattern;
import com.jallevia.launcher.locker.LinearLayoutWithDefaultTouchRecepient;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class TaskDispatcher implements BitmapCallback, TouchExplorationListener, ValueTransform, TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback, BackCallback, ObjectConstructor, PropertyListener, OnH5AdsEventListener, OptionsFetchedListener, Task, InsetsListener, AccessibilityViewCommand, CompletionListener, SynchronizationGuard.CriticalSection {
    // selects which callback body runs for the wrapped target
    public final int kind;
    /**
     * Object every callback acts on; its runtime type must be the one the invoked method and kind
     * expect.
     */
    public final Object target;

    @Override
    public final void onBitmap(Bitmap bitmap) {
        ((BitmapCallback) this.target).onBitmap(bitmap);
    }

    @Override
    public final void back(String str) {
        // Kinds 18 and 20 have their own handlers; every other kind treats target as a
        // BackHandler.
        switch (this.kind) {
            case 18:
                LiuDigtalClock.handleBack((LiuDigtalClock) this.target, str);
                return;
            case 20:
                ReloadableView binding = (ReloadableView) this.target;
                // The reload is posted to the view's message queue rather than run inside the back
                // callback.
                binding.post(new ViewTask(binding, 1));
                return;
            default:
                BackHandler.onBack((BackHandler) this.target);
                return;
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        Object searchBarContainer = this.target;
        // Kind 2 handles the lock-pattern layout; any other kind delegates to SearchView.
        switch (this.kind) {
            case 2:
                LinearLayoutWithDefaultTouchRecepient linearLayoutWithDefaultTouchRecepient = (LinearLayoutWithDefaultTouchRecepient) searchBarContainer;
                int i = ChooseLockPattern.stateFlags;
                // The view's own padding is cleared and only the top system inset is moved onto
                // the layout; the insets are returned as received.
                view.setPadding(0, 0, 0, 0);
                linearLayoutWithDefaultTouchRecepient.setPadding(0, insets.impl.systemInsets().top, 0, 0);
                return insets;
            default:
                return SearchView.h((SearchView) searchBarContainer, view, insets);
        }
    }

    @Override
    public final void run() throws IOException {
        // With no open connection nothing happens and no callback is posted.
        RequestHandler requestHandler = (RequestHandler) this.target;
        NetworkRequestState state = requestHandler.state;
        HttpURLConnection connection = requestHandler.connection;
        if (connection == null) {
            return;
        }
        List<Map.Entry<String, String>> responseHeaders = new ArrayList<>();
        // The protocol defaults to "http/1.1" and is replaced by the X-Android-Selected-Transport
        // header value when that header is present.
        String str = "http/1.1";
        // Headers are read by index until the first null key.
        for (int i = 0; ; i++) {
            String headerFieldKey = connection.getHeaderFieldKey(i);
            if (headerFieldKey == null) {
                break;
            }
            if ("X-Android-Selected-Transport".equalsIgnoreCase(headerFieldKey)) {
                str = connection.getHeaderField(i);
            }
            // Any header whose key begins with "X-Android", the transport header included, stays
            // out of the reported list.
            if (!headerFieldKey.startsWith("X-Android")) {
                responseHeaders.add(new AbstractMap.SimpleEntry(headerFieldKey, connection.getHeaderField(i)));
            }
        }
        int responseCode = connection.getResponseCode();
        // The url chain is copied, so later changes to the handler's list don't alter this
        // response.
        ResponseDetails networkResponse = new ResponseDetails(new ArrayList(requestHandler.urlChain), responseCode, connection.getResponseMessage(), DesugarCollections.unmodifiableList(responseHeaders), str);
        // A 3xx response with a location header hands control back through changeState, with a
        // deferred action carrying the first location, and returns before responseInfo is set. A
        // 302 with a location redirects, while a 3xx without one falls through and is read as a
        // normal response.
        if (responseCode >= 300 && responseCode < 400) {
            List<String> list = (List) networkResponse.headers.getAsMap().get("location");
            if (list != null) {
                requestHandler.changeState(1, 2, new DeferredAction(requestHandler, 7, list.get(0), networkResponse));
                return;
            }
        }
        requestHandler.responseInfo = networkResponse;
        requestHandler.onResponseInfoSet();
        // The connection is read again from the handler after onResponseInfoSet, and the stream is
        // taken from that one.
        connection = requestHandler.connection;
        // Codes 400 and up read the error stream. When that stream is null no channel is set, yet
        // onResponseStarted is still posted.
        if (responseCode >= 400) {
            InputStream errorStream = connection.getErrorStream();
            if (errorStream == null) {
                requestHandler.responseChannel = null;
            } else if (errorStream instanceof FileInputStream) {
                requestHandler.responseChannel = ((FileInputStream) errorStream).getChannel();
            } else {
                requestHandler.responseChannel = new StreamChannel(errorStream);
            }
            state.post(new CallbackTask(state, 8), "onResponseStarted");
            return;
        }
        // Codes below 400, including a 3xx without a location, read the normal input stream.
        InputStream inputStream = connection.getInputStream();
        if (inputStream instanceof FileInputStream) {
            requestHandler.responseChannel = ((FileInputStream) inputStream).getChannel();
        } else {
            requestHandler.responseChannel = new StreamChannel(inputStream);
        }
        state.post(new CallbackTask(state, 8), "onResponseStarted");
    }

    @Override
    public final double transform(double d) {
        Object source = this.target;
        // Kind 4 applies the color-space transfer. Other kinds clamp the input to [min, max]
        // first, so with min 0 and max 1 an input of 1.5 reaches the function as 1.
        switch (this.kind) {
            case 4:
                return ColorSpaceTransfer.apply((ColorSpace) source, d);
            default:
                ClampedTransfer transfer = (ClampedTransfer) source;
                return transfer.function.transform(SwitchItemBase.clamp(d, transfer.min, transfer.max));
        }
    }

    @Override
    public final void applyProperty(String propertyName, float intensity) {
        Object signStickerView = this.target;
        switch (this.kind) {
            case 9:
                // Slider values are mapped per property. Distances use (v-50)/100, so 50 gives 0
                // and 100 gives 0.5. Scale uses (v+50)/100, so 50 gives 1.0. Angle uses v-180, so
                // 0 gives -180, and opacity is passed as is. An unknown name changes nothing, but
                // the list adapter is still refreshed.
                SettingsFragment owner = (SettingsFragment) signStickerView;
                switch (propertyName) {
                    case "horizon_dist":
                        owner.getStyle().getOffset().setDx((intensity - 50.0f) / 100.0f);
                        break;
                    case "vertical_dist":
                        owner.getStyle().getOffset().setDy((intensity - 50.0f) / 100.0f);
                        break;
                    case "scale":
                        owner.getStyle().setScale((intensity + 50.0f) / 100.0f);
                        break;
                    case "opacity":
                        owner.getStyle().setOpacity(intensity);
                        break;
                    case "angle":
                        owner.getStyle().setRotation(intensity - 180.0f);
                        break;
                }
                owner.getStyle().getRotation();
                owner.getStyle().getScale();
                owner.getStyle().getOpacity();
                owner.getListAdapter().notifyDataSetChanged();
                return;
            case 13:
                GradientPanel panel = (GradientPanel) signStickerView;
                // Matches on hashCode and then on equals to confirm the name, as a string switch
                // does. Radius maps to (v-100)/100, so 100 gives 0 and 0 gives -1; angle maps to
                // v-180.
                int hashCode = propertyName.hashCode();
                if (hashCode != -1267206133) {
                    if (hashCode != -938578798) {
                        if (hashCode == 92960979 && propertyName.equals("angle")) {
                            panel.getStyle().setAngle(intensity - 180.0f);
                        }
                    } else if (propertyName.equals("radius")) {
                        panel.getStyle().setRadius((intensity - 100.0f) / 100.0f);
                    }
                } else if (propertyName.equals("opacity")) {
                    panel.getStyle().setOpacity(intensity);
                }
                panel.getStyle().getAngle();
                panel.getStyle().getRadius();
                panel.getStyle().getOpacity();
                return;
            default:
                FillPanel fillPanel = (FillPanel) signStickerView;
                // Scale here maps to (v-50)/100, so 50 gives 0, unlike kind 9 where 50 gives 1.0.
                // Opacity goes to the style's fill rather than to the style itself.
                int hashCode2 = propertyName.hashCode();
                if (hashCode2 != -1267206133) {
                    if (hashCode2 != 92960979) {
                        if (hashCode2 == 109250890 && propertyName.equals("scale")) {
                            fillPanel.getStyle().setScale((intensity - 50.0f) / 100.0f);
                        }
                    } else if (propertyName.equals("angle")) {
                        fillPanel.getStyle().setRotation(intensity - 180.0f);
                    }
                } else if (propertyName.equals("opacity")) {
                    fillPanel.getStyle().getFill().setOpacity(intensity);
                }
                return;
        }
    }

    @Override
    public final void onComplete() {
        ((CompletionHandler) this.target).notifyResult(0);
    }

    @Override
    public final void dispatch(Object o) {
        // Kinds 5 and 10 forward activity results, 12 handles a frame photo pick, 17 hands photos
        // to the launcher, 19 stores a picked directory and 21 loads a picture. Every other kind
        // updates the picture-effect screen.
        Object eventListener = this.target;
        switch (this.kind) {
            case 5:
                ComposeWidgetView.handleActivityResult((ComposeWidgetView) eventListener, (ActivityResult) o);
                return;
            case 10:
                EditInfoActivity.handleActivityResult((EditInfoActivity) eventListener, (ActivityResult) o);
                return;
            case 12:
                FrameEditActivity frameEditActivity = (FrameEditActivity) eventListener;
                Uri uri = (Uri) o;
                int i = FrameEditActivity.stateFlags;
                FrameWidgetBean bean = frameEditActivity.getWidgetBean();
                // A picked image opens the crop screen with a mask, and optionally a back image,
                // taken from <external files>/res/frame_widget/<frame name>/.
                if (uri != null) {
                    uri.toString();
                    Intent intent = new Intent(frameEditActivity, NewCropPhotoActivity.class);
                    intent.putParcelableArrayListExtra("is_select_images_uri", CollectionsKt.arrayListOf(new Uri[]{uri}));
                    String download_url = bean.getDownload_url();
                    // The frame name is the text between the last "/" and the last ".".
                    String frameName = download_url.substring(download_url.lastIndexOf("/") + 1, download_url.lastIndexOf("."));
                    File file = new File(StringJoin.concatThree(new File(frameEditActivity.getExternalFilesDir(null), "res").getAbsolutePath(), "/frame_widget/", frameName));
                    // The first mask is the default. Any slot still holding Uri.EMPTY, compared by
                    // reference, replaces it with that slot's mask, and with several such slots
                    // the last one in HashMap order wins; slots {0: a picked uri, 1: EMPTY} choose
                    // mask 1.
                    String absolutePath = new File(file, bean.getFrame_mask().get(0) + ".png").getAbsolutePath();
                    HashMap<Integer, Uri> frame_item_crop = bean.getFrame_item_crop();
                    for (Integer key : frame_item_crop.keySet()) {
                        int intValue = key.intValue();
                        if (frame_item_crop.get(intValue) == Uri.EMPTY) {
                            absolutePath = new File(file, bean.getFrame_mask().get(intValue) + ".png").getAbsolutePath();
                        }
                    }
                    intent.putExtra("mask_file", absolutePath);
                    // The back image is passed only for frames listing at most one size.
                    if (bean.getSize().size() <= 1) {
                        intent.putExtra("back_file", new File(file, StringJoin.concat(bean.getFrame_back(), ".png")).getAbsolutePath());
                    }
                    // The crop result returns to the activity under this request code.
                    frameEditActivity.startActivityForResult(intent, 24317);
                    return;
                }
                // With no image picked, slots still holding Uri.EMPTY are dropped; removing
                // through the iterator avoids ConcurrentModificationException while walking the
                // keys.
                HashMap<Integer, Uri> frame_item_crop2 = bean.getFrame_item_crop();
                try {
                    for (Iterator<Integer> it = frame_item_crop2.keySet().iterator(); it.hasNext(); ) {
                        int intValue = it.next().intValue();
                        if (frame_item_crop2.get(intValue) == Uri.EMPTY) {
                            it.remove();
                        }
                    }
                    return;
                } catch (Throwable ignored) {
                    // any error here is ignored
                    return;
                }
            case 17:
                Launcher launcher = (Launcher) eventListener;
                List list = (List) o;
                BitmapDrawable bitmapDrawable = Launcher.sBackgroundIconBelow;
                // Only a non-empty list is used. The pending photo widget receives it once and is
                // then cleared, so later results don't reach it.
                if (AdPreferenceUtil.isNotEmpty(list)) {
                    Objects.toString(list);
                    OsPhotoWidgetView photoWidget = launcher.osPhotoWidget;
                    if (photoWidget != null) {
                        photoWidget.setmImageUris(list);
                        launcher.osPhotoWidget = null;
                        return;
                    }
                    return;
                }
                return;
            case 19:
                MainActivity mainActivity = (MainActivity) eventListener;
                Uri uri2 = (Uri) o;
                int i2 = MainActivity.DEFAULT_INDEX;
                if (uri2 != null) {
                    // Flag 3 grants both read and write access and keeps it across restarts. The
                    // uri is saved under icon_studio_dir_uri so it can be found later.
                    mainActivity.getContentResolver().takePersistableUriPermission(uri2, 3);
                    uri2.toString();
                    SharedPreferences.Editor edit = mainActivity.getSharedPreferences("app_prefs", 0).edit();
                    String uri3 = uri2.toString();
                    edit.putString("icon_studio_dir_uri", uri3).apply();
                    return;
                }
                return;
            case 21:
                PicMotionActivity picMotionActivity = (PicMotionActivity) eventListener;
                Uri uri4 = (Uri) o;
                int i3 = PicMotionActivity.stateFlags;
                // A null uri, such as a cancelled pick, closes the screen. Otherwise the prompt
                // views are hidden (8 is View.GONE) and the file is decoded.
                if (uri4 != null) {
                    uri4.toString();
                    picMotionActivity.binding.backgroundText.setVisibility(8);
                    picMotionActivity.binding.selectPic.setVisibility(8);
                    try (ParcelFileDescriptor openFileDescriptor = picMotionActivity.getContentResolver().openFileDescriptor(uri4, "r")) {
                        picMotionActivity.sourceBitmap = BitmapFactory.decodeFileDescriptor(openFileDescriptor.getFileDescriptor(), null, new BitmapFactory.Options());
                    } catch (IOException e) {
                        // the bitmap stays unchanged when the file cannot be opened
                    }
                    // These steps run even when opening the file failed, in which case the
                    // previous sourceBitmap is shown.
                    picMotionActivity.imageLoaded = true;
                    picMotionActivity.binding.testSurfaceView.setBitmap(picMotionActivity.sourceBitmap);
                    picMotionActivity.binding.textureCoordinateView.refresh();
                    return;
                }
                picMotionActivity.finish();
                return;
            default:
                PictureEffectSettingActivity settingActivity = (PictureEffectSettingActivity) eventListener;
                List list2 = (List) o;
                ArrayList arrayList = PictureEffectSettingActivity.effectItems;
                // For a non-empty list, the adapter's selected key is set to the selected preset
                // in string form, and the adapter refreshes only when that key changes.
                if (AdPreferenceUtil.isNotEmpty(list2)) {
                    PresetAdapter adapter = settingActivity.presetAdapter;
                    String selected = StringJoin.buildString(new StringBuilder(), settingActivity.selectedPreset, "");
                    if (!TextUtils.equals((String) adapter.selectedKey, selected)) {
                        adapter.selectedKey = selected;
                        adapter.notifyDataSetChanged();
                    }
                    // Cleared first so bitmaps from an earlier pick don't remain; a uri that
                    // cannot be decoded is skipped without error.
                    settingActivity.bitmaps.clear();
                    for (Object item : list2) {
                        Bitmap bitmap = null;
                        try (ParcelFileDescriptor openFileDescriptor2 = settingActivity.getContentResolver().openFileDescriptor((Uri) item, "r")) {
                            bitmap = BitmapFactory.decodeFileDescriptor(openFileDescriptor2.getFileDescriptor(), null, new BitmapFactory.Options());
                        } catch (Exception ignored) {
                        }
                        if (bitmap != null) {
                            // The "picture_disc" effect turns each resized bitmap into a disc;
                            // other effects keep the resized bitmap.
                            if (TextUtils.equals(settingActivity.effectType, "picture_disc")) {
                                settingActivity.bitmaps.add(PreferenceUtils.toDisc(PreferenceUtils.resize(bitmap, settingActivity.bitmapSize)));
                            } else {
                                settingActivity.bitmaps.add(PreferenceUtils.resize(bitmap, settingActivity.bitmapSize));
                            }
                        }
                    }
                    settingActivity.refreshPreview();
                    settingActivity.updateApplyState();
                    list2.toString();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 6:
                return new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList()).get(TypeToken.get((Class) this.target)).construct();
            case 7:
                return new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList()).get(TypeToken.get((Type) this.target)).construct();
            default:
                return new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList()).get(TypeToken.get(((Constructor) this.target).getDeclaringClass())).construct();
        }
    }

    @Override
    public final Object execute() {
        return Uploader.c((Uploader) this.target);
    }

    @Override
    public final void onError(Throwable th) {
        // A null throwable logs nothing.
        if (th != null) {
            Log.e("OptionsFecthedListener", "Error loading options", th);
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        SearchBar.p((SearchBar) this.target, enabled);
    }

    @Override
    public final void setItems(List list) {
        // The options list is replaced and its first entry selected; with an empty list,
        // selectedOption keeps its old value. The adapter is refreshed only when one is attached.
        IconBackPicker iconBackAdapter = (IconBackPicker) this.target;
        iconBackAdapter.options.clear();
        iconBackAdapter.options.addAll(list);
        if (iconBackAdapter.options.size() > 0) {
            iconBackAdapter.selectedOption = (IconBackOption) iconBackAdapter.options.get(0);
        }
        RecyclerView.Adapter<?> listAdapter = iconBackAdapter.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments accessibilityViewCommand) {
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) this.target, view);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Object parentCategory = this.target;
        // Kind 3 delegates to the dialog fragment. Other kinds name the tab from styleNames at its
        // position, using empty text when the position is beyond the list.
        switch (this.kind) {
            case 3:
                ColorIconEditBottomDialogFragment.setTabTitle((ColorIconEditBottomDialogFragment) parentCategory, tab, i);
                return;
            default:
                androidx.fragment.app.o fragment = (FontStyleFragment) parentCategory;
                String str = (String) CollectionsKt.getOrNull(FontStyleCatalog.styleNames, i);
                if (str != null) {
                    Resources resources = fragment.getResources();
                    // Looks up a string resource named "font_style_" plus the lowercased name, so
                    // "Bold" gives font_style_bold. Locale.ROOT keeps the lowercasing the same
                    // under any device locale. Id 0 means no such resource exists, so the raw name
                    // is shown.
                    int identifier = resources.getIdentifier("font_style_" + str.toLowerCase(Locale.ROOT), "string", fragment.requireContext().getPackageName());
                    if (identifier != 0) {
                        String string = resources.getString(identifier);
                        str = string;
                    }
                } else {
                    str = "";
                }
                tab.setText(str);
                return;
        }
    }

    @Override
    public final void onH5AdsEvent(String str) {
        H5AdsWebViewClient.b((H5AdsWebViewClient) this.target, str);
    }

    /**
     * kind and target must be chosen as a matching pair, since every callback casts target
     * according to kind.
     */
    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
