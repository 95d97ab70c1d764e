package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.iconback.IconBackOption;

import java.util.ArrayList;
import java.util.List;

/** The icon back picker: the fetched options, the one selected, and the list showing them. */
public final class IconBackPicker {
    public final List options = new ArrayList();
    public IconBackOption selectedOption;
    public RecyclerView.Adapter<?> adapter;
}
