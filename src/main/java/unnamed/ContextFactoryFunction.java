/*
 * A one-argument function that builds one of two context-backed components, chosen by kind, from
 * the context captured at construction.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Lambda;

public final class ContextFactoryFunction extends Lambda<Object> implements ImageFactory {

    public final int kind;
    public final Context context;

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Context and checked for null through getClass, but the component
        // is built from the captured context. Kind 0 yields the primary component and any other
        // value the secondary.
        switch (kind) {
            case 0: {
                Context context = (Context) obj;
                context.getClass();
                return new PrimaryContextComponent(this.context);
            }
            default: {
                Context context = (Context) obj;
                context.getClass();
                return new SecondaryContextComponent(this.context, 0);
            }
        }
    }

    public ContextFactoryFunction(Context context, int kind) {
        super(1);
        this.kind = kind;
        this.context = context;
    }
}
