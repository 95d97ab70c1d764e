package unnamed;

/** The request's load status (Cronet UrlRequest.Status: 10 connecting, 12 sending, 13 waiting for the response). */
public final class UrlRequestStatus {
    public volatile int statusDetails;
}
