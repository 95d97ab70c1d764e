/*
 * Bottom-sheet fragment that edits a Shadow. onCreateView inflates the layout and stores the
 * binding. It seeds the enable switch, the optional inner-stroke switch and four seek bars from
 * the shadow, then attaches listeners that each receive this fragment. shadow must be assigned and
 * showStroke set before the view is created. getShadow throws through Objects2.throwUninitialized
 * while shadow is null, and showStroke decides whether the inner-stroke row is shown.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnerel.edit.studio.bean.Shadow;
import com.model.x.launcher.R;

/**
 * @description 阴影编辑界面
 **/
public final class ShadowEditFragment extends BaseBottomFragment {
    public boolean showStroke;
    public LibShadowBottomContainerBinding binding;
    public Shadow shadow;

    public final LibShadowBottomContainerBinding getBinding() {
        LibShadowBottomContainerBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Objects2.throwUninitialized("binding");
        throw null;
    }

    public final Shadow getShadow() {
        Shadow shadow = this.shadow;
        if (shadow != null) {
            return shadow;
        }
        Objects2.throwUninitialized("shadow");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calling getClass on a null inflater throws NullPointerException here, before any
        // inflation happens.
        inflater.getClass();
        int unused = LibShadowBottomContainerBinding.bindingFlag;
        LibShadowBottomContainerBinding binding = (LibShadowBottomContainerBinding) BindingInflater.inflate(inflater, R.layout.lib_shadow_bottom_container, container, false);
        binding.getClass();
        // Assigned before any getBinding call below, each of which would otherwise throw.
        this.binding = binding;
        getBinding().enableSwitch.setChecked(getShadow().getEnabled());
        getBinding().enableSwitch.setOnCheckedChangeListener(new CompoundCheckedListener(this, 1));
        if (showStroke) {
            getBinding().inStrokeLayout.setVisibility(View.VISIBLE);
            getBinding().inStrokeSwitch.setChecked(getShadow().getInStroke());
            getBinding().inStrokeSwitch.setOnCheckedChangeListener(new IndexedCheckedListener(this, 2));
        } else {
            getBinding().inStrokeLayout.setVisibility(View.GONE);
        }
        getBinding().actionButton.setOnClickListener(new ActionClickListener(this, 25));

        final ProgressListener progressListener = new ProgressListener(this, 17);
        // Offsets map to progress as 16 + offset × 100, truncated to int, so an offset of 0.1
        // gives 26 and -0.16 gives 0.
        getBinding().offsetXBar.getBinding().seekBar.setProgress((int) (16 + getShadow().getOffsetX() * 100));
        getBinding().offsetYBar.getBinding().seekBar.setProgress((int) (16 + getShadow().getOffsetY() * 100));
        // Opacity and radius are used unscaled and only truncated, so 37.8 becomes 37.
        getBinding().opacityBar.getBinding().seekBar.setProgress((int) getShadow().getOpacity());
        getBinding().radiusBar.getBinding().seekBar.setProgress((int) getShadow().getRadius());
        // A single listener instance is registered on all four bars.
        getBinding().radiusBar.setOnSeekbarChangeListener(progressListener);
        getBinding().offsetXBar.setOnSeekbarChangeListener(progressListener);
        getBinding().offsetYBar.setOnSeekbarChangeListener(progressListener);
        getBinding().opacityBar.setOnSeekbarChangeListener(progressListener);
        return getBinding().getRoot();
    }
}
