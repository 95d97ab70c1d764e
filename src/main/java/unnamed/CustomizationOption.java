package unnamed;

/** A customization option (icon shape, font, ...) and the group it is listed under. */
public class CustomizationOption {
    public String groupName;
    public String title;

    /** Whether this option is the one applied now, as the manager reports it. */
    public boolean isActive(Object manager) {
        return manager instanceof ActiveOptions && ((ActiveOptions) manager).isApplied(this);
    }

    /** Knows which options are applied. */
    public interface ActiveOptions {
        boolean isApplied(CustomizationOption option);
    }
}
