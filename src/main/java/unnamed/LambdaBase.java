package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda: a function object that knows how many arguments it takes. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
