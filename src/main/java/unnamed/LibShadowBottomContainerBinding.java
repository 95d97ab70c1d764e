/*
 * Holds the views of the shadow editor sheet, each looked up once by id from the inflated root in
 * the constructor. The switches, the action button and the four bars are then read by whatever
 * code edits the shadow. executeBindings does nothing and hasPendingBindings always reports false,
 * so the base class never has binding work to run for this sheet.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.galnerel.edit.studio.views.SeekbarContainerView;
import com.model.x.launcher.R;

/** Views of the shadow editor sheet (lib_shadow_bottom_container), by id. */
public final class LibShadowBottomContainerBinding extends BindingBase {
    /** Touching it makes sure the binding class is loaded before inflation. */
    public static int bindingFlag;

    public final CompoundButton enableSwitch;
    public final View inStrokeLayout;
    public final CompoundButton inStrokeSwitch;
    public final View actionButton;
    public final SeekbarContainerView offsetXBar;
    public final SeekbarContainerView offsetYBar;
    public final SeekbarContainerView opacityBar;
    public final SeekbarContainerView radiusBar;

    public LibShadowBottomContainerBinding(View root) {
        super(0, root, null);
        // findViewById returns null when the layout has no view with that id, so a field here is
        // null rather than an error if the sheet's layout loses one of these views.
        enableSwitch = root.findViewById(R.id.enable_switch);
        inStrokeLayout = root.findViewById(R.id.in_stroke_layout);
        inStrokeSwitch = root.findViewById(R.id.in_stroke_switch);
        actionButton = root.findViewById(R.id.action_button);
        offsetXBar = root.findViewById(R.id.offset_x_bar);
        offsetYBar = root.findViewById(R.id.offset_y_bar);
        opacityBar = root.findViewById(R.id.opacity_bar);
        radiusBar = root.findViewById(R.id.radius_bar);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no bound expressions ever wait to be executed.
        return false;
    }
}
