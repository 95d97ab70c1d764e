package unnamed;

import okhttp3.Response;

/** A response builder tied to the exchange that read it. */
public class ResponseBuilder extends Response.Builder {
    public MultiRoleHelper exchange;
}
