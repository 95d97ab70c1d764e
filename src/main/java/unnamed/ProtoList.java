package unnamed;

import java.util.List;

// Protobuf-lite's list of a repeated field.
public interface ProtoList extends List {
}
