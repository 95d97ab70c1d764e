package unnamed;

import java.util.ArrayList;

public abstract class FlowSharing {
    /**
     * Awaits each suspend block in turn and adds its value to into; returns into. A block that
     * suspends resumes this call through its FlowCollectState frame.
     */
    public static Object collectAll(Iterable blocks, ArrayList into, Request2 completion) {
        FlowCollectState frame;
        if (completion instanceof FlowCollectState && (((FlowCollectState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (FlowCollectState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FlowCollectState(completion);
        }
        if (frame.label == 0) {
            frame.state = into;
            frame.iterator = blocks.iterator();
        } else {
            // resumed with the value of the block that suspended
            ResultChecks.throwOnFailure(frame.result);
            ((ArrayList) frame.state).add(frame.result);
        }
        while (frame.iterator.hasNext()) {
            frame.label = 1;
            Object value = ((ImageFactory) frame.iterator.next()).invoke(frame);
            if (value == SuspendState.COROUTINE_SUSPENDED) {
                return value;
            }
            ((ArrayList) frame.state).add(value);
        }
        return frame.state;
    }
}
