package unnamed;

import java.util.List;

/** TextFieldScrollerPosition's restorer: a position with the saved orientation and offset. */
public final class RestoreFunctions implements ImageFactory {
    public static final RestoreFunctions RESTORE = new RestoreFunctions();

    @Override
    public Object invoke(Object saved) {
        List<?> list = (List<?>) saved;
        return new SliderState((ScrollOrientation) list.get(0), (Float) list.get(1));
    }
}
