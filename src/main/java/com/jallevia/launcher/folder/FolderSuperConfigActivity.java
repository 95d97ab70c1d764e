/*
 * Shows the background images kept in the app's super_folder_bg files directory and lets the user
 * pick one for the large folder. onCreate builds the views in code. A ThreadPool worker then seeds
 * the directory with the bundled image when it first creates it, lists the files and posts them to
 * the main thread. There bgItems is replaced before DispatchRunnable case 18 runs. initData$16
 * turns bgItems into rows, and tapping one saves its path under pref_super_folder_bg, which the
 * static i removes.
 */
package com.jallevia.launcher.folder;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.model.x.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.AppUtils;
import unnamed.ClickDispatcher4;
import unnamed.DispatchRunnable;
import unnamed.ThreadPool;

/**
 * The large folder's settings: the background images it can show. They are listed off the main
 * thread; a tap picks one, "Default" drops the picked one.
 */
public class FolderSuperConfigActivity extends Activity {
    /** The mode the screen was opened in (intent extra "config_mode"). */
    public static int sConfigMode;

    /** The screen's views. */
    public static final class Binding {
        public final LinearLayout root;
        public final ProgressBar loading;
        public final LinearLayout list;

        Binding(Activity activity) {
            this.root = new LinearLayout(activity);
            this.root.setOrientation(LinearLayout.VERTICAL);
            this.loading = new ProgressBar(activity);
            this.list = new LinearLayout(activity);
            this.list.setOrientation(LinearLayout.VERTICAL);
        }
    }

    private Binding binding;
    /**
     * Written only inside the runOnUiThread block, so the worker thread never touches it directly.
     */
    public final ArrayList<SuperFolderBgItem> bgItems = new ArrayList<>();

    public final Binding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwritten on every creation, and 0 when the intent carries no config_mode extra.
        sConfigMode = getIntent().getIntExtra("config_mode", 0);
        binding = new Binding(this);
        Button back = new Button(this);
        back.setText(android.R.string.cancel);
        back.setOnClickListener(new ClickDispatcher4(this, 6));
        Button reset = new Button(this);
        reset.setText("Default");
        reset.setOnClickListener(new ActionClickListener(this, 7));
        binding.root.addView(back);
        binding.root.addView(reset);
        binding.root.addView(binding.loading);
        binding.root.addView(binding.list);
        setContentView(binding.root);
        // The image files are listed on a worker; DispatchRunnable 18 shows them and hides loading.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                File dir = new File(getFilesDir(), "super_folder_bg");
                // The shipped background goes where the backgrounds are listed, once.
                if (dir.mkdirs()) {
                    try (InputStream in = getResources().openRawResource(R.raw.super_folder_bg);
                         OutputStream out = new FileOutputStream(new File(dir, "super_folder_bg.png"))) {
                        AppUtils.copyStream(in, out);
                    } catch (IOException e) {
                        Log.w("FolderSuperConfig", "background not copied", e);
                    }
                }
                // listFiles gives null when the directory is missing or unreadable, and the list
                // then stays empty; the files come in no sorted order.
                File[] files = dir.listFiles();
                ArrayList<SuperFolderBgItem> items = new ArrayList<>();
                if (files != null) {
                    for (File file : files) {
                        items.add(new SuperFolderBgItem(file.getAbsolutePath()));
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first keeps a repeated load from doubling the entries.
                        bgItems.clear();
                        bgItems.addAll(items);
                        new DispatchRunnable(FolderSuperConfigActivity.this, 18).run();
                    }
                });
            }
        });
    }

    /** Lists the background images; a tap makes one the folder's background and closes. */
    public void initData$16() {
        // Emptying the list first keeps repeated calls from adding duplicate rows.
        binding.list.removeAllViews();
        for (SuperFolderBgItem item : bgItems) {
            TextView row = new TextView(this);
            // Only the file name is shown, e.g. files/super_folder_bg/super_folder_bg.png shows as
            // super_folder_bg.png, while the full path is what gets saved.
            row.setText(new File(item.filePath).getName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the absolute path under the same key that
                    // FolderSuperLayout.updateBgFilePath writes; apply saves in the background, so
                    // finish is not held up.
                    PreferenceManager.getDefaultSharedPreferences(FolderSuperConfigActivity.this).edit().putString("pref_super_folder_bg", item.filePath).apply();
                    finish();
                }
            });
            binding.list.addView(row);
        }
    }

    /** "Default": the folder goes back to its own background. */
    public static void i(FolderSuperConfigActivity activity) {
        // Removing the key leaves no stored path at all, rather than an empty one.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().remove("pref_super_folder_bg").apply();
        activity.finish();
    }
}
