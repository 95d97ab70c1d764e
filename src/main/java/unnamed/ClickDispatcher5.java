/*
 * Routes a view click to one of two handlers, chosen by an integer kind, and casts the stored
 * target to the type that handler expects.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher5 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public ClickDispatcher5(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int idx = this.kind;
        Object target = this.target;

        // Kind 0 selects the first handler and every other value falls to the default branch, so
        // the target must match that branch's cast or a ClassCastException is thrown.
        switch (idx) {
            case 0:
                ads_mobile_sdk.ds0.a((ads_mobile_sdk.ds0) target, view);
                break;
            default:
                ads_mobile_sdk.gu.a((ads_mobile_sdk.gu) target, view);
                break;
        }
    }

    }
