// Stand-in for Cronet's UrlResponseInfo (org.chromium.net, not served): a finished response's details.
package org.chromium.net;

public abstract class UrlResponseInfo {
}
