/*
 * Plays one animation for a view inside a container, then ends the container's view transition for
 * that view once the animation is over or frames stop being requested. Each transformation request
 * sets the redraw flag. The runnable, posted again and again, clears and checks that flag, so a
 * gap with no frame between two posts ends the transition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class AnimationOverlay extends AnimationSet implements Runnable {
    public boolean ended;
    public boolean finished;
    public boolean needsRedraw = true;
    public final ViewGroup container;
    public final View view;

    public AnimationOverlay(Animation animation, ViewGroup container, View view) {
        // False lets the wrapped animation keep its own interpolator instead of one shared by the
        // set.
        super(false);
        this.container = container;
        this.view = view;
        addAnimation(animation);
        container.post(this);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        needsRedraw = true;
        // After the animation is done, this keeps returning true until run has ended the
        // transition.
        if (finished) {
            return !ended;
        }

        if (!super.getTransformation(currentTime, outTransformation)) {
            finished = true;
            PreDrawRunner.schedule(container, this);
        }
        return true;
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        needsRedraw = true;
        if (finished) {
            return !ended;
        }

        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            finished = true;
            PreDrawRunner.schedule(container, this);
        }
        return true;
    }

    @Override
    public void run() {
        // Either flag ends the transition, so a view whose animation is no longer drawn still has
        // its transition ended.
        if (finished || !needsRedraw) {
            container.endViewTransition(view);
            ended = true;
        } else {
            needsRedraw = false;
            container.post(this);
        }
    }
}
