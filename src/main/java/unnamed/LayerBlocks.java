package unnamed;

import kotlin.Unit;

public abstract class LayerBlocks {
    // Places on a layer of its own but leaves the layer's properties as they are.
    public static final ImageFactory defaultLayerBlock = new ImageFactory() {
        @Override
        public Object invoke(Object layer) {
            return Unit.INSTANCE;
        }
    };
}
