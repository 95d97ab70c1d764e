// Stand-in for Material Components' AnimatableView: a view that runs an animation and tells its listener when it ends.
package com.google.android.material.animation;

public interface AnimatableView {
    interface Listener {
        void onAnimationEnd();
    }
}
