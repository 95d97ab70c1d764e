package com.liblauncher.launcherguide;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;

/** The set-as-default guide screen: its container, two intro animators and the guide view. */
public class GuideSetDefaultActivity extends Activity {
    public View guideContainer;
    public Animator firstAnimator;
    public Animator secondAnimator;
    public GuideSetDefaultView guideView;
}
