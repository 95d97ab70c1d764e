package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.android.colorpicker.ColorPickerLayout;
import com.model.x.launcher.R;

/** Click listener whose kind picks the work; the other kinds belong to callers still out. */
public final class DialogClickListener2 implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;
    public final Object holder;

    public DialogClickListener2(Object owner, int kind, Object item, Object holder) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // An app cell toggles its app's selection and its check mark.
                AppEntry entry = (AppEntry) item;
                entry.selected = !entry.selected;
                ((AppSelectHolder) holder).checkView.setImageResource(entry.selected ? R.drawable.app_check : R.drawable.app_uncheck);
                return;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 4:
                // Done in the slider picker: its colour becomes the picked one and the picker closes.
                ((ColorPickerState) owner).onColorSelected(((ColorPickerLayout) item).getColor());
                ((Dialog) holder).dismiss();
                return;
        }
    }
}
