package unnamed;

import com.android.customization.model.color.d;

import java.util.function.Supplier;

/** Kind 2: the colour section's default page, the preset page (1), when no page is known. */
public final class IndexedSupplier implements Supplier {
    public final Object target;
    public final int kind;

    public IndexedSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        d section = (d) target;
        return section.i.isEmpty() ? 1 : 0;
    }
}
