package unnamed;

/** Kotlin's Lambda under the name hit-test steps use. */
public abstract class BaseLambda extends LambdaBase {
    public BaseLambda(int arity) {
        super(arity);
    }
}
