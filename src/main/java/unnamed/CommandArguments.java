package unnamed;

/** The arguments an accessibility command is performed with. */
public class CommandArguments {
}
