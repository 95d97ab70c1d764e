/*
 * Saves a SliderState as a two-item list, the alignment's value then the offset, in the order
 * RestoreFunctions reads back with get(0) and get(1).
 */
package unnamed;

import java.util.Arrays;

/** TextFieldScrollerPosition's saver: its orientation and offset. */
public final class SaverFunctions implements ValueRequest {
    public static final SaverFunctions SAVE = new SaverFunctions();

    @Override
    public Object invoke(Object scope, Object value) {
        SliderState state = (SliderState) value;
        return Arrays.asList(state.alignment.getValue(), state.offset.getFloatValue());
    }
}
