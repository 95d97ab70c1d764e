package unnamed;

import com.lib.request.Request;

/** Answer of the icon pack options request: the JSON text, or the error. */
public final class OptionsCallback implements Request.Callback {
    public final Object manager;
    public final Object delegate;
    public String optionsJson;
    public Exception error;

    public OptionsCallback(Object manager, Object delegate) {
        this.manager = manager;
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(Object result) {
        optionsJson = (String) result;
    }

    @Override
    public void onFailure(Exception e) {
        error = e;
    }
}
