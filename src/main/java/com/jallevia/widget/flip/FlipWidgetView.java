package com.jallevia.widget.flip;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.model.x.launcher.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickDispatcher3;

/**
 * The flip widget: two faces, a tap flips to the other one (ClickDispatcher3 10). The front lists
 * its actions' titles, as its update broadcast tells them; the back's button opens its config
 * sheet.
 */
public class FlipWidgetView extends FrameLayout {
    public static final String ACTION_UPDATE = "com.model.x.launcher.FLIP_WIDGET_UPDATE";
    public boolean showingBack;
    /** The widget's id, which its saved actions and update broadcasts carry. */
    public int widgetId;
    public final TextView titlesView;
    public final Button setupButton;
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra("widget_id", -1) == widgetId) {
                // The titles come as a list's text, "[Mail, Maps]".
                String titles = intent.getStringExtra("titles");
                titlesView.setText(titles.substring(1, titles.length() - 1).replace(", ", "\n"));
            }
        }
    };

    public FlipWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titlesView = new TextView(context);
        setupButton = new Button(context);
        setupButton.setText(R.string.flip_widget_setup);
        // Drawn from behind once the widget is turned, so it is turned as well.
        setupButton.setRotationY(180f);
        setupButton.setVisibility(GONE);
        setupButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FlipWidgetConfigBottomSheet sheet = new FlipWidgetConfigBottomSheet();
                sheet.widgetId = widgetId;
                sheet.show(new FragmentManager((Activity) getContext()), "flip_widget_config");
            }
        });
        addView(titlesView);
        addView(setupButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new ClickDispatcher3(this, 10));
    }

    /** Turns the widget over with a half-turn animation. */
    public void flip() {
        showingBack = !showingBack;
        titlesView.setVisibility(showingBack ? GONE : VISIBLE);
        setupButton.setVisibility(showingBack ? VISIBLE : GONE);
        animate().rotationY(showingBack ? 180f : 0f).setDuration(300).start();
    }

    /** Shows the saved actions' titles and follows the widget's updates while attached. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String saved = getContext().getSharedPreferences("flip_widget", Context.MODE_PRIVATE).getString("config_" + widgetId, "[]");
        StringBuilder titles = new StringBuilder();
        try {
            JSONArray config = new JSONArray(saved);
            for (int i = 0; i < config.length(); i++) {
                titles.append(i > 0 ? "\n" : "").append(config.getJSONObject(i).optString("title"));
            }
        } catch (JSONException e) {
            // an unreadable saved set shows no titles
        }
        titlesView.setText(titles);
        ContextCompat.registerReceiver(getContext(), updateReceiver, new IntentFilter(ACTION_UPDATE), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(updateReceiver);
        super.onDetachedFromWindow();
    }

    /** Tells the widget with this id its new items (titles, icons, colours), in order. */
    public static void updateWidget(Context context, List titles, List icons, List colors, int widgetId) {
        Intent intent = new Intent(ACTION_UPDATE).setPackage(context.getPackageName());
        intent.putExtra("widget_id", widgetId);
        intent.putExtra("titles", new ArrayList<>(titles).toString());
        intent.putExtra("count", icons.size());
        intent.putExtra("colors", new ArrayList<>(colors).toString());
        context.sendBroadcast(intent);
    }
}
