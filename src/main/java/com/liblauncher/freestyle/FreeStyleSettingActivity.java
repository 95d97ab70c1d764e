/*
 * Builds a vertical settings screen for one free-style widget: a preview at the top, then a
 * progress view, a style list and an OK button. The widget id comes from the launching intent. The
 * selected-apps list is handed to the AppDrawerController, so both hold the same list.
 * updatePreview copies the current icon scale and shape template into the preview.
 */
package com.liblauncher.freestyle;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.AppDrawerController;
import unnamed.ClickDispatcher3;
import unnamed.ShapeAdapter;

/** Settings of one free-style widget: its apps, shape template, style and icon size. */
public class FreeStyleSettingActivity extends Activity {
    public static final int REQUEST_CODE = 1001;

    public int widgetId;
    public AppDrawerController adapter;
    public ShapeAdapter shapeTemplate;
    public int shapeStyle;
    /**
     * Preview icons start at 80% of their full size.
     */
    public float iconScale = 0.8f;
    public ArrayList selectedApps = new ArrayList();
    public final ArrayList styleItems = new ArrayList();
    public RecyclerView styleRecyclerView;
    public View loadingView;
    public FreeStylePreviewView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when the intent carries no widget id extra.
        widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        adapter = new AppDrawerController(this);
        // The grid's slots hold the apps picked for the widget.
        adapter.apps = selectedApps;
        // The LinearLayout stacks its children top to bottom in the order they are added below.
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        preview = new FreeStylePreviewView(this);
        content.addView(preview);
        loadingView = new ProgressBar(this);
        content.addView(loadingView);
        styleRecyclerView = new RecyclerView(this);
        content.addView(styleRecyclerView);
        // OK saves the widget's shape, pattern and apps (ClickDispatcher3 11).
        Button ok = new Button(this);
        ok.setId(R.id.ok);
        ok.setText(R.string.done);
        ok.setOnClickListener(new ClickDispatcher3(this, 11));
        content.addView(ok);
        setContentView(content);
    }

    /** Shows the current template and icon size in the preview. */
    public void updatePreview() {
        // The icon scale is applied on every call. The template is applied only when one is set,
        // so a null template leaves the preview's earlier template in place.
        preview.setIconSizeScale(iconScale);
        if (shapeTemplate != null) {
            preview.setShapeTempalte(shapeTemplate);
        }
    }
}
