package unnamed;

/** The parallax effect: moves the wallpaper with the device tilt, scaled by its sensitivities. */
public final class ParallaxEffect implements EffectEntry.EffectPlayer {
    public float sensitivityX = 0.5f;
    public float sensitivityY = 0.5f;
    public boolean running;

    @Override
    public void onStart() {
        running = true;
    }

    @Override
    public void onStop() {
        running = false;
    }
}
