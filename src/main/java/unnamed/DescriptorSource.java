package unnamed;

public interface DescriptorSource {
}
