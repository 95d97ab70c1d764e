/*
 * Looks up each view of the main layout once from the given root and keeps it in a final field for
 * the screen's code to use. BindingBase gets 0, the root and null. No expressions are bound here,
 * so executeBindings does nothing and hasPendingBindings always reports false.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.model.x.launcher.R;

/** The icon studio's layout (activity_main): the tool bar, the zoomable preview, and the tabbed editor. */
public final class MainBinding extends BindingBase {
    public final View backButton;
    public final View newPackButton;
    public final View openPackButton;
    public final View importButton;
    public final View exportButton;
    public final View saveButton;
    public final View previewContainer;
    /** The preview: the icon shown, scaled, and saved as the pack's preview. */
    public final ImageView preview;
    /**
     * This is the same ImageView object as preview, not a second view.
     */
    public final ImageView previewImage;
    public final TextView scaleText;
    public final View zoomInButton;
    public final View zoomOutButton;
    public final View loadingView;
    public final View editorPanel;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Each lookup searches the root's view tree by id. A field stays null when the inflated layout
     * has no view with that id.
     */
    public MainBinding(View root) {
        super(0, root, null);
        backButton = root.findViewById(R.id.back_button);
        newPackButton = root.findViewById(R.id.new_pack_button);
        openPackButton = root.findViewById(R.id.open_pack_button);
        importButton = root.findViewById(R.id.import_button);
        exportButton = root.findViewById(R.id.export_button);
        saveButton = root.findViewById(R.id.save_button);
        previewContainer = root.findViewById(R.id.preview_container);
        preview = root.findViewById(R.id.preview);
        // This makes previewImage an alias, so changes through either field affect one view.
        previewImage = preview;
        scaleText = root.findViewById(R.id.scale_text);
        zoomInButton = root.findViewById(R.id.zoom_in_button);
        zoomOutButton = root.findViewById(R.id.zoom_out_button);
        loadingView = root.findViewById(R.id.loading_view);
        editorPanel = root.findViewById(R.id.editor_panel);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    @Override
    public void executeBindings() {
        // nothing is bound by expression
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can be waiting to bind, so a request to rebind finds no work.
        return false;
    }
}
