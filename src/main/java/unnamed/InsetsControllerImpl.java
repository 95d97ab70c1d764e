package unnamed;

/** AndroidX Core's WindowInsetsControllerCompat.Impl: light (dark-icon) system bars. */
public abstract class InsetsControllerImpl {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
