package unnamed;

/** Debug log; tag(...) names the source of the messages that follow. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    public volatile String currentTag = "Logger";

    public Logger tag(String tag) {
        currentTag = tag;
        return this;
    }
}
