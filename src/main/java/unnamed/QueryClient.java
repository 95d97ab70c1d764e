package unnamed;

public interface QueryClient {
}
