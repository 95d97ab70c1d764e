package unnamed;

public class ReadRequest {
}
