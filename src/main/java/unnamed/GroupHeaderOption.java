package unnamed;

/** A header row placed before the options of a group. */
public class GroupHeaderOption extends CustomizationOption {
}
