package unnamed;

import com.galnerel.edit.studio.MainActivity;

import kotlin.jvm.functions.Function0;

/** Builds the studio's icon selector state lazily, on its first read (kind 5). */
public final class SelectorFactory implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public SelectorFactory(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SelectorState();
    }
}
