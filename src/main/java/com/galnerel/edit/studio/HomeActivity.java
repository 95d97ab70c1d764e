package com.galnerel.edit.studio;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.galnerel.edit.studio.bean.IconConfig;
import com.model.x.launcher.R;

import java.io.File;
import java.io.FileFilter;

import unnamed.ActionClickListener;
import unnamed.ClickDispatcher4;
import unnamed.IconPackPaths;
import unnamed.IconSaveClickListener;

/**
 * Start page of the icon studio: its buttons open the editor and apply the pack, and the saved
 * packs are listed; a tap opens one, a long press offers to delete it.
 */
public class HomeActivity extends ComponentActivity {
    /** Titles of the studio's start page. */
    public static final String[] sStrings = {"Icon Studio", "Create"};

    /** Storage access the studio asks for to read and save icons. */
    public static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    LinearLayout mPacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(sStrings[0]);
        mPacks = new LinearLayout(this);
        mPacks.setOrientation(LinearLayout.VERTICAL);
        setContentView(mPacks);
    }

    /** Lists the saved packs again; run once a delete has finished. */
    public final Runnable mShowPacks = new Runnable() {
        @Override
        public void run() {
            showPacks();
        }
    };

    /** Lists the packs saved under icon_studio/configs, anew each time the page shows. */
    @Override
    protected void onResume() {
        super.onResume();
        showPacks();
    }

    void showPacks() {
        mPacks.removeAllViews();
        Button create = new Button(this);
        create.setText(sStrings[1]);
        create.setOnClickListener(new ActionClickListener(this, 9));
        mPacks.addView(create);
        // Asks the launcher to apply the studio's icon pack (an "apply_icon_pack" broadcast).
        Button apply = new Button(this);
        apply.setText("Apply");
        apply.setOnClickListener(new ClickDispatcher4(this, 11));
        mPacks.addView(apply);
        File[] packs = new File(IconPackPaths.configPath(this, "")).listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        });
        for (File pack : packs == null ? new File[0] : packs) {
            TextView row = new TextView(this);
            row.setText(pack.getName());
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(HomeActivity.this, MainActivity.class).putExtra("config", pack.getName()));
                }
            });
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    IconConfig config = new IconConfig(pack.getName(), "", null, null, null, 16, null);
                    new AlertDialog.Builder(HomeActivity.this).setTitle(pack.getName()).setMessage(R.string.icon_pack_delete)
                            .setPositiveButton(android.R.string.ok, new IconSaveClickListener(HomeActivity.this, HomeActivity.this, config))
                            .setNegativeButton(android.R.string.cancel, null).show();
                    return true;
                }
            });
            mPacks.addView(row);
        }
    }
}
