package unnamed;

/** A web message: a string (type 0) or an array buffer (type 1), with its ports. */
public final class WebMessageData {
    public final int type;
    public final String data;
    public final byte[] arrayBuffer;
    public final MessagePortCompat[] ports;

    public WebMessageData(String data, MessagePortCompat[] ports) {
        this.type = 0;
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public WebMessageData(byte[] arrayBuffer, MessagePortCompat[] ports) {
        this.type = 1;
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
