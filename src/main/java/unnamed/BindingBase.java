package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.model.x.launcher.R;

// The data-binding base (ViewDataBinding): maps a layout's views to slots by id and runs the
// pending bindings once per requested rebind, on the main thread.
public abstract class BindingBase extends ViewBindingBase {
    boolean mPendingRebind;

    final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (BindingBase.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    public BindingBase(int localFieldCount, View root, BindingComponent component) {
        super(localFieldCount, root, component);
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public View getRoot() {
        return root;
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    // Posts one rebind; further requests before it runs are folded into it.
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

    // Tags the root, so the binding can be found again from its view.
    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    // Slot 0 is the root; any view below it whose id is in viewsWithIds takes that slot.
    public static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = viewsWithIds.get(view.getId(), -1);
        if (slot > 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    // Runs a rebind that waited for its detached root, once the root is attached again.
    public static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            ((BindingBase) v.getTag(R.id.dataBinding)).mRebindRunnable.run();
            v.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };
}
