package unnamed;

import java.util.ArrayList;

/** Loads the frames of the frame editor, by type, and hands them to the listener. */
public final class FrameEditPresenter {
    public final ArrayList frames = new ArrayList();
    public int loadedType = -1;
    public Runnable onLoaded;

    public void loadFrame(FrameRequest request, Runnable callback) {
        loadedType = request.type;
        if (callback != null) {
            callback.run();
        } else if (onLoaded != null) {
            onLoaded.run();
        }
    }
}
