package com.jallevia.launcher;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.jallevia.switchwidget.SwitchWidgetView;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.jallevia.widget.clock.ClockView;
import com.jallevia.widget.flip.FlipWidgetView;
import com.model.x.launcher.R;
import com.weather.widget.BatteryClockWeather4x2;
import com.weather.widget.LiuDigtalClock;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import unnamed.CalendarScheduleView;
import unnamed.Constants;
import unnamed.FrameWidgetView;
import unnamed.MonthCalendarView;
import unnamed.OsPhotoWidgetView;
import unnamed.TimerWidgetView;
import unnamed.WeekCalendarView;
import unnamed.WidgetHelperView;
import unnamed.WidgetLaunchView;
import unnamed.WidgetView;

/**
 * The launcher's own widgets, which the widget list offers after the installed ones. Each is saved
 * as an item of type 5 named by its kind, its row id being its widget id, and is made again from
 * its kind when the model binds it.
 */
final class OSWidgets {
    static final String[] KINDS = {"clock", "photo", "frame", "flip", "switches", "month", "week",
            "schedule", "timer", "weather", "world_clock", "digital_clock", "weather_clock", "battery", "rahmen"};
    static final int[] LABELS = {R.string.widget_clock, R.string.widget_photo, R.string.widget_frame,
            R.string.widget_flip, R.string.widget_switches, R.string.widget_month, R.string.widget_week,
            R.string.widget_schedule, R.string.widget_timer, R.string.widget_weather, R.string.widget_world_clock,
            R.string.widget_digital_clock, R.string.widget_weather_clock, R.string.widget_battery, R.string.widget_rahmen};
    /** Columns and rows each kind takes. */
    static final int[][] SPANS = {{2, 2}, {2, 2}, {2, 2}, {2, 2}, {4, 1}, {4, 2}, {4, 1}, {4, 2}, {2, 2}, {2, 1},
            {4, 2}, {2, 1}, {4, 1}, {2, 1}, {2, 2}};

    private OSWidgets() {
    }

    /**
     * Puts the widget of the kind at index in the first free cells of the current page and saves
     * it; the clock then opens its style picker, which shows the widget list again when left.
     */
    static void add(Launcher launcher, int index) {
        Workspace workspace = launcher.mWorkspace;
        long screenId = workspace.getScreenIdForPageIndex(workspace.getCurrentPage());
        CellLayout layout = workspace.getScreenWithId(screenId);
        int[] cell = new int[2];
        launcher.showWorkspace();
        if (!layout.findCellForSpan(SPANS[index][0], SPANS[index][1], cell)) {
            Toast.makeText(launcher, R.string.out_of_space, Toast.LENGTH_SHORT).show();
            return;
        }
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(-1);
        item.itemType = 5;
        item.providerName = KINDS[index];
        item.spanX = SPANS[index][0];
        item.spanY = SPANS[index][1];
        LauncherModel.addItemToDatabase(launcher, item, LauncherSettings$Favorites.CONTAINER_DESKTOP, screenId, cell[0], cell[1]);
        LauncherModel.sBgDataModel.workspaceItems.add(item);
        layout.addViewToCellLayout(createView(launcher, item), new CellLayout.LayoutParams(cell[0], cell[1], item.spanX, item.spanY));
        if (index == 0) {
            // 101 the first time, when no style was picked yet.
            boolean picked = PreferenceManager.getDefaultSharedPreferences(launcher).contains("pref_widget_clock_theme_key");
            ClockSettingActivity.launch(launcher, picked ? 102 : 101, true, true);
        }
    }

    /** The widget's view, tagged with its item; null for a kind this build does not have. */
    static View createView(final Launcher launcher, final LauncherAppWidgetInfo item) {
        View view;
        switch (item.providerName) {
            case "clock":
                view = new ClockView(launcher, null);
                break;
            case "photo":
                OsPhotoWidgetView photo = new OsPhotoWidgetView(launcher);
                photo.widgetId = item.id;
                photo.restore();
                view = photo;
                break;
            case "frame":
                // A tap opens the frame's editor; the frame shows what the editor saved.
                FrameWidgetView frame = new FrameWidgetView(launcher);
                frame.showSavedPhoto((int) item.id);
                view = frame;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launcher.startActivity(new Intent(launcher, FrameEditActivity.class)
                                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, (int) item.id));
                    }
                });
                break;
            case "flip":
                FlipWidgetView flip = new FlipWidgetView(launcher, null);
                flip.widgetId = (int) item.id;
                view = flip;
                break;
            case "switches":
                view = new SwitchWidgetView(launcher);
                break;
            case "month":
                view = new MonthCalendarView(launcher, null);
                break;
            case "week":
                view = new WeekCalendarView(launcher, null);
                break;
            case "schedule":
                view = new CalendarScheduleView(launcher, null);
                break;
            case "timer":
                view = new TimerWidgetView(launcher);
                break;
            case "weather":
                view = new WidgetHelperView(launcher);
                break;
            case "world_clock":
                view = new WidgetView(launcher);
                break;
            case "digital_clock":
                view = new WidgetLaunchView(launcher);
                break;
            case "weather_clock":
                view = new LiuDigtalClock(launcher);
                break;
            case "battery":
                view = new BatteryClockWeather4x2(launcher);
                break;
            case "rahmen":
                view = new Constants(launcher, (int) item.id);
                break;
            default:
                return null;
        }
        view.setTag(item);
        return view;
    }
}
