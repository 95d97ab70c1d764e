package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda under the name hit-test steps use. */
public abstract class BaseLambda extends Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
