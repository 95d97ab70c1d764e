/*
 * Routes clicks from many screens through one listener: the kind fixed at construction picks a
 * case that casts target to that screen's type and runs its action. Most cases are a single step
 * such as finishing an activity, sending a package-scoped broadcast, starting an activity or
 * showing a dialog fragment. The font-apply case and the wallpaper case carry the most logic. Any
 * kind outside 0 to 28 falls to the default case, which treats target as a WidgetViewHolder.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.android.wallpaper.widget.BottomActionBar;
import com.example.feedback_client.FeedbackFAQActivity;
import com.example.feedback_client.MainActivity;
import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.galnerel.edit.studio.HomeActivity;
import com.galnerel.edit.studio.bean.ColorInfo;
import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.font.preview.FontPreviewActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;
import com.welrovan.theme.widget.model.WidgetEntry;
import com.liblauncher.ToolbarActivity;
import com.liblauncher.launcherguide.HomeReset;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.liblauncher.wallpaperwall.service.WallpaperWallServices;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.folder.FolderSuperLayout;
import com.jallevia.launcher.font.XLauncherFontApplier;
import com.jallevia.launcher.guide.SetDefaultLauncherActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.util.AppUtil;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import kotlin.Unit;

// Shared click listener; kind selects how the target is cast and which action runs.
public final class ClickDispatcher4 implements View.OnClickListener {

    /**
     * Selects the case in onClick and cannot change after construction.
     */
    public final int kind;
    /**
     * The object acted on; its required runtime type depends on kind.
     */
    public final Object target;

    /**
     * Nothing here ties target to kind, so a target of the wrong type fails with
     * ClassCastException only when the view is clicked.
     */
    public ClickDispatcher4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns directly, so exactly one action runs per click.
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) this.target;
                int barState = BottomActionBar.h;
                activity.onBackPressed();
                return;
            }
            case 1: {
                ClockSettingActivity clockSettingActivity = (ClockSettingActivity) this.target;
                WeakReference instanceRef = ClockSettingActivity.sInstanceRef;
                clockSettingActivity.finish();
                return;
            }
            case 2: {
                // Opens a color picker in mode 1, seeded with the fragment's current ColorInfo;
                // its fields are set before show so they are in place when the dialog builds.
                ColorSettingFragment colorSettingFragment = (ColorSettingFragment) this.target;
                FragmentManager parentFragmentManager = colorSettingFragment.getParentFragmentManager();
                ColorInfo colorInfo = colorSettingFragment.getColorInfo();
                ColorSelectCallback callback = new ColorSelectCallback(colorSettingFragment, 0);
                ColorSelectFragment colorSelectFragment = new ColorSelectFragment();
                colorSelectFragment.mode = 1;
                colorSelectFragment.colorInfo = colorInfo;
                colorSelectFragment.callback = callback;
                colorSelectFragment.show(parentFragmentManager, "ColorSelectFragment");
                return;
            }
            case 3: {
                ComposeWidgetView composeWidgetView = (ComposeWidgetView) this.target;
                int stable = ComposeWidgetView.sStable;
                Intent calendarIntent = AppUtil.getCalenderIntent(composeWidgetView.getContext().getPackageManager());
                // A null intent means no calendar handler was found, and the click is ignored.
                if (calendarIntent != null) {
                    IntentLauncher.startActivitySafely(composeWidgetView.getContext(), calendarIntent);
                    return;
                }
                return;
            }
            case 4: {
                ((DialogHelper) this.target).onCloseClick();
                return;
            }
            case 5: {
                // The sheet's current config is applied before the sheet is dismissed.
                FlipWidgetConfigBottomSheet flipWidgetConfigBottomSheet = ((FlipConfigItem) this.target).sheet;
                FlipWidgetConfigBottomSheet.applyConfig(flipWidgetConfigBottomSheet, FlipWidgetConfigBottomSheet.getCurrentConfig(flipWidgetConfigBottomSheet));
                FlipWidgetConfigBottomSheet.dismissSheet(flipWidgetConfigBottomSheet);
                return;
            }
            case 6: {
                int configMode = FolderSuperConfigActivity.sConfigMode;
                ((FolderSuperConfigActivity) this.target).finish();
                return;
            }
            case 7: {
                FolderSuperLayout folderSuperLayout = (FolderSuperLayout) this.target;
                // Only when the layout lives in a Launcher is the click forwarded, as a click on
                // the layout's parent view; in any other context nothing happens.
                if (folderSuperLayout.getContext() instanceof Launcher) {
                    Launcher launcher = (Launcher) folderSuperLayout.getContext();
                    ViewParent parent = folderSuperLayout.getParent();
                    launcher.onClick((View) parent);
                    return;
                }
                return;
            }
            case 8: {
                FontViewHolder fontViewHolder = (FontViewHolder) this.target;
                FontEntry fontEntry = fontViewHolder.item;
                // A holder with no bound font entry ignores the click instead of invoking the
                // listener with null.
                if (fontEntry != null) {
                    fontViewHolder.listener.invoke(fontEntry);
                    return;
                }
                return;
            }
            case 9: {
                FontPreviewActivity fontPreviewActivity = (FontPreviewActivity) this.target;
                View applyButton = fontPreviewActivity.applyButton;
                // A null applyButton or viewModel ends the click with an exception before any font
                // work starts.
                if (applyButton == null) {
                    Objects2.throwUninitialized("applyButton");
                    throw null;
                }
                // The button is disabled before applying; nothing in this case enables it again.
                applyButton.setEnabled(false);
                FontPreviewViewModel viewModel = fontPreviewActivity.viewModel;
                if (viewModel == null) {
                    Objects2.throwUninitialized("viewModel");
                    throw null;
                }
                // Every outcome is posted to applyResult as a ResultValue. It holds Unit on
                // success or a ResultFailure for no entry, no registered applier, applyFont
                // returning false, or any Throwable.
                FontEntry fontEntry2 = viewModel.entry;
                MutableValue applyResult = viewModel.applyResult;
                if (fontEntry2 == null) {
                    IllegalStateException illegalStateException = new IllegalStateException("no entry bound");
                    ResultFailure failure = new ResultFailure(illegalStateException);
                    applyResult.setValue(new ResultValue(failure));
                    return;
                }
                // The entry's saved-preference string is broadcast as a reset first and then
                // handed to the registered applier.
                String prefValue = fontEntry2.toSavePrefStr();
                Logger.INSTANCE.tag("FontPreview.VM");
                ViewAdapterHolder.broadcastReset(prefValue);
                XLauncherFontApplier xLauncherFontApplier = FontApplierRegistry.applier;
                if (xLauncherFontApplier == null) {
                    IllegalStateException illegalStateException2 = new IllegalStateException("FontApplier not registered");
                    ResultFailure failure2 = new ResultFailure(illegalStateException2);
                    applyResult.setValue(new ResultValue(failure2));
                    return;
                } else {
                    Object result;
                    try {
                        // A false return is turned into an exception so it lands in the same catch
                        // as real errors. Example: applyFont returns false, the
                        // IllegalStateException is caught, and a ResultValue wrapping a
                        // ResultFailure is posted.
                        if (xLauncherFontApplier.applyFont(prefValue)) {
                            result = Unit.INSTANCE;
                        } else {
                            throw new IllegalStateException("FontApplier.applyFont returned false");
                        }
                    } catch (Throwable error) {
                        result = new ResultFailure(error);
                    }
                    applyResult.setValue(new ResultValue(result));
                    return;
                }
            }
            case 10: {
                HideAppsShowActivity.onDoneClick((HideAppsShowActivity) this.target);
                return;
            }
            case 11: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                String[] permissions = HomeActivity.PERMISSIONS;
                // setPackage limits the broadcast to receivers in this app's own package.
                Intent intent = new Intent("apply_icon_pack");
                intent.setPackage(homeActivity.getApplication().getPackageName());
                homeActivity.sendBroadcast(intent);
                return;
            }
            case 12: {
                PanelController panelController = (PanelController) this.target;
                // The dialog is shown only when the controller has items; its activity is cast to
                // AppCompatActivity to reach the support FragmentManager.
                if (AdPreferenceUtil.isNotEmpty(panelController.items)) {
                    DialogHelper.show(((AppCompatActivity) panelController.activity).getSupportFragmentManager(), 0, panelController.payload);
                    return;
                }
                return;
            }
            case 13: {
                LiveWallpaperListFragment liveWallpaperListFragment = (LiveWallpaperListFragment) this.target;
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(liveWallpaperListFragment.requireContext(), ThemeUtils.getDialogTheme(liveWallpaperListFragment.requireContext()));
                materialAlertDialogBuilder.setTitle(R.string.theme_sort);
                // The stored sort type is used directly as the checked row, so the values 0 to 2
                // line up with the three rows of sortTypes.
                int[] sortTypes = {0, 1, 2};
                String[] stringArray = liveWallpaperListFragment.getResources().getStringArray(R.array.live_wallpaper_sort_array);
                int checkedIndex = LiveWallpaperActivity.getSortType(liveWallpaperListFragment.requireContext());
                materialAlertDialogBuilder.setSingleChoiceItems((CharSequence[]) stringArray, checkedIndex, new TextSizeConfirmListener(2, sortTypes, liveWallpaperListFragment));
                materialAlertDialogBuilder.show();
                return;
            }
            case 14: {
                IconPackHostFragment iconPackHostFragment = (IconPackHostFragment) this.target;
                FragmentManager parentFragmentManager = iconPackHostFragment.getParentFragmentManager();
                // The selection result comes back through a DispatchCallback of kind 8 bound to
                // the host fragment.
                DispatchCallback callback = new DispatchCallback(iconPackHostFragment, 8);
                IconPackSelectFragment iconPackSelectFragment = new IconPackSelectFragment();
                iconPackSelectFragment.callback = callback;
                iconPackSelectFragment.show(parentFragmentManager, "IconPackSelectFragment");
                return;
            }
            case 15: {
                MainActivity mainActivity = (MainActivity) this.target;
                String tag = MainActivity.TAG;
                mainActivity.startActivity(new Intent(mainActivity, FeedbackFAQActivity.class));
                return;
            }
            case 16: {
                com.videoclip.MainActivity videoMainActivity = (com.videoclip.MainActivity) this.target;
                int requestCode = com.videoclip.MainActivity.sRequestCode;
                // Request code 1002 is passed directly rather than the static value read just
                // above.
                videoMainActivity.startRequest(1002);
                return;
            }
            case 17: {
                MaterialDatePicker.i((MaterialDatePicker) this.target, view);
                return;
            }
            case 18: {
                ((NotificationToolbarMoreActivity) this.target).activity.finish();
                return;
            }
            case 19: {
                // Kind 19 deliberately does nothing.
                return;
            }
            case 20: {
                SearchActivity searchActivity = (SearchActivity) this.target;
                Pattern pattern2 = SearchActivity.QUERY_PATTERN;
                // The current card list goes out as the "list" extra; request code 1 routes the
                // result back to this activity.
                Intent intent2 = new Intent(searchActivity, CardManager.class);
                intent2.putStringArrayListExtra("list", searchActivity.cardList);
                searchActivity.startActivityForResult(intent2, 1);
                return;
            }
            case 21: {
                SetDefaultLauncherActivity setDefaultLauncherActivity = (SetDefaultLauncherActivity) this.target;
                int state = SetDefaultLauncherActivity.sState;
                CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
                // Home state is reset before the activity closes.
                HomeReset.reset(setDefaultLauncherActivity);
                setDefaultLauncherActivity.finish();
                return;
            }
            case 22: {
                // Opens the store tab host on the "THEME" tab; kind 26 does the same with
                // "WALLPAPER".
                KKStoreTabHostActivity.launch(((ThemeFeedView) this.target).getContext(), "THEME", 0, false);
                return;
            }
            case 23: {
                CategoryHeaderHolder categoryHeaderHolder = (CategoryHeaderHolder) this.target;
                Intent intent3 = new Intent();
                // Like kind 11, this broadcast is limited to the app's own package.
                intent3.setAction("goto_categories_action");
                intent3.setPackage(categoryHeaderHolder.context.getPackageName());
                categoryHeaderHolder.context.sendBroadcast(intent3);
                return;
            }
            case 24: {
                ThemeSearchMainActivity themeSearchMainActivity = (ThemeSearchMainActivity) this.target;
                int searchMode = ThemeSearchMainActivity.sSearchMode;
                CharSequence text = themeSearchMainActivity.getBinding().searchEdit.getText();
                // A non-empty query is cleared on the first click, hiding the results (8 is GONE)
                // and showing the hot layout (0 is VISIBLE); only a click with an empty box
                // finishes the activity.
                if (text.length() > 0) {
                    themeSearchMainActivity.getBinding().searchEdit.setText("");
                    themeSearchMainActivity.getBinding().resultView.setVisibility(8);
                    themeSearchMainActivity.getBinding().hotLayout.setVisibility(0);
                    return;
                }
                themeSearchMainActivity.finish();
                return;
            }
            case 25: {
                int themeId = ToolbarActivity.sThemeId;
                ((ToolbarActivity) this.target).navigationOnClick();
                return;
            }
            case 26: {
                KKStoreTabHostActivity.launch(((WallpaperFeedView) this.target).getContext(), "WALLPAPER", 0, false);
                return;
            }
            case 27: {
                WallpaperWallGuideActivity wallpaperWallGuideActivity = (WallpaperWallGuideActivity) this.target;
                // With no photos selected, a short toast (duration 0) is shown and no wallpaper
                // intent is sent.
                if (AdPreferenceUtil.isEmpty(wallpaperWallGuideActivity.selectedPhotos)) {
                    ToastHelper.makeText(wallpaperWallGuideActivity, R.string.toast_select_at_least_1_photo, 0).show();
                    return;
                }
                // Try the live wallpaper preview first, then the chooser, then the Nook action.
                try {
                    Intent intent4 = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    intent4.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(wallpaperWallGuideActivity, WallpaperWallServices.class));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    intent4.addFlags(268435456);
                    wallpaperWallGuideActivity.startActivity(intent4);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    try {
                        Intent intent5 = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                        intent5.addFlags(268435456);
                        wallpaperWallGuideActivity.startActivity(intent5);
                        return;
                    } catch (ActivityNotFoundException chooserError) {
                        chooserError.printStackTrace();
                        try {
                            Intent intent6 = new Intent();
                            intent6.setAction("com.bn.nook.CHANGE_WALLPAPER");
                            intent6.addFlags(268435456);
                            wallpaperWallGuideActivity.startActivity(intent6);
                            return;
                        } catch (ActivityNotFoundException nookError) {
                            nookError.printStackTrace();
                            return;
                        }
                    }
                }
            }
            case 28: {
                // Here target is an adapter whose owner must be a WallpaperWallGuideActivity; the
                // photo picker is launched with a FrameRequest typed from FrameConstants.
                RequestLauncher pickPhotosLauncher = ((WallpaperWallGuideActivity) ((TypedRecyclerAdapter) this.target).owner).pickPhotosLauncher;
                int type = FrameConstants.INSTANCE;
                FrameRequest request = new FrameRequest();
                request.type = type;
                pickPhotosLauncher.launch(request, null);
                return;
            }
            default: {
                // Reached for every kind not listed above; like kind 8, a holder with no bound
                // entry ignores the click.
                WidgetViewHolder widgetViewHolder = (WidgetViewHolder) this.target;
                WidgetEntry widgetEntry = widgetViewHolder.widgetEntry;
                if (widgetEntry != null) {
                    widgetViewHolder.onWidgetClick.invoke(widgetEntry);
                    return;
                }
                return;
            }
        }
    }
}
