package unnamed;

/** A customization option (icon shape, font, ...) and the group it is listed under. */
public class CustomizationOption {
    public String groupName;
    public String title;
}
