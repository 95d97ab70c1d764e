package unnamed;

public interface ResultBuilder {
}
