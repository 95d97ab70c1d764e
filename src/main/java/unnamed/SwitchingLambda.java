/*
 * A zero-argument function whose action is chosen by tag. Tags 0 to 6 each have a branch and any
 * other tag takes the default. arg1 and arg2 are cast to the types each branch expects, so a
 * mismatch throws ClassCastException when invoked. Branches 3 and 4 return Unit but store their
 * result in the Ref.ObjectRef passed as arg1, so it is visible to whoever holds that ref. Branch 0
 * returns the key dispatch result, branch 2 always returns TRUE, and branches 5 and 6 return the
 * values they build.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;

public final class SwitchingLambda extends Lambda<Object> implements Function0 {

    public final Object arg2;
    public final Object arg1;
    public final int tag;

    public SwitchingLambda(int tag, Object arg1, Object arg2) {
        super(0);
        this.tag = tag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (tag) {
            case 0:
                return KeyEventHandler.dispatchKey((KeyEventHandler) arg1, (KeyEvent) arg2);
            case 1:
                ((StateUpdater) arg1).applyState((StateValue) arg2);
                return unit;
            case 2: {
                ((ImeActionOwner) arg1).onImeAction.invoke(new ImeActionValue(((ImeConfig) (arg2)).imeAction));
                return Boolean.TRUE;
            }
            case 3: {
                ((Ref.ObjectRef) arg1).element = ((ValueSource) arg2).resolve();
                return unit;
            }
            case 4: {
                ((Ref.ObjectRef) arg1).element = NodeUtils.lookup(((NodeHandle) arg2), LookupKey.DEFAULT);
                return unit;
            }
            case 5: {
                ItemContent color = (ItemContent) ((ValueState) arg1).getValue();
                PagerStateHolder pagerState = (PagerStateHolder) arg2;
                // The color and the nearest range are both read once here, so the returned
                // provider reflects the state at this call.
                IntRange range = (IntRange) pagerState.scrollPosition.nearestRange.getValue();
                AppListState keyMap = new AppListState(range, color);
                return new ItemProvider(pagerState, color, keyMap);
            }
            case 6: {
                ResultRect value = (ResultRect) arg1;
                // A non-null arg1 is returned as is. Otherwise a rect is built from the video only
                // when its preferences are enabled, and null comes back when they are not.
                if (value == null) {
                    VideoHolder videoHolder = (VideoHolder) arg2;
                    if (!videoHolder.getPreferences().enabled) {
                        videoHolder = null;
                    }
                    if (videoHolder != null) {
                        value = FreeStylePrefs.create(0L, VideoUtils.convert(videoHolder.video));
                    }
                }
                return value;
            }
            default: {
                ((EventTarget) ((EventBinding) arg1).target).handle((EventPayload) arg2);
                return unit;
            }
        }
    }
}
