package com.jallevia.blurfilter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevia.launcher.Launcher;
import com.model.x.launcher.R;

import unnamed.ClickDispatcher2;
import unnamed.TeachingViewStep;
import unnamed.TeachingViewTask;

/**
 * The first-run teaching overlay on the home screen: a tip line, and a guide with a pointer that
 * shows the gestures for edit mode and search. Its steps are TeachingViewTask and TeachingViewStep.
 */
public class TeachingView extends FrameLayout {
    public final Launcher launcher;
    public final View maskView;
    public final LinearLayout guideView;
    public final TextView guideText;
    public final View gestureView;
    public final ImageView guideImage;
    public final ImageView hintImage;
    public final ImageView pointerImage;
    public final TextView tipView;
    public final TextView finishView;
    public Runnable editModeRunnable;
    public Runnable searchTipRunnable;
    public Runnable searchGuideRunnable;
    /** The last step, once the search page has been shown: the guide is finished. */
    public final Runnable searchPageRunnable = new TeachingViewStep(this, 0);
    public boolean dismissed;
    public boolean hidden;

    public TeachingView(Launcher launcher) {
        super(launcher);
        this.launcher = launcher;
        maskView = new View(launcher);
        maskView.setBackgroundColor(0x99000000);
        addView(maskView);
        guideView = new LinearLayout(launcher);
        guideView.setOrientation(LinearLayout.VERTICAL);
        guideView.setGravity(Gravity.CENTER_HORIZONTAL);
        guideText = new TextView(launcher);
        guideText.setTextColor(0xffffffff);
        guideText.setText(R.string.desktop_user_guide);
        guideView.addView(guideText);
        gestureView = new View(launcher);
        gestureView.setBackgroundColor(0x66ffffff);
        guideView.addView(gestureView, new LinearLayout.LayoutParams(-1, 4));
        guideImage = image(0xff4a90e2);
        hintImage = image(0xffffffff);
        pointerImage = image(0xfff5a623);
        addView(guideView, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        tipView = new TextView(launcher);
        tipView.setTextColor(0xffffffff);
        tipView.setVisibility(View.GONE);
        addView(tipView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        finishView = new TextView(launcher);
        finishView.setText(R.string.user_guide_finish);
        finishView.setTextColor(0xffffffff);
        finishView.setBackgroundColor(0xff4a90e2);
        finishView.setVisibility(View.GONE);
        finishView.setOnClickListener(new ClickDispatcher2(this, 8));
        addView(finishView, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    private ImageView image(int color) {
        ImageView image = new ImageView(getContext());
        image.setBackgroundColor(color);
        guideView.addView(image, new LinearLayout.LayoutParams(48, 48));
        return image;
    }

    /** Lays the overlay over the launcher and starts its first step. */
    public void show(ViewGroup root) {
        Launcher.isShowTeachingView = true;
        root.addView(this);
        post(new TeachingViewTask(this, 1));
    }

    public void showTip(int resId) {
        tipView.setText(resId);
        tipView.setVisibility(View.VISIBLE);
    }

    /** The pointer moves over the guide, showing the gesture of the current tip. */
    public void playGuide(float toY) {
        Animation animation = new TranslateAnimation(0, 0, 0, toY);
        animation.setDuration(1000L);
        pointerImage.startAnimation(animation);
    }

    /** The user closes the guide. */
    public void hide() {
        hidden = true;
        dismiss();
    }

    /** Ends the guide: no step runs any more and the overlay is gone. */
    public void dismiss() {
        dismissed = true;
        Launcher.isShowTeachingView = false;
        removeCallbacks(editModeRunnable);
        removeCallbacks(searchTipRunnable);
        removeCallbacks(searchGuideRunnable);
        removeCallbacks(searchPageRunnable);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
