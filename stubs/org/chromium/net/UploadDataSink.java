// Stand-in for Cronet's org.chromium.net.UploadDataSink: the request side told of each read and rewind.
package org.chromium.net;

public abstract class UploadDataSink {
    public abstract void onReadSucceeded(boolean finalChunk);

    public abstract void onRewindSucceeded();
}
