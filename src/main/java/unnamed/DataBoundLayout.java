/*
 * Holds the view references of a bound layout so subclasses can reach them as final fields. The
 * constructor forwards the root and the component to BindingBase.
 */
package unnamed;

import android.view.View;

import com.galnerel.edit.studio.views.SeekbarContainerView;
import com.google.android.material.switchmaterial.SwitchMaterial;

// Generated base of the shadow settings layout: its seek bars and switches, by id.
public abstract class DataBoundLayout extends BindingBase {
    public final SeekbarContainerView angle;
    public final SwitchMaterial enableSwitch;
    public final SeekbarContainerView opacity;
    public final SeekbarContainerView radius;

    public DataBoundLayout(Object component, View root, SeekbarContainerView angle, SwitchMaterial enableSwitch,
                           SeekbarContainerView opacity, SwitchMaterial overwriteLogo, SeekbarContainerView radius) {
        // The component is cast to BindingComponent, so passing any other type throws
        // ClassCastException.
        super(0, root, (BindingComponent) component);
        this.angle = angle;
        this.enableSwitch = enableSwitch;
        this.opacity = opacity;
        this.radius = radius;
    }
}
