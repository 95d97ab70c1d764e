package unnamed;

import android.content.Context;
import android.view.View;

import com.welrovan.theme.store.KKStoreTabHostActivity;

/** A floating button's click, picked by kind: 3, the theme tab's button, opens the store at its themes. */
public final class FloatingButtonClickListener implements View.OnClickListener {
    public final Context context;
    public final int kind;

    public FloatingButtonClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                KKStoreTabHostActivity.launch(context, "THEME", 0, false);
                return;
        }
    }
}
