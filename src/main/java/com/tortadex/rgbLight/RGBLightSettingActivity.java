/*
 * Builds the edge-light settings screen in code: a LightView preview that strokes a gradient
 * frame, a breathing switch, a hidden row with the end-colour swatch, and a Done button. The saved
 * end colour is read before the preview and the swatch are created, so both start from it. Done
 * writes breathEnabled and colorEnd back under the same preference keys and closes the screen.
 */
package com.tortadex.rgbLight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.model.x.launcher.R;

import unnamed.CheckedChangeListener;
import unnamed.ColorSwatchListener;
import unnamed.PreferenceUtils;
import unnamed.RGBLightState;

/** The edge light settings: a preview of the light, its breathing switch and the breathing options; Done keeps them. */
public class RGBLightSettingActivity extends Activity {
    /** Draws the light as a gradient frame around its edges. */
    public static class LightView extends View {
        private final RGBLightState light = new RGBLightState(this);
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public LightView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is 12 px wide and onDraw insets the rectangle by 6 px, half the stroke,
            // so the whole frame stays inside the view's bounds.
            paint.setStrokeWidth(12f);
        }

        public RGBLightState getRGBLight() {
            return light;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A new diagonal gradient, from the top-left to the bottom-right corner, is built on
            // every draw, so it always uses the current size and the state's current colours.
            paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), light.colorStart, light.colorEnd, Shader.TileMode.CLAMP));
            canvas.drawRect(6, 6, getWidth() - 6, getHeight() - 6, paint);
        }
    }

    public LightView lightView;
    public LightView preview;
    public View breathContainer;
    /**
     * Not set anywhere in this class; Done saves whatever value it holds.
     */
    public boolean breathEnabled;
    public int colorStart = 0xFFFF0000;
    public int colorEnd = 0xFF0000FF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The light shows what Done saved last.
        colorEnd = PreferenceUtils.getPrefs(this).getInt("pref_rgb_light_color_end", colorEnd);
        lightView = new LightView(this);
        lightView.getRGBLight().setColors(colorStart, colorEnd);
        preview = lightView;
        // Height 0 with weight 1 gives the preview all the vertical space the switch, the options
        // row and the button leave over.
        root.addView(lightView, new LinearLayout.LayoutParams(-1, 0, 1f));
        Switch breath = new Switch(this);
        breath.setText("Breathing");
        breath.setOnCheckedChangeListener(new CheckedChangeListener(this, 6));
        root.addView(breath);
        // While breathing, the container offers the end colour (SettingsBridge's applyEndColor).
        LinearLayout breathOptions = new LinearLayout(this);
        ImageView endColor = new ImageView(this);
        endColor.setImageDrawable(new ColorDrawable(colorEnd));
        endColor.setOnClickListener(new ColorSwatchListener(this, 1, 0, endColor));
        breathOptions.addView(endColor, new LinearLayout.LayoutParams(96, 96));
        breathContainer = breathOptions;
        breathContainer.setVisibility(View.GONE);
        root.addView(breathContainer);
        // Runs after the listener is attached, so restoring a saved true goes through that
        // listener; with a saved false the switch does not change, no callback fires, and the
        // options row stays hidden.
        breath.setChecked(PreferenceUtils.getPrefs(this).getBoolean("pref_rgb_light_breath_enable", false));
        // Done keeps the switch and the end colour in the edge light's preferences.
        Button done = new Button(this);
        done.setText(R.string.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply writes the preferences in the background, so finishing right after it does
                // not wait for the disk.
                PreferenceUtils.getPrefs(RGBLightSettingActivity.this).edit().putBoolean("pref_rgb_light_breath_enable", breathEnabled)
                        .putInt("pref_rgb_light_color_end", colorEnd).apply();
                finish();
            }
        });
        root.addView(done);
        setContentView(root);
    }
}
