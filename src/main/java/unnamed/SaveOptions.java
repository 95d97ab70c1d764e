package unnamed;

/** Output options of a clip: container format and whether the audio is kept. */
public final class SaveOptions {
    public boolean keepAudio = true;
}
