/*
 * Routes clicks from many screens through one listener: the kind fixed at construction picks a
 * branch, and each branch casts target to the type it expects, so a kind paired with the wrong
 * target fails with ClassCastException on click. Branches close screens, return a selection of
 * apps, save widget and sidebar settings, open search pages, toggle a theme like, show a wallpaper
 * preview or flip a temperature unit. Kinds 0 to 12 each have their own branch, and every other
 * value falls through to the unit toggle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckedTextView;
import android.widget.Toast;

import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.ThemeLikeStore;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.tortadex.search.SearchActivity;
import com.model.x.launcher.R;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.blurfilter.TeachingView;
import com.jallevia.launcher.Launcher;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.jallevia.widget.search.SelectSearchStyleActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import java.util.ArrayList;

public final class ClickDispatcher2 implements View.OnClickListener {
    // Selects which click action runs for the target.
    public final int kind;
    /**
     * Object the chosen branch acts on; the type it must have depends on kind.
     */
    public final Object target;

    public ClickDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DismissibleDialog dialog = (DismissibleDialog) obj;
                dialog.dismiss();
                // Drops the dialog's callback reference once the dialog is gone.
                dialog.callback = null;
                return;
            case 1:
                ((SearchActivity) obj).finish();
                return;
            case 2:
                SelectAppsActivity selectAppsActivity = (SelectAppsActivity) obj;
                // While confirmation is disabled, the click does nothing.
                if (selectAppsActivity.confirmEnabled) {
                    Intent intent = new Intent();
                    ArrayList arrayList = new ArrayList();
                    // Collects the component names of checked entries from the shared static list,
                    // in list order.
                    for (int i2 = 0; i2 < SelectAppsActivity.sAppList.size(); i2++) {
                        if (((AppItem) SelectAppsActivity.sAppList.get(i2)).selected) {
                            arrayList.add(((AppItem) SelectAppsActivity.sAppList.get(i2)).componentName);
                        }
                    }
                    // Example: with minSelection 3 and two checked apps, a toast asks for more and
                    // the activity stays open; with three or more, the names are returned under
                    // extra_selected with RESULT_OK (-1) and the activity finishes.
                    if (arrayList.size() >= selectAppsActivity.minSelection) {
                        intent.putExtra("extra_selected", arrayList);
                        selectAppsActivity.setResult(-1, intent);
                        selectAppsActivity.finish();
                        return;
                    }
                    Toast.makeText(selectAppsActivity, "Please select at least " + selectAppsActivity.minSelection + " apps", 0).show();
                    return;
                }
                return;
            case 3:
                SelectSearchStyleActivity selectSearchStyleActivity = (SelectSearchStyleActivity) obj;
                int widgetId = selectSearchStyleActivity.appWidgetId;
                int id = view.getId();
                // Any other clicked id stores an empty style string.
                String str = "";
                if (id == R.id.enhanced_search_style) {
                    str = "enhanced_style";
                } else if (id == R.id.google_search_style) {
                    str = "google_style";
                }
                // The style is keyed by the widget id as text and written with commit, which is
                // synchronous, so it is saved before the broadcast below asks for the widget view.
                selectSearchStyleActivity.getSharedPreferences("search_widget_pref", 4).edit().putString("" + widgetId, str).commit();
                Intent intent2 = new Intent("action_create_search_widget_view");
                intent2.putExtra("appWidgetId", selectSearchStyleActivity.appWidgetId);
                int sharedFlag = ClockLauncherHelper.sharedFlag;
                intent2.putExtra("is_drop_widget", selectSearchStyleActivity.isDropWidget);
                // Delivery of the broadcast is restricted to a single package.
                intent2.setPackage("com.model.x.launcher");
                selectSearchStyleActivity.sendBroadcast(intent2);
                selectSearchStyleActivity.finish();
                return;
            case 4:
                SidebarEditActivity sidebarEditActivity = (SidebarEditActivity) obj;
                ArrayList arrayList2 = sidebarEditActivity.items;
                // Each item is followed by a semicolon, so [a, b] becomes "a;b;" and an empty list
                // stores an empty string.
                StringBuilder sb = new StringBuilder();
                for (int i5 = 0; i5 < arrayList2.size(); i5++) {
                    sb.append((String) arrayList2.get(i5));
                    sb.append(";");
                }
                sidebarEditActivity.getSharedPreferences("sidebar_pref_name", 0).edit().putString("sidebar_list_cfg", sb.toString()).commit();
                // Raised only after the commit, so code that sees the flag finds the new list
                // already saved.
                SidebarLayoutCustom.configChanged = true;
                sidebarEditActivity.finish();
                return;
            case 5:
                Context context = (Context) obj;
                // Only a Launcher context gets its recent apps pushed to the search page before
                // the search screen starts.
                if (context instanceof Launcher) {
                    ((Launcher) context).setRecentAppsToSearchPage();
                }
                com.example.search.SearchActivity.start(context, true, false);
                return;
            case 6:
                WeatherOptionItem option = (WeatherOptionItem) obj;
                // Applies the option's selection before the option is closed.
                WidgetWeatherActivity.applySelection(WeatherOptionItem.getSelection(option));
                WidgetWeatherActivity.closeOption(option);
                return;
            case 7:
                SwipeMenuView swipeMenuView = (SwipeMenuView) obj;
                // Forwards only when d is set and a is non-null with a() true; d must be a
                // SettingsBridge, and it receives the layout, the adapter position of b, the
                // clicked view's id and c.
                if (swipeMenuView.d != null) {
                    SwipeMenuLayout swipeMenuLayout = swipeMenuView.a;
                    if (swipeMenuLayout != null && swipeMenuLayout.a()) {
                        SwipeListener clickListener = swipeMenuView.d;
                        SwipeMenuLayout swipeMenuLayout2 = swipeMenuView.a;
                        ((SettingsBridge) clickListener).forwardSwipe(swipeMenuLayout2, swipeMenuView.b.getAdapterPosition(), view.getId(), swipeMenuView.c);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ((TeachingView) obj).hide();
                return;
            case 9:
                ThemeDownloadActivity themeDownloadActivity = (ThemeDownloadActivity) obj;
                ThemeInfo themeInfo = themeDownloadActivity.theme;
                // The count and the liked flag are re-read from the store on each click, so the
                // toggle follows saved state rather than earlier field values.
                themeDownloadActivity.likeCount = ThemeLikeStore.getLikeCount(themeDownloadActivity, themeInfo.likeCount, themeInfo.name);
                boolean liked = ThemeLikeStore.isLiked(themeDownloadActivity, themeDownloadActivity.theme.name);
                themeDownloadActivity.liked = liked;
                // Example: a stored count of 10, not liked, shows and saves 11 and marks the theme
                // liked; the next click reads 11 and liked, then shows and saves 10. The likeCount
                // field itself keeps the pre-click count.
                if (!liked) {
                    ThemeLikeStore.addLike(themeDownloadActivity, themeDownloadActivity.theme);
                    themeDownloadActivity.likeCountView.setText((themeDownloadActivity.likeCount + 1) + "");
                    ThemeLikeStore.saveLikeCount(themeDownloadActivity, themeDownloadActivity.likeCount + 1, themeDownloadActivity.theme.name);
                    themeDownloadActivity.theme.likeCount = themeDownloadActivity.likeCount + 1;
                    themeDownloadActivity.likeIconView.setImageResource(R.drawable.ic_love_selected);
                    ThemeLikeStore.saveLiked(themeDownloadActivity, themeDownloadActivity.theme.name, true);
                    themeDownloadActivity.theme.liked = true;
                } else {
                    ThemeLikeStore.removeLike(themeDownloadActivity, themeDownloadActivity.theme);
                    themeDownloadActivity.likeCountView.setText((themeDownloadActivity.likeCount - 1) + "");
                    ThemeLikeStore.saveLikeCount(themeDownloadActivity, themeDownloadActivity.likeCount - 1, themeDownloadActivity.theme.name);
                    themeDownloadActivity.theme.likeCount = themeDownloadActivity.likeCount - 1;
                    themeDownloadActivity.likeIconView.setImageResource(R.drawable.ic_love);
                    ThemeLikeStore.saveLiked(themeDownloadActivity, themeDownloadActivity.theme.name, false);
                    themeDownloadActivity.theme.liked = false;
                }
                // The icon animation plays for both like and unlike.
                themeDownloadActivity.likeIconView.startAnimation(AnimationUtils.loadAnimation(themeDownloadActivity, R.anim.like_icon_anim));
                return;
            case 10:
                int themeSearchState = ThemeSearchMainActivity.searchState;
                // Opens the shared search scoped to themes; kind 12 does the same for wallpapers.
                ThemeSearchHelper.openSearch((ThemeTabActivity) obj, "theme");
                return;
            case 11:
                WallpaperCropperActivity wallpaperCropperActivity = (WallpaperCropperActivity) obj;
                // Shows the unmodified source bitmap in the preview.
                wallpaperCropperActivity.previewImage.setImageBitmap(wallpaperCropperActivity.sourceBitmap);
                return;
            case 12:
                int wallpaperSearchState = ThemeSearchMainActivity.searchState;
                ThemeSearchHelper.openSearch((WallpaperTabActivity) obj, "wallpaper");
                return;
            default:
                // Any kind not matched above, including negatives, toggles the unit check.
                UnitToggleRow unitToggleRow = (UnitToggleRow) obj;
                CheckedTextView checkedTextView = unitToggleRow.unitCheck;
                checkedTextView.setChecked(!checkedTextView.isChecked());
                boolean isChecked = checkedTextView.isChecked();
                WidgetWeatherActivity widgetWeatherActivity = unitToggleRow.activity;
                // Checked means Celsius and unchecked means Fahrenheit; the value is only put into
                // prefEditor here, so saving it depends on whoever later applies that editor,
                // while the activity's unit field is updated at once.
                if (isChecked) {
                    widgetWeatherActivity.prefEditor.putString("unit", "C");
                    widgetWeatherActivity.unit = "C";
                    return;
                } else {
                    widgetWeatherActivity.prefEditor.putString("unit", "F");
                    widgetWeatherActivity.unit = "F";
                    return;
                }
        }
    }
}
