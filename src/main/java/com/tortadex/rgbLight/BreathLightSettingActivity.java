package com.tortadex.rgbLight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.view.View;

import com.tortadex.LiveEffectItem;

/** Breath-light settings: the chosen effect, its colours, speed and width, shown on a preview. */
public class BreathLightSettingActivity extends Activity {
    public LiveEffectItem selectedItem;
    public String itemName;
    public int[] colors;
    public int speed;
    public int width;
    public PreviewView previewView;
    public PreviewView breathLightView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previewView = new PreviewView(this);
        breathLightView = previewView;
        setContentView(previewView);
    }

    /** Shows the colours on the preview's light. */
    public void updateColors(int[] colors) {
        this.colors = colors;
        if (previewView.getBreathLight() != null) {
            previewView.getBreathLight().setColors(colors);
        }
    }

    /** Draws the selected effect; a breath-light effect has a light with colours. */
    public static final class PreviewView extends View {
        private LiveEffectItem item;
        private BreathLight light;

        public PreviewView(Context context) {
            super(context);
        }

        public void setLiveEffectItem(LiveEffectItem item) {
            this.item = item;
            light = item instanceof BreathLightItem ? new BreathLight(this, ((BreathLightItem) item).colors) : null;
            invalidate();
        }

        public BreathLight getBreathLight() {
            return light;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (light != null && light.colors != null && light.colors.length > 1) {
                light.paint.setShader(new SweepGradient(getWidth() / 2f, getHeight() / 2f, light.colors, null));
                canvas.drawRect(0, 0, getWidth(), getHeight(), light.paint);
            }
        }
    }

    /** The light around the screen edge, drawn in its colours. */
    public static final class BreathLight {
        final View view;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public int[] colors;

        BreathLight(View view, int[] colors) {
            this.view = view;
            this.colors = colors;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(12f);
        }

        public void setColors(int[] colors) {
            this.colors = colors;
            view.invalidate();
        }

        /** Takes a breath-light setting: its colours and its line width. */
        public void applyConfig(BreathLightItem config) {
            paint.setStrokeWidth(config.width > 0 ? config.width : 12f);
            setColors(config.colors);
        }
    }
}
