package unnamed;

// Marker type of the components a data binding is built with.
public interface BindingComponent {
}
