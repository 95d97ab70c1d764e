package com.jallevia.launcher;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.WidgetConfig;
import com.example.search.SearchActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.jallevia.blurfilter.TeachingView;
import com.jallevia.launcher.alive.AliveJobService;
import com.jallevia.launcher.blur.LauncherRootBlurView;
import com.jallevia.launcher.data.DrawerResortManager;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.font.XLauncherFontApplier;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.model.x.launcher.R;
import com.welrovan.theme.store.util.WallpaperUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import services.ControlCenterService;

import unnamed.CallbackRunner;
import unnamed.ClickDispatcher2;
import unnamed.FontApplierRegistry;
import unnamed.LauncherPrefs;
import unnamed.LoadingDialog;
import unnamed.OsPhotoWidgetView;
import unnamed.TaskDispatcher;
import unnamed.OptionClickListener;
import unnamed.PreferenceUtils;
import unnamed.SectionFolderRunnable;
import unnamed.ShortcutEntry;
import unnamed.ShortcutListAdapter;
import unnamed.TaskRunnable3;
import unnamed.TaskRunnable4;
import unnamed.TaskRunnable5;
import unnamed.ThemeInfo;
import unnamed.ThemeSaver;
import unnamed.ThemeUtils;
import unnamed.ViewAdapterHolder;

/**
 * The home screen: the workspace's pages above the hotseat, with the app drawer and the widget
 * list laid over them when open. The model loads the apps and the saved layout, then binds them
 * here; tapping an icon starts its app.
 */
public class Launcher extends Activity implements View.OnClickListener, View.OnLongClickListener {
    static final int REQUEST_CREATE_APPWIDGET = 5;
    static final int REQUEST_BIND_APPWIDGET = 11;
    private static final int REQUEST_PICK_PHOTOS = 12;
    private static final int APPWIDGET_HOST_ID = 1024;
    private static final String SET_DEFAULT_PROMPTED = "set_default_launcher_prompted";
    private static final String LAST_RESET_TIMESTAMP = "last_reset_timestamp";
    private static final String TEACHING_SHOWN = "teaching_view_shown";
    /** Whether the first-run teaching overlay is running; its steps stop once it is not. */
    public static boolean isShowTeachingView;
    /** How long the overview's scale animation runs before a button's task starts. */
    public static final long SCALE_ANIMATION_DELAYED = 300L;

    /** A task that waits for the launcher to be resumed. */
    private static Runnable sPendingTask;
    private static boolean sResumed;

