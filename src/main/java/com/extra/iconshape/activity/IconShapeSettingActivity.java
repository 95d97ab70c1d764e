package com.extra.iconshape.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jallevia.launcher.LauncherModel;
import com.jallevia.launcher.util.UIUtil;
import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.CheckedChangeListener;
import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher3;
import unnamed.DispatchRunnable2;
import unnamed.IconItem;
import unnamed.IconProcessor;
import unnamed.IntentLauncher;
import unnamed.SampleApp;
import unnamed.TaskRunnable2;
import unnamed.ThemeUtils;

/**
 * Icon shape settings: back, the shape switch (its row toggles it) and the sample apps' icons,
 * loaded (DispatchRunnable2) and shaped (TaskRunnable2 20) on the launcher's loader thread.
 */
public class IconShapeSettingActivity extends Activity {
    /** The sample icons shown (IconItem). */
    public static final ArrayList iconItems = new ArrayList();

    public final ArrayList defaultIcons = new ArrayList();
    public final ArrayList customIcons = new ArrayList();
    public final IconProcessor iconProcessor = new IconProcessor();
    public boolean iconsUpdating;
    public boolean changed;
    public Binding binding;
    private final Handler worker = new Handler(LauncherModel.sWorkerThread.getLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = UIUtil.columnWithBack(this, new ClickDispatcher3(this, 13));
        LinearLayout switchRow = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText(R.string.pref_icon_shape_title);
        switchRow.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        Switch shapeSwitch = new Switch(this);
        shapeSwitch.setChecked(ThemeUtils.isShapeEnabled(this));
        shapeSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
        switchRow.addView(shapeSwitch);
        switchRow.setOnClickListener(new ClickDispatcher(this, 13));
        root.addView(switchRow);
        if (sampleApps.isEmpty()) {
            // The phone, messages, browser and camera; an absent one shows the launcher's icon.
            Intent[] intents = {new Intent(Intent.ACTION_DIAL),
                    Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING),
                    new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), new Intent(MediaStore.ACTION_IMAGE_CAPTURE)};
            Bitmap launcherIcon = IntentLauncher.toBitmap(getApplicationInfo().loadIcon(getPackageManager()), this);
            for (Intent intent : intents) {
                sampleApps.add(new SampleApp(intent, launcherIcon));
            }
        }
        LinearLayout icons = new LinearLayout(this);
        iconItems.clear();
        for (int i = 0; i < sampleApps.size(); i++) {
            IconItem item = new IconItem();
            item.view = new ImageView(this);
            icons.addView(item.view);
            iconItems.add(item);
        }
        root.addView(icons);
        setContentView(root);
        binding = new Binding(shapeSwitch);
        worker.post(new DispatchRunnable2(this, 29));
    }

    /** Tells the launcher that the shape setting changed, and shapes the sample icons anew. */
    public void refresh() {
        sendBroadcast(new Intent(getPackageName() + ".ACTION_ICON_SHAPE_CHANGED").setPackage(getPackageName()));
        refreshIcons();
    }

    /** The screen's views. */
    public static final class Binding {
        public final Switch shapeSwitch;

        public Binding(Switch shapeSwitch) {
            this.shapeSwitch = shapeSwitch;
        }
    }

    /** Apps whose icons are shown as samples (SampleApp). */
    public static final ArrayList sampleApps = new ArrayList();
    /** Their loaded icons: DispatchRunnable2 fills under this name the list that TaskRunnable2 20 shapes. */
    public final ArrayList iconBitmaps = defaultIcons;

    /** Shapes the loaded icons as the setting says; each is shown in its view. */
    public void refreshIcons() {
        worker.post(new TaskRunnable2(this, 20));
    }

    @Override
    protected void onDestroy() {
        if (!iconItems.isEmpty() && ((IconItem) iconItems.get(0)).view.getContext() == this) {
            iconItems.clear();
        }
        super.onDestroy();
    }
}
