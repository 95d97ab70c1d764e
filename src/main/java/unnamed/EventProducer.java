/*
 * Turns a raw pointer event into one whose changes carry local positions plus each pointer's
 * previous position and pressed state. produce maps each raw position through the calculator and
 * fills the previous values from the change last stored for that id. It then stores the new change
 * while the pointer is pressed and drops it once the pointer is released, so each later event is
 * paired against the latest state.
 */
package unnamed;

/** Compose's PointerInputChangeEventProducer: pairs each pointer with its state at the last event. */
public final class EventProducer {
    /** The last change of each pointer still pressed. */
    public final ChangeArray changes;

    public EventProducer(int capacity) {
        changes = new ChangeArray(capacity);
    }

    public PointerEventData produce(PointerEventData event, PositionCalculator calculator) {
        ChangeArray input = event.changes;
        ChangeArray produced = new ChangeArray(input.size());
        for (int i = 0; i < input.size(); i++) {
            PointerChange raw = (PointerChange) input.valueAt(i);
            PointerChange change = new PointerChange(raw.id, calculator.screenToLocal(raw.position), raw.pressed, raw.type);
            PointerChange previous = (PointerChange) changes.get(raw.id);
            // A pointer with no stored change keeps the default previous values.
            if (previous != null) {
                // Stored positions are already local, so the previous position is local as well.
                change.previousPosition = previous.position;
                change.previousPressed = previous.pressed;
            }
            produced.put(raw.id, change);
            if (raw.pressed) {
                changes.put(raw.id, change);
            } else {
                // For example, if id 3 is released here, this change still reports its previous
                // state, but the next event with id 3 starts fresh.
                changes.remove(raw.id);
            }
        }
        return new PointerEventData(produced);
    }
}