    public Workspace mWorkspace;
    public Hotseat mHotseat;
    public AppsCustomizePagedView mAppsCustomizeContent;
    public ListView mWidgetsView;
    public final ArrayList<AppWidgetProviderInfo> mWidgetsModel = new ArrayList<>();
    /** The apps that the drawer shows. */
    public final ArrayList<AppInfo> mDrawerShowApps = new ArrayList<>();
    /** The apps started from the home screen, newest first. */
    private final ArrayList<ShortcutInfo> mRecentApps = new ArrayList<>();
    /** The launcher's main-thread handler; it also takes the badge counts (Launcher$55 mode 0). */
    public final Handler mHandler = new Launcher$55(this, 0);
    /** Counts unread notifications on the model's worker thread (Launcher$54 mode 0). */
    private Handler mBadgeHandler;
    private final NotificationCloneManager mNotificationCloneManager = new NotificationCloneManager();
    private LauncherLoadingRippleBackground mLoadingView;
    private WeightWatcher mWeightWatcher;
    private LauncherModel mModel;
    private FrameLayout mRootLayout;
    private AppWidgetHost mAppWidgetHost;
    /** Applies the customization picker's reset configs. */
    private final Launcher$5 mResetConfigListener = new Launcher$5(this);
    /** Where a widget being added goes, and which widget it is. */
    private final ItemInfo mPendingAddInfo = new ItemInfo();
    private AppWidgetProviderInfo mPendingAddWidgetInfo;
    private int mPendingAppWidgetId = -1;
    /** Builds the blurred wallpaper once the first frame is drawn. */
    private final Runnable mDrawDelayedTask = new Runnable() {
        @Override
        public void run() {
            LauncherModel.sWorker.post(new Launcher$2(0));
        }
    };
    private LauncherRootBlurView mBlurView;
    /** The overview (edit mode) bar and its two tips. */
    LinearLayout mOverviewPanel;
    public View mOverviewDragPageTip;
    public View mOverviewCreateFolderTip;
    private final FolderManager mFolderManager = new FolderManager(this);
    /** Whether the next shake-tidy packs toward the top-left. */
    private final boolean[] mShakeStates = {false};
    private FolderExpandLayout mOpenFolder;
    /** The overview's buttons for the current page: make it the home page, show or hide it. */
    Button mOverviewHomeButton;
    Button mOverviewShowHideButton;
    private AlertDialog mTidyDialog;
    /** The sheets shown over the home screen, by tag. */
    final FragmentManager mFragmentManager = new FragmentManager(this);
    /** What layoutSettings gave when the pages were last bound. */
    private String mBoundSettings;
    /** The icon background that the settings chooser shows; none by default. */
    public static BitmapDrawable sBackgroundIconBelow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModel = LauncherAppState.getInstance(this).getModel();
        // The store's font screen applies fonts through the launcher's applier.
        FontApplierRegistry.applier = new XLauncherFontApplier(this);
        // Widgets sit in the launcher's own host view.
        mAppWidgetHost = new AppWidgetHost(this, APPWIDGET_HOST_ID) {
            @Override
            protected AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
                return new LauncherAppWidgetHostView(context);
            }
        };
        mWorkspace = new Workspace(this);
        mHotseat = new Hotseat(this);
        LinearLayout home = new LinearLayout(this);
        home.setOrientation(LinearLayout.VERTICAL);
        // The hotseat is as tall as one row of a page.
        home.addView(mWorkspace, new LinearLayout.LayoutParams(-1, 0, getDeviceProfile().numRows));
        home.addView(mHotseat, new LinearLayout.LayoutParams(-1, 0, 1));
        mAppsCustomizeContent = new AppsCustomizePagedView(this);
        mAppsCustomizeContent.setBackgroundColor(0xe0202020);
        mAppsCustomizeContent.setVisibility(View.GONE);
        // The drawer's last row stays above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(mAppsCustomizeContent, new Launcher$18(mAppsCustomizeContent, 0));
        mWidgetsView = new ListView(this);
        mWidgetsView.setBackgroundColor(0xe0202020);
        mWidgetsView.setVisibility(View.GONE);
        mWidgetsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addWidget(position);
            }
        });
        PageIndicator indicator = new PageIndicator(this, mWorkspace);
        mWorkspace.setPageIndicator(indicator);
        home.addView(indicator, 1, new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.page_indicator_height)));
        mWorkspace.setOnLongClickListener(new Launcher$46(this, 0));
        home.addView(createOverviewPanel());
        mRootLayout = new FrameLayout(this);
        mRootLayout.addView(home);
        mRootLayout.addView(mAppsCustomizeContent);
        mRootLayout.addView(mWidgetsView);
        setContentView(mRootLayout);
        mWorkspace.getViewTreeObserver().addOnDrawListener(new Launcher$53(this));
        mLoadingView = new LauncherLoadingRippleBackground(this);
        mRootLayout.addView(mLoadingView);
        mLoadingView.startRippleAnimation();
        mBadgeHandler = new Launcher$54(this, LauncherModel.sWorkerThread.getLooper());
        NotificationBadgeListener.sBadgeHandler = mBadgeHandler;
        mBadgeHandler.sendEmptyMessage(2015);
        // Debug: the memory overlay shows once its tracker service runs.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_debug_memory", false)) {
            startService(new Intent(this, MemoryTracker.class));
        }
        // The control centre and the notification centre run while their switch is on.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_enable_control_center", false)) {
            startService(new Intent(this, ControlCenterService.class));
        }
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_enable_notification_toolbar", false)) {
            startService(new Intent(this, OverlayService.class));
        }
        registerReceiver(mPackageReceiver, packageFilter());
        IntentFilter reload = new IntentFilter(XLauncherFontApplier.ACTION_FONT_CHANGED);
        reload.addAction(getPackageName() + ".ACTION_ICON_SHAPE_CHANGED");
        reload.addAction(getPackageName() + ".ACTION_APPLY_THEME");
        registerReceiver(mFontReceiver, reload, RECEIVER_NOT_EXPORTED);
        // The home screen keeps its orientation until it is loaded (Launcher$13 mode 2).
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        mModel.startLoader(this);
        LauncherResetConfig.observe(mResetConfigListener);
        // The keep-alive job runs every 15 minutes.
        JobInfo aliveJob = new JobInfo.Builder(AliveJobService.JOB_ID, new ComponentName(this, AliveJobService.class))
                .setPeriodic(15 * 60 * 1000L).build();
        LauncherModel.sWorker.post(new TaskRunnable5(0, getSystemService(JobScheduler.class), aliveJob));
    }

    private static IntentFilter packageFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        return filter;
    }

    /**
     * A font applied from the store's font list, icon shapes switched on or off in the icon-shape
     * screen, or a theme tapped in the store's My themes (saved as its page's Apply saves it): the
     * home screen is bound again in it.
     */
    private final BroadcastReceiver mFontReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ((getPackageName() + ".ACTION_APPLY_THEME").equals(intent.getAction())) {
                ThemeInfo theme = new ThemeInfo();
                theme.packageName = intent.getStringExtra("EXTRA_THEME_PKG");
                theme.name = intent.getStringExtra("EXTRA_THEME_NAME");
                ThemeSaver.save(Launcher.this, theme);
            }
            mModel.startLoader(Launcher.this);
        }
    };

    /**
     * A newly installed app gets its icon on the home screen; an updated one keeps its places
     * with its new label and icon (CallbackRunner kind 2).
     */
    private final BroadcastReceiver mPackageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String packageName = intent.getData().getSchemeSpecificPart();
            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                    for (AppInfo app : LauncherModel.loadAllApps(context)) {
                        if (app.componentName.getPackageName().equals(packageName)) {
                            mHandler.post(new CallbackRunner(2, Launcher.this, app.componentName));
                        }
                    }
                }
                return;
            }
            if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
                onPackageRemoved(packageName);
            } else {
                onPackageAdded(packageName);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (NotificationBadgeListener.sBadgeHandler == mBadgeHandler) {
            NotificationBadgeListener.sBadgeHandler = null;
        }
        unregisterReceiver(mPackageReceiver);
        unregisterReceiver(mFontReceiver);
        LauncherResetConfig.removeObserver(mResetConfigListener);
    }

    /** Takes the package's apps off the pages, the hotseat, the folders and the drawer. */
    void onPackageRemoved(String packageName) {
        Launcher$18 filter = new Launcher$18(packageName, 0);
        mDrawerShowApps.removeIf(new Predicate<AppInfo>() {
            @Override
            public boolean test(AppInfo app) {
                return filter.filterItem(null, app, app.componentName);
            }
        });
        mAppsCustomizeContent.setApps(mDrawerShowApps);
        ArrayList<Pair<ShortcutInfo, View>> gone = new ArrayList<>();
        mWorkspace.mapOverItems(true, new Workspace.ItemOperator() {
            @Override
            public boolean evaluate(ItemInfo info, View view) {
                if (info instanceof ShortcutInfo && ((ShortcutInfo) info).intent.getComponent() != null
                        && filter.filterItem(null, info, ((ShortcutInfo) info).intent.getComponent())) {
                    gone.add(Pair.create((ShortcutInfo) info, view));
                }
                return false;
            }
        });
        for (Pair<ShortcutInfo, View> item : gone) {
            removeItem(item.first, item.second);
        }
    }

    /** Deletes an item; a folder's item leaves its folder, a page's item its cells. */
    private void removeItem(ShortcutInfo item, View view) {
        if (view == null) {
            for (FolderInfo folder : LauncherModel.sBgDataModel.folders) {
                if (folder.id == item.container) {
                    folder.remove(item, false);
                }
            }
            return;
        }
        ((CellLayout) view.getParent().getParent()).removeViewFromCellLayout(view);
        LauncherModel.sBgDataModel.workspaceItems.remove(item);
        LauncherModel.deleteItemFromDatabase(this, item);
    }

    /** Adds an empty page after the last one, and saves it. */
    void addNewScreen() {
        long screenId = mWorkspace.getScreenIdForPageIndex(mWorkspace.getChildCount() - 1) + 1;
        LauncherModel.addScreen(this, screenId);
        mWorkspace.addScreen(screenId);
    }

    /**
     * Puts the package's apps in the first free cells of the pages, a new page when they are full,
     * then takes them out of the system folder.
     */
    void onPackageAdded(String packageName) {
        ArrayList<ItemInfo> added = new ArrayList<>();
        boolean toDesktop = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("pref_add_new_apps_icon_to_desktop", false);
        for (AppInfo app : LauncherModel.loadAllApps(this)) {
            if (!app.componentName.getPackageName().equals(packageName)) {
                continue;
            }
            mDrawerShowApps.add(app);
            if (!toDesktop) {
                continue;
            }
            ShortcutInfo info = new ShortcutInfo(app);
            int[] cell = new int[2];
            long screenId = findCellFrom(0, 1, 1, cell);
            LauncherModel.addItemToDatabase(this, info, LauncherSettings$Favorites.CONTAINER_DESKTOP,
                    screenId, cell[0], cell[1]);
            LauncherModel.sBgDataModel.workspaceItems.add(info);
            added.add(info);
            bindItems(new ArrayList<>(Collections.singletonList(info)));
        }
        mDrawerShowApps.sort(LauncherModel.getAppNameComparator());
        mAppsCustomizeContent.setApps(mDrawerShowApps);
        mHandler.post(new Launcher$132(this, added));
    }

    @Override
    protected void onStart() {
        super.onStart();
        mAppWidgetHost.startListening();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sResumed = true;
        mHandler.post(new Launcher$2(3));
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_hide_notification_bar", false)) {
            mHandler.post(new Launcher$13(this, 3));
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        removeBlurWorkspace();
        // Once, while another app is the home app: the prompt to make this one the default.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (!Utilities.isDefaultLauncher(this) && !prefs.getBoolean(SET_DEFAULT_PROMPTED, false)) {
            prefs.edit().putBoolean(SET_DEFAULT_PROMPTED, true).apply();
            SetDefaultLauncherDialog dialog = new SetDefaultLauncherDialog(this);
            dialog.setOnGoButtonOnclickListener(new Launcher$17(this, dialog));
            dialog.show();
        }
        // The teaching overlay shows once, on the first start.
        if (!prefs.getBoolean(TEACHING_SHOWN, false)) {
            prefs.edit().putBoolean(TEACHING_SHOWN, true).apply();
            new TeachingView(this).show(mRootLayout);
        }
        if (mWeightWatcher == null && MemoryTracker.sInstance != null) {
            mWeightWatcher = new WeightWatcher(this, MemoryTracker.sInstance);
            mRootLayout.addView(mWeightWatcher);
        }
        // Settings › Desktop or Library › Drawer changed since the last bind, or another theme was
        // applied: the home screen is laid out anew.
        if (mBoundSettings != null && (!mBoundSettings.equals(layoutSettings())
                || mModel.mIconCache.theme != ThemeUtils.getCurrentTheme(this))) {
            mModel.startLoader(this);
        }
    }

    /**
     * The grid, margins, icon and label look of the pages, and the drawer's icon size, hidden apps
     * and order, as the settings give them.
     */
    private String layoutSettings() {
        DeviceProfile grid = getDeviceProfile();
        return grid.numRows + "," + grid.numColumns + "," + grid.iconScale + "," + grid.iconTextScale + ","
                + grid.hideIconLabel + "," + grid.iconLabelColor + "," + grid.horizontalMargin + "," + grid.verticalMargin
                + "," + DrawerPrefActivity.getIconScale(this) + hiddenApps()
                + SettingData.getAppsSort(this) + DrawerResortManager.getInstance(this).prefs.getAll();
    }

    private Set<String> hiddenApps() {
        return PreferenceUtils.getPrefs(this).getStringSet(HideAppsShowActivity.PREF_HIDE_APPS,
                Collections.emptySet());
    }

    @Override
    protected void onPause() {
        super.onPause();
        sResumed = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAppWidgetHost.stopListening();
    }

    /** The overview (edit mode) bar: its tips, the current page's buttons, then the bar's buttons. */
    private LinearLayout createOverviewPanel() {
        mOverviewPanel = new LinearLayout(this);
        mOverviewPanel.setOrientation(LinearLayout.VERTICAL);
        mOverviewPanel.setVisibility(View.GONE);
        mOverviewDragPageTip = tip(R.string.overview_drag_page_tip);
        mOverviewCreateFolderTip = tip(R.string.overview_create_folder_tip);
        LinearLayout pageButtons = new LinearLayout(this);
        mOverviewHomeButton = overviewButton(R.string.overview_home_page, null);
        mOverviewShowHideButton = overviewButton(R.string.overview_show_page, null);
        mOverviewHomeButton.setOnClickListener(new Launcher$49(this, mOverviewHomeButton, mOverviewShowHideButton));
        mOverviewShowHideButton.setOnClickListener(new Launcher$50(this, mOverviewShowHideButton));
        pageButtons.addView(mOverviewHomeButton);
        pageButtons.addView(mOverviewShowHideButton);
        mOverviewPanel.addView(pageButtons);
        // The bar's buttons, each running the Launcher$40 mode of its place.
        int[] labels = {R.string.overview_shake, R.string.overview_folder, R.string.overview_wallpaper,
                R.string.overview_widgets, R.string.overview_settings, R.string.overview_effects,
                R.string.overview_tidy, R.string.overview_search, R.string.overview_voice};
        LinearLayout bar = new LinearLayout(this);
        for (int mode = 0; mode < labels.length; mode++) {
            bar.addView(overviewButton(labels[mode], new Launcher$40(this, mode)));
        }
        bar.addView(overviewButton(R.string.overview_tips_button, new Launcher$41(this, 0)));
        bar.addView(overviewButton(R.string.overview_classify, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classifyApps();
            }
        }));
        // The icon-colour sheet; a theme that it fails to apply gives the saved icons back.
        bar.addView(overviewButton(R.string.overview_icon_colour, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorIconEditBottomDialogFragment sheet = new ColorIconEditBottomDialogFragment();
                sheet.setColorCallback(new ColorIconEditBottomDialogFragment.ColorPickerHubCallback() {
                    @Override
                    public void handleUpdateThemeError() {
                        mModel.startLoader(Launcher.this);
                    }
                });
                sheet.show(mFragmentManager, ColorIconEditBottomDialogFragment.TAG);
            }
        }));
        bar.addView(overviewButton(R.string.overview_sidebar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSidebar();
            }
        }));
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        scroll.addView(bar);
        mOverviewPanel.addView(scroll);
        return mOverviewPanel;
    }

    private TextView tip(int text) {
        TextView tip = new TextView(this);
        tip.setText(text);
        tip.setTextColor(0xffffffff);
        tip.setVisibility(View.GONE);
        mOverviewPanel.addView(tip);
        return tip;
    }

    private Button overviewButton(int label, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        return button;
    }

    /** The sidebar over the home screen; back hides it. */
    SidebarLayoutCustom mSidebar;

    /**
     * Shows the sidebar: its content is inflated once (TaskRunnable3 17) and shown when loaded
     * (ViewAdapterHolder 11), padded above the bars (TaskRunnable4 20); an edited list loads
     * again; the chosen city's weather is fetched on the loader thread (CallbackRunner 12).
     */
    void showSidebar() {
        if (mSidebar == null) {
            mSidebar = new SidebarLayoutCustom(this);
            mSidebar.setBackgroundColor(0xffffffff);
            mSidebar.loadCallback = new ViewAdapterHolder(mSidebar, 11);
            mRootLayout.addView(mSidebar);
        }
        mWorkspace.exitOverviewMode(-1, false);
        mSidebar.setVisibility(View.VISIBLE);
        new TaskRunnable3(mSidebar, 17).run();
        if (SidebarLayoutCustom.configChanged) {
            mSidebar.loadContent(this);
        }
        new TaskRunnable4(20, mSidebar, this).run();
        LauncherModel.sWorker.post(new CallbackRunner(12, mSidebar, mSidebar));
    }

    @Override
    public void onBackPressed() {
        if (mSidebar != null && mSidebar.getVisibility() == View.VISIBLE) {
            mSidebar.setVisibility(View.GONE);
        } else if (mOpenFolder != null) {
            closeFolder();
        } else if (mWidgetsView.getVisibility() == View.VISIBLE) {
            showWorkspace();
        } else if (mWorkspace.isInOverviewMode()) {
            mWorkspace.exitOverviewMode(-1, true);
        } else {
            showWorkspace();
        }
    }

    /** Gmail's badge flag: its package, then its launcher activity. */
    static String gmail_icon_name = "com.google.android.gm;com.google.android.gm.ConversationListActivityGmail";

    /** Gmail's unread notifications, as the notification listener sees them. */
    static int getNotificationCount(Launcher launcher) {
        return NotificationBadgeListener.countFor(gmail_icon_name.split(";")[0]);
    }

    static NotificationCloneManager getNotificationCloneManager(Launcher launcher) {
        return launcher.mNotificationCloneManager;
    }

    /** Shows count unread notifications on the icons of the flag's package. */
    static void updateNotificationBadge(Launcher launcher, String flag, int count) {
        launcher.mHandler.post(new Launcher$56(launcher, flag, count));
    }

    static FolderManager getFolderManager(Launcher launcher) {
        return launcher.mFolderManager;
    }

    static boolean[] getShakeStates(Launcher launcher) {
        return launcher.mShakeStates;
    }

    /** Keeps the overview's page buttons in step with the current page. */
    void onPageChanged() {
        if (mOverviewHomeButton == null) {
            return;
        }
        int page = mWorkspace.getCurrentPage();
        View layout = mWorkspace.getChildAt(page);
        mOverviewHomeButton.setSelected(page == mWorkspace.getWorkspaceMDefaultPage(false));
        mOverviewShowHideButton.setSelected(layout == null
                || !((PagedView$LayoutParams) layout.getLayoutParams()).disableVisible);
    }

    /** Shows the overview bar and its tips in place of the hotseat, or hides them. */
    void onOverviewModeChanged(boolean overview) {
        onPageChanged();
        int visibility = overview ? View.VISIBLE : View.GONE;
        mOverviewPanel.setVisibility(visibility);
        mOverviewDragPageTip.setVisibility(visibility);
        mOverviewCreateFolderTip.setVisibility(visibility);
        mHotseat.setVisibility(overview ? View.GONE : View.VISIBLE);
    }

    /** A long press on the home screen or on an item in an open folder: edit mode. */
    @Override
    public boolean onLongClick(View v) {
        closeFolder();
        mWorkspace.enterOverviewMode(true);
        return true;
    }

    void openFolder(FolderIcon icon, int mode) {
        closeFolder();
        mOpenFolder = new FolderExpandLayout(this, icon.getFolderInfo(), 3 + mode);
        mRootLayout.addView(mOpenFolder);
    }

    void closeFolder() {
        if (mOpenFolder != null) {
            mRootLayout.removeView(mOpenFolder);
            mOpenFolder = null;
        }
    }

    public static LauncherModel getModel(Launcher launcher) {
        return launcher.mModel;
    }

    public DeviceProfile getDeviceProfile() {
        return LauncherAppState.getInstance(this).getDynamicGrid().getDeviceProfile();
    }

    static FrameLayout getRootLayout(Launcher launcher) {
        return launcher.mRootLayout;
    }

    static Runnable getDrawDelayedTask(Launcher launcher) {
        return launcher.mDrawDelayedTask;
    }

    static AppWidgetHost getAppWidgetHost(Launcher launcher) {
        return launcher.mAppWidgetHost;
    }

    static ItemInfo getPendingAddInfo(Launcher launcher) {
        return launcher.mPendingAddInfo;
    }

    static AppWidgetProviderInfo getPendingAddWidgetInfo(Launcher launcher) {
        return launcher.mPendingAddWidgetInfo;
    }

    /** Runs the task now when the launcher is in front, else once it is resumed. */
    static void postRunnable(Launcher launcher, Runnable task) {
        if (sResumed) {
            launcher.mHandler.post(task);
        } else {
            sPendingTask = task;
        }
    }

    static void runPendingTask() {
        Runnable task = sPendingTask;
        sPendingTask = null;
        if (task != null) {
            task.run();
        }
    }

    void bindAllApplications(ArrayList<AppInfo> apps) {
        if (mLoadingView != null) {
            mRootLayout.removeView(mLoadingView);
            mLoadingView = null;
        }
        mDrawerShowApps.clear();
        // The apps hidden in the settings stay out of the drawer.
        Set<String> hidden = hiddenApps();
        for (AppInfo app : apps) {
            if (!hidden.contains(app.componentName.flattenToString())) {
                mDrawerShowApps.add(app);
            }
        }
        DrawerResortManager.getInstance(this).sort(this, mDrawerShowApps);
        mAppsCustomizeContent.setApps(mDrawerShowApps);
    }

    void bindScreens(ArrayList<Long> screenIds) {
        mBoundSettings = layoutSettings();
        mWorkspace.removeAllScreens();
        CellLayout hotseat = mHotseat.getLayout();
        for (View item : hotseat.getAllChildInReadingOrder()) {
            hotseat.removeViewFromCellLayout(item);
        }
        for (long screenId : screenIds) {
            ((PagedView$LayoutParams) mWorkspace.addScreen(screenId).getLayoutParams()).disableVisible =
                    SettingData.getPrefIsScreenHide(this, screenId);
        }
        mWorkspace.setCurrentPage(mWorkspace.mDefaultPage);
    }

    void bindItems(ArrayList<ItemInfo> items) {
        ArrayList<View> offGrid = new ArrayList<>();
        for (ItemInfo item : items) {
            CellLayout layout = item.container == LauncherSettings$Favorites.CONTAINER_HOTSEAT
                    ? mHotseat.getLayout() : mWorkspace.getScreenWithId(item.screenId);
            View view;
            if (layout == null) {
                continue;
            } else if (item.itemType == 5) {
                view = OSWidgets.createView(this, (LauncherAppWidgetInfo) item);
                if (view == null) {
                    continue;
                }
            } else if (item instanceof LauncherAppWidgetInfo) {
                int id = ((LauncherAppWidgetInfo) item).appWidgetId;
                AppWidgetProviderInfo info = AppWidgetManager.getInstance(this).getAppWidgetInfo(id);
                if (info == null) {
                    continue;
                }
                view = mAppWidgetHost.createView(this, id, info);
                view.setTag(item);
            } else if (item instanceof FolderInfo) {
                view = new FolderIcon(this, (FolderInfo) item);
            } else {
                BubbleTextView icon = new BubbleTextView(this);
                icon.applyFromShortcutInfo((ShortcutInfo) item);
                icon.setOnClickListener(this);
                icon.setOnLongClickListener(this);
                view = icon;
            }
            if (!layout.addViewToCellLayout(view, new CellLayout.LayoutParams(item.cellX, item.cellY, item.spanX, item.spanY))
                    && item.container == LauncherSettings$Favorites.CONTAINER_DESKTOP) {
                offGrid.add(view);
            }
        }
        // Items off a smaller grid go to the next free cells, on a later page or a new one, and are saved there.
        for (View view : offGrid) {
            ItemInfo item = (ItemInfo) view.getTag();
            int[] cell = new int[2];
            long screenId = findCellFrom(mWorkspace.indexOfChild(mWorkspace.getScreenWithId(item.screenId)),
                    item.spanX, item.spanY, cell);
            LauncherModel.moveItemInDatabase(this, item, item.container, screenId, cell[0], cell[1]);
            mWorkspace.getScreenWithId(screenId).addViewToCellLayout(view,
                    new CellLayout.LayoutParams(cell[0], cell[1], item.spanX, item.spanY));
        }
    }

    /**
     * The screen id of the first page from page on with free cells for the span, whose top-left
     * goes into cell; a new page when all are full.
     */
    private long findCellFrom(int page, int spanX, int spanY, int[] cell) {
        while (page < mWorkspace.getChildCount()
                && !((CellLayout) mWorkspace.getChildAt(page)).findCellForSpan(spanX, spanY, cell)) {
            page++;
        }
        if (page == mWorkspace.getChildCount()) {
            addNewScreen();
            cell[0] = cell[1] = 0;
        }
        return mWorkspace.getScreenIdForPageIndex(page);
    }

    void bindWidgetsModel(ArrayList<AppWidgetProviderInfo> widgets) {
        ArrayList<String> labels = new ArrayList<>();
        for (AppWidgetProviderInfo info : widgets) {
            labels.add(info.loadLabel(getPackageManager()));
        }
        // The launcher's own widgets follow the installed ones.
        for (int label : OSWidgets.LABELS) {
            labels.add(getString(label));
        }
        mWidgetsView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // In overview mode a tap on a page's icon picks it for a new folder.
        if (mWorkspace.isInOverviewMode() && v.getParent() instanceof ShortcutAndWidgetContainer) {
            mWorkspace.toggleDragView(v);
        } else if (tag instanceof ShortcutInfo) {
            // Started as the shortcut panel starts its entries: the launcher's own open its screens.
            Intent intent = ((ShortcutInfo) tag).intent;
            ShortcutEntry entry = new ShortcutEntry((ShortcutInfo) tag,
                    intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage());
            new OptionClickListener(new ShortcutListAdapter(this, Collections.singletonList(entry)), 0, 3).onClick(v);
            mRecentApps.remove(tag);
            mRecentApps.add(0, (ShortcutInfo) tag);
        }
    }

    public void showAllApps(boolean animated, boolean resetPage) {
        if (resetPage) {
            mAppsCustomizeContent.setCurrentPage(0);
        }
        mAppsCustomizeContent.setVisibility(View.VISIBLE);
        if (animated) {
            ObjectAnimator.ofFloat(mAppsCustomizeContent, View.ALPHA, 0f, 1f).start();
        }
    }

    /** Lists the installed widgets, then shows the list with focus on it. */
    void showWidgets() {
        mWidgetsModel.clear();
        mWidgetsModel.addAll(AppWidgetManager.getInstance(this).getInstalledProviders());
        new Launcher$13(this, 1).run();
        mWidgetsView.setVisibility(View.VISIBLE);
        mHandler.post(new Launcher$13(this, 8));
    }

    /** Binds the hotseat's items, the favourites that every page shares. */
    void bindCommonItems(ArrayList<ItemInfo> items) {
        bindItems(items);
    }

    /** Lets the home screen draw under a hidden status bar. */
    void hideNotificationBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Pulling the pages down and the bar's Search: the recent apps, then the search page. */
    @Override
    public boolean onSearchRequested() {
        new ClickDispatcher2(this, 5).onClick(null);
        return true;
    }

    void startVoice() {
        startSafely(new Intent(RecognizerIntent.ACTION_WEB_SEARCH));
    }

    private boolean startSafely(Intent intent) {
        try {
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * The tidy dialog: its checkbox (rarely used apps too) is saved as it changes; its button
     * tidies.
     */
    void showTidyDialog() {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        CheckBox withRarely = new CheckBox(this);
        withRarely.setText(R.string.tidy_icon_with_rarely);
        withRarely.setChecked(LauncherPrefs.getInstance(this).getPrefs(LauncherPrefs.getPrefName(this))
                .getBoolean("tidy_icon_with_rarely", false));
        withRarely.setOnCheckedChangeListener(new Launcher$22(this, withRarely));
        Button tidy = new Button(this);
        tidy.setText(R.string.overview_tidy);
        tidy.setOnClickListener(new Launcher$24(this, withRarely));
        content.addView(withRarely);
        content.addView(tidy);
        mTidyDialog = new AlertDialog.Builder(this, ThemeUtils.getDialogTheme(this))
                .setTitle(R.string.tidy_dialog_title).setView(content).show();
    }

    /**
     * Tidies the desktop on the worker thread: with rarely used apps, every drawer app missing
     * from the desktop is added too; without, the items are only put in order. The process then
     * restarts to load the new layout.
     */
    static void tidyIcons(Launcher launcher, boolean withRarely) {
        launcher.mTidyDialog.dismiss();
        // The tidy fills pages from the second one on, so there must be one.
        if (launcher.mWorkspace.getChildCount() == 1) {
            launcher.addNewScreen();
        }
        LauncherModel.sWorker.post(new Launcher$13(launcher, withRarely ? 5 : 6));
    }

    /** Closes the drawer and the widget list. */
    void showWorkspace() {
        mAppsCustomizeContent.setVisibility(View.GONE);
        // The drawer's last row stays above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(mAppsCustomizeContent, new Launcher$18(mAppsCustomizeContent, 0));
        mWidgetsView.setVisibility(View.GONE);
    }

    /** Adds the listed widget at the position: an installed one, else one of the launcher's own. */
    void addWidget(int position) {
        if (position < mWidgetsModel.size()) {
            addAppWidget(mWidgetsModel.get(position));
        } else {
            OSWidgets.add(this, position - mWidgetsModel.size());
        }
    }

    /**
     * Adds the widget to the current page: binds a new widget id to it, then runs its configure
     * activity if it has one.
     */
    void addAppWidget(AppWidgetProviderInfo info) {
        mPendingAddInfo.container = LauncherSettings$Favorites.CONTAINER_DESKTOP;
        mPendingAddInfo.screenId = mWorkspace.getScreenIdForPageIndex(mWorkspace.getCurrentPage());
        mPendingAddWidgetInfo = info;
        mPendingAppWidgetId = mAppWidgetHost.allocateAppWidgetId();
        if (AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(mPendingAppWidgetId, info.provider)) {
            configureOrAddAppWidget();
        } else {
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAppWidgetId)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider);
            startActivityForResult(intent, REQUEST_BIND_APPWIDGET);
        }
    }

    private void configureOrAddAppWidget() {
        if (mPendingAddWidgetInfo.configure != null) {
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                    .setComponent(mPendingAddWidgetInfo.configure)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAppWidgetId);
            startActivityForResult(intent, REQUEST_CREATE_APPWIDGET);
        } else {
            mHandler.post(new Launcher$15(mPendingAppWidgetId, RESULT_OK, null, this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photos picked for the photo widget go to it (TaskDispatcher 17).
        if (requestCode == REQUEST_PICK_PHOTOS && resultCode == RESULT_OK) {
            ArrayList<Uri> photos = new ArrayList<>();
            for (String path : data.getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT)) {
                photos.add(Uri.fromFile(new File(path)));
            }
            new TaskDispatcher(this, 17).dispatch(photos);
        }
        if (requestCode != REQUEST_CREATE_APPWIDGET && requestCode != REQUEST_BIND_APPWIDGET) {
            return;
        }
        int appWidgetId = data != null ? data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAppWidgetId)
                : mPendingAppWidgetId;
        if (resultCode == RESULT_CANCELED) {
            new Launcher$52(this, appWidgetId).start();
            mHandler.post(new Launcher$16(this, resultCode));
        } else if (requestCode == REQUEST_BIND_APPWIDGET) {
            configureOrAddAppWidget();
        } else {
            mHandler.post(new Launcher$15(appWidgetId, resultCode, null, this));
        }
    }

    /**
     * Places a bound widget in the first free cells of its screen that fit its size; a widget
     * that fits nowhere is deleted again.
     */
    static void completeAddAppWidget(Launcher launcher, int appWidgetId, long container, long screenId,
            AppWidgetHostView hostView, AppWidgetProviderInfo info) {
        CellLayout layout = launcher.mWorkspace.getScreenWithId(screenId);
        int[] cell = new int[2];
        int spanX = layout == null ? 1 : layout.spanForSize(info.minWidth, true);
        int spanY = layout == null ? 1 : layout.spanForSize(info.minHeight, false);
        if (layout == null || !layout.findCellForSpan(spanX, spanY, cell)) {
            Toast.makeText(launcher, R.string.out_of_space, Toast.LENGTH_SHORT).show();
            new Launcher$52(launcher, appWidgetId).start();
            return;
        }
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(appWidgetId);
        item.spanX = spanX;
        item.spanY = spanY;
        LauncherModel.addItemToDatabase(launcher, item, container, screenId, cell[0], cell[1]);
        LauncherModel.sBgDataModel.workspaceItems.add(item);
        if (hostView == null) {
            hostView = launcher.mAppWidgetHost.createView(launcher, appWidgetId, info);
        }
        hostView.setTag(item);
        layout.addViewToCellLayout(hostView, new CellLayout.LayoutParams(cell[0], cell[1], spanX, spanY));
    }

    /** Goes back to the home screen, later when something was dropped so it can be seen. */
    void exitSpringLoadedDragModeDelayed(boolean successfulDrop, boolean extendedDelay) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showWorkspace();
            }
        }, successfulDrop ? (extendedDelay ? 600 : 300) : 0);
    }

    /** Lays the blurred wallpaper over the launcher; it fades away when the launcher resumes. */
    void addBlurWorkspace(int mode) {
        if (mBlurView != null) {
            return;
        }
        mBlurView = new LauncherRootBlurView(this);
        File blur = WallpaperUtils.getWallpaperBlurFile(this);
        if (blur.exists()) {
            mBlurView.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(blur.getPath())));
        } else {
            mBlurView.setBackgroundColor(0xc0000000);
        }
        mRootLayout.addView(mBlurView);
    }

    private void removeBlurWorkspace() {
        if (mBlurView != null) {
            ObjectAnimator fade = ObjectAnimator.ofFloat(mBlurView, View.ALPHA, 1f, 0f);
            fade.addListener(new Launcher$130(this, mBlurView));
            mBlurView = null;
            fade.start();
        }
    }

    /** The time of the last reset config applied; a config is applied once. */
    static long getLastResetTimestamp(Launcher launcher) {
        return PreferenceManager.getDefaultSharedPreferences(launcher).getLong(LAST_RESET_TIMESTAMP, 0L);
    }

    static void setLastResetTimestamp(Launcher launcher, long timestamp) {
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putLong(LAST_RESET_TIMESTAMP, timestamp).apply();
    }

    /**
     * Resets the home screen: the saved layout is cleared and laid out anew as on the first start,
     * then the config's widgets are placed on the first page.
     */
    static void applyResetConfig(Launcher launcher, LauncherResetConfig config) {
        LauncherModel.sWorker.post(new Runnable() {
            @Override
            public void run() {
                ContentResolver resolver = launcher.getContentResolver();
                resolver.delete(LauncherSettings$Favorites.CONTENT_URI, null, null);
                resolver.delete(LauncherSettings$WorkspaceScreens.CONTENT_URI, null, null);
            }
        });
        launcher.mModel.startLoader(launcher);
        // Queued behind the load, whose binding reaches the main thread first.
        LauncherModel.sWorker.post(new Runnable() {
            @Override
            public void run() {
                launcher.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        AppWidgetManager manager = AppWidgetManager.getInstance(launcher);
                        List<AppWidgetProviderInfo> installed = manager.getInstalledProviders();
                        for (WidgetConfig widget : config.getWidgets()) {
                            ComponentName provider = new ComponentName(widget.packageName, widget.className);
                            for (AppWidgetProviderInfo info : installed) {
                                if (info.provider.equals(provider)) {
                                    int id = launcher.mAppWidgetHost.allocateAppWidgetId();
                                    if (manager.bindAppWidgetIdIfAllowed(id, provider)) {
                                        completeAddAppWidget(launcher, id, LauncherSettings$Favorites.CONTAINER_DESKTOP,
                                                launcher.mWorkspace.getScreenIdForPageIndex(0), null, info);
                                    } else {
                                        launcher.mAppWidgetHost.deleteAppWidgetId(id);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /** Hands the recently started apps to the search page. */
    public void setRecentAppsToSearchPage() {
        SearchActivity.recentLabels.clear();
        SearchActivity.recentComponents.clear();
        for (ShortcutInfo info : mRecentApps) {
            SearchActivity.recentLabels.add(String.valueOf(info.title));
            SearchActivity.recentComponents.add(info.intent.getComponent());
        }
    }

    /** Reloads an app's label and icon wherever it shows on the home screen. */
    public static void updateComponent(Launcher launcher, ComponentName component) {
        PackageManager pm = launcher.getPackageManager();
        launcher.mWorkspace.mapOverItems(true, new Workspace.ItemOperator() {
            @Override
            public boolean evaluate(ItemInfo info, View view) {
                if (info instanceof ShortcutInfo && component.equals(((ShortcutInfo) info).intent.getComponent())) {
                    try {
                        ActivityInfo activity = pm.getActivityInfo(component, 0);
                        info.title = activity.loadLabel(pm);
                        ((ShortcutInfo) info).icon = activity.loadIcon(pm);
                        if (view instanceof BubbleTextView) {
                            ((BubbleTextView) view).applyFromShortcutInfo((ShortcutInfo) info);
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // a component that is gone keeps its last label and icon
                    }
                }
                return false;
            }
        });
    }

    /** The photo widget waiting for the photos its picker returns, or null. */
    public OsPhotoWidgetView osPhotoWidget;

    /** Opens the image picker for the photo widget, up to nine photos. */
    public void pickPhotos(OsPhotoWidgetView widget) {
        osPhotoWidget = widget;
        startActivityForResult(new Intent(this, ImageSelectorActivity.class)
                .putExtra(ImageSelectorActivity.EXTRA_MAX_COUNT, 9), REQUEST_PICK_PHOTOS);
    }
    private DragLayer mDragLayer;

    /** The layer over the whole launcher that dragged views float in; made on first use. */
    public DragLayer getDragLayer() {
        if (mDragLayer == null && mRootLayout != null) {
            mDragLayer = new DragLayer(this);
            mRootLayout.addView(mDragLayer, new FrameLayout.LayoutParams(-1, -1));
            mDragLayer.requestApplyInsets();
        }
        return mDragLayer;
    }

    /** Shows the widget list; false leaves the home screen as it is. */
    public void showWidgetsView(boolean show) {
        if (show) {
            showWidgets();
        }
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }

    /** Shows the drawer's apps again, with the icons they have now. */
    public void refreshAllAppsView() {
        mAppsCustomizeContent.setApps(mDrawerShowApps);
    }

    /** The folders made on the home screen, by id. */
    public static final HashMap<Long, FolderInfo> sFolders = new HashMap<>();

    /** The hotseat's grid for the hotseat container, else the page of the screen id. */
    public CellLayout getCellLayout(long container, long screenId) {
        return container == LauncherSettings$Favorites.CONTAINER_HOTSEAT ? mHotseat.getLayout()
                : mWorkspace.getScreenWithId(screenId);
    }

    /** While the model loads, the pages are about to be bound anew. */
    public boolean isWorkspaceLocked() {
        return mModel.isLoadingWorkspace();
    }

    /**
     * Moves the home screen's apps into folders by their store category (games, social, ...): one
     * folder per category, made behind a loading dialog by SectionFolderRunnable mode 1.
     */
    void classifyApps() {
        LinkedHashMap<CharSequence, LauncherBean> beans = new LinkedHashMap<>();
        for (ItemInfo item : LauncherModel.sBgDataModel.workspaceItems) {
            if (item instanceof ShortcutInfo) {
                addToCategory(beans, (ShortcutInfo) item, null);
            }
        }
        // A category's folder is made anew, so its apps go into the new one.
        for (FolderInfo folder : LauncherModel.sBgDataModel.folders) {
            for (ShortcutInfo item : folder.contents) {
                addToCategory(beans, item, folder.title);
            }
        }
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.show();
        mHandler.post(new SectionFolderRunnable(this, mWorkspace, new ArrayList<>(beans.values()), this, dialog));
    }

    /** Adds the app to its category's bean; one in a folder only when the folder is of that category. */
    private void addToCategory(Map<CharSequence, LauncherBean> beans, ShortcutInfo item, CharSequence folder) {
        CharSequence title;
        if (item.intent.getComponent() == null) {
            return;
        }
        try {
            title = ApplicationInfo.getCategoryTitle(this, getPackageManager()
                    .getApplicationInfo(item.intent.getComponent().getPackageName(), 0).category);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // Apps without a category stay where they are.
        if (title != null && (folder == null || TextUtils.equals(title, folder))) {
            beans.computeIfAbsent(title, new Function<CharSequence, LauncherBean>() {
                @Override
                public LauncherBean apply(CharSequence t) {
                    return new LauncherBean(t.toString());
                }
            }).getApps().add(item);
        }
    }
}
