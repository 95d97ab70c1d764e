/*
 * A one-argument Kotlin lambda that writes the stored label into a PropertyReceiver under a
 * semantics key chosen by index, and then returns Unit. Index 0 stores the label under the text
 * key. Any other index stores a one-element list holding the label under the list key, then
 * applies role 5 to the same receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

public final class ConfigBlockAction extends Lambda<Object> implements UnaryFunction {
    public final int index;
    public final String label;

    public ConfigBlockAction(String str, int i) {
        // Arity 1 matches the single argument that invoke casts to PropertyReceiver.
        super(1);
        this.index = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.label;
        switch (this.index) {
            case 0:
                PropertyReceiver receiver = (PropertyReceiver) obj;
                PropertyRef[] properties = SemanticsProps.properties;
                SemanticsKey key = SemanticsKeys.textKey;
                PropertyRef property = SemanticsProps.properties[2];
                // getClass() fails fast with NullPointerException if the text key is null, before
                // anything is written.
                key.getClass();
                receiver.set(key, str);
                return unit;
            default:
                PropertyReceiver receiver2 = (PropertyReceiver) obj;
                PropertyRef[] properties2 = SemanticsProps.properties;
                receiver2.set(SemanticsKeys.listKey, CollectionsKt.listOf(str));
                SemanticsProps.applyRole(receiver2, 5);
                return unit;
        }
    }
}
