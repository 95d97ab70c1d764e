package unnamed;

import com.galnerel.edit.studio.MainActivity;

import kotlin.jvm.functions.Function0;

/** Builds a studio state lazily; kind 10 is the page state, holding the pack's icon mapping. */
public final class PageStateFactory implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public PageStateFactory(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new MutableState(new IconMapping());
    }
}
