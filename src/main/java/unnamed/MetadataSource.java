package unnamed;

/** A source of the launcher's grid-option metadata for the customization picker. */
public interface MetadataSource {
}
