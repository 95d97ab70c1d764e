/*
 * RecyclerView adapter that serves two different grids, chosen by mode. The no-argument
 * constructor gives mode 0, an app picker whose cells show an AppEntry's check mark, icon and
 * title. The two-argument constructor gives mode 1, a theme preview grid over the static
 * ThemePreviewActivity.previewItems list. The four Object fields change meaning with mode. In mode
 * 0, data is the ArrayList of AppEntry, inflater a LayoutInflater and container the RecyclerView
 * whose width sizes the cells; none is set by that constructor, so all must be assigned before
 * use. In mode 1, activity supplies display metrics and data supplies the context for inflation.
 * Each method branches on mode the same way, so holder types match the mode.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.ThemePreviewActivity;
import com.model.x.launcher.R;

import java.util.ArrayList;

public final class ThemeGridAdapter extends RecyclerView.Adapter {
    /**
     * 0 for the app picker, 1 for theme previews; fixed for the life of the instance.
     */
    public final int mode;
    public Object activity;
    public Object data;
    public Object inflater;
    public Object container;

    public ThemeGridAdapter() {
        this.mode = 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        int i = this.mode;
        int i2 = 0;
        // Mode 1 counts the shared static list, so the count follows whatever ThemePreviewActivity
        // holds at call time.
        if (i != 0) {
            ArrayList arrayList = ThemePreviewActivity.previewItems;
            return ThemePreviewActivity.previewItems.size();
        }
        ArrayList arrayList2 = (ArrayList) this.data;
        // A null app list counts as empty rather than failing.
        if (arrayList2 != null) {
            i2 = arrayList2.size();
        }
        return i2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int i2 = this.mode;
        if (i2 != 0) {
            ThemePreviewHolder themePreviewHolder = (ThemePreviewHolder) viewHolder;
            themePreviewHolder.getClass();
            ViewGroup.LayoutParams layoutParams = themePreviewHolder.itemView.getLayoutParams();
            DisplayMetrics displayMetrics = ((ThemePreviewActivity) this.activity).dm;
            // The activity's dm must be set before binding; when it is null, throwUninitialized
            // throws.
            if (displayMetrics == null) {
                Objects2.throwUninitialized("dm");
                throw null;
            }
            // The cell side is 90% of screen width split four ways; for example, 1080 px gives
            // (1080*0.9)/4 = 243 px.
            int i3 = (int) ((displayMetrics.widthPixels * 0.9d) / 4);
            layoutParams.width = i3;
            layoutParams.height = i3;
            themePreviewHolder.itemView.setLayoutParams(layoutParams);
            ThemePreviewItemBinding binding = themePreviewHolder.binding;
            TextView textView = binding.title;
            ArrayList arrayList = ThemePreviewActivity.previewItems;
            textView.setText(((ThemePreviewEntry) arrayList.get(i)).label);
            // A custom icon, when present, takes precedence over the entry's default icon.
            if (((ThemePreviewEntry) arrayList.get(i)).customIcon != null) {
                binding.preview.setImageBitmap(((ThemePreviewEntry) arrayList.get(i)).customIcon);
            } else {
                binding.preview.setImageBitmap(((ThemePreviewEntry) arrayList.get(i)).icon);
            }
            return;
        }
        AppSelectHolder appSelectHolder = (AppSelectHolder) viewHolder;
        // data must be non-null here; with a null list getItemCount returns 0, so no bind happens.
        AppEntry appEntry = (AppEntry) ((ArrayList) this.data).get(i);
        ImageView imageView = appSelectHolder.checkView;
        if (appEntry.selected) {
            imageView.setImageResource(R.drawable.app_check);
        } else {
            imageView.setImageResource(R.drawable.app_uncheck);
        }
        appSelectHolder.iconView.setImageBitmap(appEntry.icon);
        appSelectHolder.labelView.setText(appEntry.title);
        // A new listener on each bind captures the current entry and holder, so a recycled cell
        // never acts on the entry it showed before.
        appSelectHolder.itemView.setOnClickListener(new DialogClickListener2(this, 1, appEntry, appSelectHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppSelectHolder appSelectHolder;
        int i2 = this.mode;
        if (i2 != 0) {
            viewGroup.getClass();
            // The layout inflater comes from the activity stored in data. The holder keeps the
            // binding so that onBindViewHolder can reach its title and preview views.
            BindingBase c = BindingInflater.inflate(LayoutInflater.from((ThemePreviewActivity) this.data), R.layout.theme_preview_item, viewGroup, false);
            c.getClass();
            ThemePreviewItemBinding binding = (ThemePreviewItemBinding) c;
            View root = binding.getRoot();
            ThemePreviewHolder themePreviewHolder = new ThemePreviewHolder(root);
            themePreviewHolder.binding = binding;
            return themePreviewHolder;
        }
        View inflate = ((LayoutInflater) this.inflater).inflate(R.layout.app_select_apps_item, viewGroup, false);
        appSelectHolder = new AppSelectHolder(inflate);
        appSelectHolder.checkView = (ImageView) inflate.findViewById(R.id.app_select_item_check);
        appSelectHolder.iconView = (ImageView) inflate.findViewById(R.id.app_select_item_iv);
        appSelectHolder.labelView = (TextView) inflate.findViewById(R.id.app_select_item_tv);
        // Four square cells per row
        int measuredWidth = ((RecyclerView) this.container).getMeasuredWidth() / 4;
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.height = measuredWidth;
        layoutParams.width = measuredWidth;
        // 1073741824 is MeasureSpec.EXACTLY, so the cell is measured as an exact square. The
        // container must already be measured; for example, 1000 px gives 250 px cells, while an
        // unmeasured container gives 0.
        inflate.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824));
        return appSelectHolder;
    }

    public ThemeGridAdapter(ThemePreviewActivity themePreviewActivity, ThemePreviewActivity themePreviewActivity2) {
        this.mode = 1;
        this.activity = themePreviewActivity;
        this.data = themePreviewActivity2;
        this.inflater = new ActivityTask(themePreviewActivity, 2);
        // Four spans, vertical orientation (1) and reverse layout.
        this.container = new GridLayoutManager(themePreviewActivity, 4, 1, true);
    }
}
