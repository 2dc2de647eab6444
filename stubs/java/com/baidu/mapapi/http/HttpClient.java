/*
 * Stand-in for the Baidu map SDK's HttpClient (Baidu's own download, not served by any registry reached here):
 * only the callback type and its error states, which the patched SDK classes in com.baidu.platform use.
 */
package com.baidu.mapapi.http;

public class HttpClient {

    /** How a request to the map service ended badly. */
    public enum HttpStateError {
        NO_ERROR, NETWORK_ERROR, INNER_ERROR, REQUEST_ERROR, SERVER_ERROR
    }

    /** Told the answer of one request to the map service. */
    public abstract static class ProtoResultCallback {
        public abstract void onSuccess(String result);

        public abstract void onFailed(HttpStateError error);
    }
}
