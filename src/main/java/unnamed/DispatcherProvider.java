package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The Dispatchers object, read before one of its dispatchers is taken. */
public abstract class DispatcherProvider {
    public static final Dispatchers dispatcher = Dispatchers.INSTANCE;
    public static final BackgroundDispatcher defaultDispatcher = new BackgroundDispatcher();
}
