/*
 * Routes clicks from many screens and views through one View.OnClickListener: each instance pairs
 * a target object with an integer action code, and onClick switches on that code, casts the target
 * to the type that branch expects and runs that screen's action. The actions include finishing
 * activities, saving preferences and broadcasting an update, opening bottom sheets and dialogs,
 * starting activities, resetting seek bars and search fields, and driving player control popups.
 * The code and the target are fixed when the listener is built, so the caller must pair them
 * correctly. A target of the wrong type fails with ClassCastException only when the click happens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.PlayerControlView;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.example.search.SearchActivity;
import com.galnerel.edit.studio.HomeActivity;
import com.galnerel.edit.studio.MainActivity;
import com.galnerel.edit.studio.bean.ColorInfo;
import com.galnerel.edit.studio.bean.IconConfig;
import com.galnerel.edit.studio.views.SeekbarContainerView;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.model.x.launcher.R;
import com.parallax.compat.ParallaxWallpaperActivity;
import com.weather.widget.LiuDigtalClock;
import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.jallevia.launcher.PrimeFeaturesPrefActivity;
import com.jallevia.launcher.PrimeSubsectionActivity;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.guide.SetDefaultLauncherActivity;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.setting.pref.AppCompatPreferenceActivity;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;
import com.jallevia.widget.clock.ClockSettingActivity;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 through 28 have their own cases, and any other value,
     * negatives included, falls through to the default theme-search branch.
     */
    public final int actionType;
    /**
     * The object the chosen branch casts and acts on. Its runtime type must match what the branch
     * for actionType expects, and nothing checks this before the click.
     */
    public final Object target;

    /**
     * The arguments come target first, then code, which is the reverse of the field order, so
     * every call site must follow this order.
     */
    public ActionClickListener(Object target, int i) {
        this.actionType = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppCompatPreferenceActivity appCompatPreferenceActivity = (AppCompatPreferenceActivity) obj;
                int preferenceInit = AppCompatPreferenceActivity.CLASS_INIT;
                appCompatPreferenceActivity.finish();
                return;
            // The wallpaper-adapt flag is saved with commit(), which writes synchronously before
            // the theme key is stored. When startType is 101, the key is stored and the update
            // broadcast sent only if a selection exists (selectedIndex is not -1), and that
            // broadcast also carries the drop-widget flag. For any other startType, the key is
            // stored and broadcast unconditionally. Every path ends in finish().
            case 1:
                ClockSettingActivity clockSettingActivity = (ClockSettingActivity) obj;
                boolean adaptWallpaper = clockSettingActivity.wallpaperAdapt;
                PrefsHelper.getPrefs(clockSettingActivity).edit().putBoolean("clock_color_adapter_wallpaper", adaptWallpaper).commit();
                if (clockSettingActivity.startType == 101) {
                    if (clockSettingActivity.selectedIndex != -1) {
                        String themeKey = clockSettingActivity.themeKey;
                        Uri uri = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
                        LauncherPrefs.getInstance(clockSettingActivity).putString(LauncherPrefs.getPrefName(clockSettingActivity), "pref_widget_clock_theme_key", themeKey);
                        clockSettingActivity.themeApplied = true;
                        Intent updateIntent = new Intent("action_clock_view_update");
                        updateIntent.putExtra("extra_is_drop_widget", clockSettingActivity.isDropWidget);
                        // Setting the package limits delivery of the broadcast to receivers in
                        // that one package.
                        updateIntent.setPackage("com.model.x.launcher");
                        clockSettingActivity.sendBroadcast(updateIntent);
                    }
                } else {
                    String themeKey = clockSettingActivity.themeKey;
                    Uri uri = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
                    LauncherPrefs.getInstance(clockSettingActivity).putString(LauncherPrefs.getPrefName(clockSettingActivity), "pref_widget_clock_theme_key", themeKey);
                    clockSettingActivity.themeApplied = true;
                    clockSettingActivity.sendBroadcast(new Intent("action_clock_view_update").setPackage("com.model.x.launcher"));
                }
                clockSettingActivity.finish();
                return;
            // Opens ColorSelectFragment in mode 0 on the parent fragment manager. It is seeded
            // with this sheet's current ColorInfo and a ColorSelectCallback built around this
            // sheet with code 0. If there is no manager, the getClass() call throws
            // NullPointerException before any dialog is built.
            case 2:
                ColorEditBottomSheetFragment colorEditFragment = (ColorEditBottomSheetFragment) obj;
                FragmentManager parentFragmentManager = colorEditFragment.getParentFragmentManager();
                parentFragmentManager.getClass();
                ColorInfo colorInfo = colorEditFragment.getColorInfo();
                ColorSelectCallback listener = new ColorSelectCallback(colorEditFragment, 0);
                ColorSelectFragment dialog = new ColorSelectFragment();
                dialog.mode = 0;
                dialog.colorInfo = colorInfo;
                dialog.callback = listener;
                dialog.show(parentFragmentManager, "ColorSelectFragment");
                return;
            case 3:
                ComposeWidgetView composeWidgetView = (ComposeWidgetView) obj;
                int composeInit = ComposeWidgetView.CLASS_INIT;
                // getClockIntent may return null, and in that case the click does nothing.
                Intent clockIntent = LiuDigtalClock.getClockIntent(composeWidgetView.getContext());
                if (clockIntent != null) {
                    IntentLauncher.startActivitySafely(composeWidgetView.getContext(), clockIntent);
                    return;
                }
                return;
            case 4:
                com.welrovan.cmnwidgetsdk.ComposeWidgetView.onTextClick((TextView) obj, view);
                return;
            case 5:
                // Acts only when the view's context implements PhotoPickerHost. The widget's
                // currentPhotoView is set to this frame before pickPhoto is called. Any exception
                // from those steps is swallowed, and the click then has no further effect.
                PhotoFrameView photoFrameView = (PhotoFrameView) obj;
                com.welrovan.cmnwidgetsdk.ComposeWidgetView cWidgetView = photoFrameView.widgetView;
                String tag = cWidgetView.TAG;
                if (photoFrameView.getContext() instanceof PhotoPickerHost) {
                    try {
                        cWidgetView.currentPhotoView = photoFrameView;
                        Context photoContext = photoFrameView.getContext();
                        photoContext.getClass();
                        ((PhotoPickerHost) photoContext).pickPhoto(new SharedHelper(cWidgetView, 19));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            case 6:
                // getActivity() is cast to AppCompatActivity to reach its support fragment
                // manager, and the new sheet receives the section view held by the refreshable.
                Refreshable refreshable = (Refreshable) obj;
                FragmentManager supportFragmentManager = ((AppCompatActivity) refreshable.getActivity()).getSupportFragmentManager();
                WallpaperRecommendSectionView sectionView = refreshable.sectionView;
                sectionView.getClass();
                WallpaperRecommendBottomSheetFragment recommendSheet = new WallpaperRecommendBottomSheetFragment();
                recommendSheet.sectionView = sectionView;
                recommendSheet.show(supportFragmentManager, "WallpaperRecommendBottomSheetFragment");
                return;
            case 7:
                FolderSuperConfigActivity.i((FolderSuperConfigActivity) obj);
                return;
            case 8:
                // Does nothing until a photo has been chosen (photoPath is non-null). Otherwise it
                // shows the saving overlay (0 is View.VISIBLE) and turns off the add marker on
                // every AddImageView in the frame. It then hands CaptureTask the frame view, its
                // rl_bg background, that same list of views, and an ActionRunnable built from code
                // 10, the activity and the path. The task runs on ThreadPool, so the click handler
                // returns at once while the work continues on the pool.
                final FrameEditActivity frameEditActivity = (FrameEditActivity) obj;
                int frameEditInit = FrameEditActivity.CLASS_INIT;
                final String photoPath = frameEditActivity.getFrameView().photoPath;
                if (photoPath != null) {
                    frameEditActivity.getBinding().savingLayout.setVisibility(0);
                    frameEditActivity.getBinding().savingText.setText("Saving");
                    final FrameWidgetView frameView = frameEditActivity.getFrameView();
                    ActionRunnable actionRunnable = new ActionRunnable(10, frameEditActivity, photoPath);
                    ArrayList addImageViews = new ArrayList();
                    FrameWidgetView.collectAddImageViews(frameView, addImageViews);
                    for (int index = 0; index < addImageViews.size(); index++) {
                        ((AddImageView) addImageViews.get(index)).setDrawAdd(false);
                    }
                    View background = frameView.findViewById(R.id.rl_bg);
                    ThreadPool.execute(new CaptureTask(frameView, background, actionRunnable, addImageViews, 1));
                    return;
                }
                return;
            case 9:
                Context context = (HomeActivity) obj;
                String[] homeStrings = HomeActivity.sStrings;
                // Starts MainActivity, passing the getTitle() value of a freshly built IconConfig
                // as the config extra.
                IconConfig iconConfig = new IconConfig("", null, null, null, null, 30, null);
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("config", iconConfig.getTitle());
                context.startActivity(intent);
                return;
            case 10:
                WallpaperActionHelper actionHelper = (WallpaperActionHelper) obj;
                // The sheet, opened with 3 and the helper's source, appears only when
                // AdPreferenceUtil.canShow accepts the helper's item; otherwise the click is
                // ignored.
                if (AdPreferenceUtil.canShow(actionHelper.item)) {
                    Refreshable.showSheet(((AppCompatActivity) actionHelper.activity).getSupportFragmentManager(), 3, actionHelper.source);
                    return;
                }
                return;
            case 11:
                LiuDigtalClock.onClockClick((LiuDigtalClock) obj, view);
                return;
            case 12:
                LiveWallpaperFeedView liveWallpaperFeedView = (LiveWallpaperFeedView) obj;
                Context feedContext = liveWallpaperFeedView.getContext();
                KKStoreTabHostActivity.launch(feedContext, "LIVE_WALLPAPER", 0, false);
                return;
            case 13:
                com.videoclip.MainActivity mainActivity = (com.videoclip.MainActivity) obj;
                int videoClipInit = com.videoclip.MainActivity.CLASS_INIT;
                mainActivity.startRequest(1001);
                return;
            case 14:
                NotificationToolbarMoreActivity notificationToolbarMoreActivity = (NotificationToolbarMoreActivity) obj;
                int toolbarMoreInit = NotificationToolbarMoreActivity.CLASS_INIT;
                // Joins the five tab values in a fixed order (ALL_APPS, WIFI, DATA, BATTERY,
                // BOOST), each followed by a semicolon, so the values "1","0","1","1","0" become
                // "1;0;1;1;0;". A missing key yields null, which StringBuffer appends as the text
                // "null". The result is stored under pref_notification_toolbar_more before the
                // activity finishes.
                StringBuffer buffer = new StringBuffer().append((String) notificationToolbarMoreActivity.tabValues.get("TAB_ALL_APPS")).append(";").append((String) notificationToolbarMoreActivity.tabValues.get("TAB_WIFI")).append(";").append((String) notificationToolbarMoreActivity.tabValues.get("TAB_DATA")).append(";").append((String) notificationToolbarMoreActivity.tabValues.get("TAB_BATTERY")).append(";").append((String) notificationToolbarMoreActivity.tabValues.get("TAB_BOOST")).append(";");
                NotificationToolbarMoreActivity toolbarActivity = notificationToolbarMoreActivity.activity;
                String sb = buffer.toString();
                Uri settingsUri = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
                LauncherPrefs.getInstance(toolbarActivity).putString(LauncherPrefs.getPrefName(toolbarActivity), "pref_notification_toolbar_more", sb);
                PreferenceManager.getDefaultSharedPreferences(notificationToolbarMoreActivity.activity).getBoolean("pref_enable_notification_toolbar", false);
                notificationToolbarMoreActivity.activity.finish();
                return;
            case 15:
                View parallaxView = (ParallaxWallpaperDisplayWidgetView) obj;
                int parallaxWidgetInit = ParallaxWallpaperDisplayWidgetView.CLASS_INIT;
                parallaxView.getContext();
                int parallaxActivityInit = ParallaxWallpaperActivity.CLASS_INIT;
                return;
            case 16:
                PlayerControlView playerControlView = (PlayerControlView) obj;
                playerControlView.j(!playerControlView.Q);
                return;
            case 17:
                SettingViewHolder settingViewHolder = (SettingViewHolder) obj;
                PlayerControlView playerControlView2 = settingViewHolder.playerView;
                // The row's adapter position picks the action: 0 and 1 pass g or i, together with
                // the anchor w, to d. Any other value, including RecyclerView.NO_POSITION (-1) for
                // a holder that is no longer bound, calls dismiss on j.
                int bindingAdapterPosition = settingViewHolder.getBindingAdapterPosition();
                View anchorView = playerControlView2.w;
                if (bindingAdapterPosition == 0) {
                    Pager pager = playerControlView2.g;
                    anchorView.getClass();
                    playerControlView2.d(pager, anchorView);
                } else if (bindingAdapterPosition == 1) {
                    TrackAdapter trackAdapter = playerControlView2.i;
                    anchorView.getClass();
                    playerControlView2.d(trackAdapter, anchorView);
                } else {
                    playerControlView2.j.dismiss();
                }
                return;
            case 18:
                Controller controller = (Controller) obj;
                // The hide callbacks are reset first on every click, whatever the view id. The id
                // then decides whether the overflow show animator or the hide animator starts, and
                // any other id starts neither.
                controller.resetHideCallbacks();
                if (view.getId() == R.id.exo_overflow_show) {
                    controller.overflowShowAnimator.start();
                    return;
                } else {
                    if (view.getId() == R.id.exo_overflow_hide) {
                        controller.overflowHideAnimator.start();
                        return;
                    }
                    return;
                }
            case 19:
                PrimeFeaturesPrefActivity.handleBack((PrimeFeaturesPrefActivity) obj);
                return;
            case 20:
                PrimeSubsectionActivity primeSubsectionActivity = (PrimeSubsectionActivity) obj;
                int primeSubsectionInit = PrimeSubsectionActivity.CLASS_INIT;
                primeSubsectionActivity.finish();
                return;
            case 21:
                SearchActivity searchActivity = (SearchActivity) obj;
                // Restores the empty search state: the emptied text shows the cards the card
                // manager left on, and the results hide (8 is View.GONE).
                searchActivity.binding.searchEdit.setText("");
                searchActivity.binding.resultLayout.setVisibility(8);
                return;
            case 22:
                SeekbarContainerView seekbarContainerView = (SeekbarContainerView) obj;
                String tag2 = seekbarContainerView.type;
                SeekbarContainerBinding seekbarBinding = seekbarContainerView.binding;
                // Resets the seek bar to a value chosen by its type, then lets defaultProgress
                // override that value unless it is -1. For example, type "angle" ends at 180 with
                // defaultProgress -1 and at 90 with defaultProgress 90. Types not listed keep
                // their current progress unless defaultProgress is set. Switching on a null type
                // throws NullPointerException.
                switch (tag2) {
                    case "radius":
                        seekbarBinding.seekBar.setProgress(50);
                        break;
                    case "angle":
                        seekbarBinding.seekBar.setProgress(180);
                        break;
                    case "horizon_dist":
                        seekbarBinding.seekBar.setProgress(0);
                        break;
                    case "vertical_dist":
                        seekbarBinding.seekBar.setProgress(2);
                        break;
                    case "opacity":
                        seekbarBinding.seekBar.setProgress(255);
                        break;
                    case "scale":
                        seekbarBinding.seekBar.setProgress(100);
                        break;
                    case "position_1":
                        seekbarBinding.seekBar.setProgress(50);
                        break;
                    case "position_2":
                        seekbarBinding.seekBar.setProgress(50);
                        break;
                    case "width":
                        seekbarBinding.seekBar.setProgress(18);
                        break;
                    case "move_x":
                        seekbarBinding.seekBar.setProgress(50);
                        break;
                    case "move_y":
                        seekbarBinding.seekBar.setProgress(50);
                        break;
                    default:
                        break;
                }
                int progress = seekbarContainerView.defaultProgress;
                if (progress != -1) {
                    seekbarBinding.seekBar.setProgress(progress);
                    return;
                }
                return;
            case 23:
                SetDefaultLauncherActivity setDefaultLauncherActivity = (SetDefaultLauncherActivity) obj;
                int setDefaultInit = SetDefaultLauncherActivity.CLASS_INIT;
                setDefaultLauncherActivity.finish();
                return;
            case 24:
                // The selected flag is set before the host is notified with option 1 and before
                // dismiss runs, so code reached from either call already sees it set.
                OptionDialog optionDialog = (OptionDialog) obj;
                optionDialog.selected = true;
                optionDialog.host.onOptionSelected(1);
                optionDialog.dismiss();
                return;
            case 25:
                // Opens a ColorEditBottomSheetFragment on this fragment's child manager, seeded
                // with the shadow's color. If the manager or the color is null, the getClass()
                // calls throw NullPointerException and no sheet is shown.
                ShadowEditFragment shadowEditFragment = (ShadowEditFragment) obj;
                FragmentManager childFragmentManager = shadowEditFragment.getChildFragmentManager();
                childFragmentManager.getClass();
                ColorInfo colorInfo2 = shadowEditFragment.getShadow().getColor();
                colorInfo2.getClass();
                ColorEditBottomSheetFragment shadowColorFragment = new ColorEditBottomSheetFragment();
                shadowColorFragment.colorInfo = colorInfo2;
                shadowColorFragment.show(childFragmentManager, "ColorEditBottomSheetFragment");
                return;
            case 26:
                View sidebarView = (SidebarLayoutCustom) obj;
                boolean sidebarFlag = SidebarLayoutCustom.sEnabled;
                Context sidebarContext = sidebarView.getContext();
                int sidebarEditInit = SidebarEditActivity.CLASS_INIT;
                Intent putExtra = new Intent(sidebarContext, SidebarEditActivity.class).putExtra("isDark", false);
                sidebarContext.startActivity(putExtra);
                return;
            case 27:
                // Works like the shadow branch, except the sheet edits the style's fill color.
                FillEditFragment fillEditFragment = (FillEditFragment) obj;
                FragmentManager childFragmentManager2 = fillEditFragment.getChildFragmentManager();
                childFragmentManager2.getClass();
                ColorInfo fillColorInfo = fillEditFragment.getStyle().getFill();
                fillColorInfo.getClass();
                ColorEditBottomSheetFragment fillColorFragment = new ColorEditBottomSheetFragment();
                fillColorFragment.colorInfo = fillColorInfo;
                fillColorFragment.show(childFragmentManager2, "ColorEditBottomSheetFragment");
                return;
            // Hands the click to the hosting activity's back handling. requireActivity throws
            // IllegalStateException if the fragment is no longer attached.
            case 28:
                ((BackPressFragment) obj).requireActivity().onBackPressed();
                return;
            // Catches every code not listed above. It clears the theme search text, hides the
            // clear button and shows the hot layout again (0 is View.VISIBLE).
            default:
                ThemeSearchMainActivity themeSearchMainActivity = (ThemeSearchMainActivity) obj;
                int themeSearchInit = ThemeSearchMainActivity.CLASS_INIT;
                themeSearchMainActivity.getBinding().searchEdit.setText("");
                themeSearchMainActivity.getBinding().clearButton.setVisibility(8);
                themeSearchMainActivity.getBinding().hotLayout.setVisibility(0);
                return;
        }
    }
}
