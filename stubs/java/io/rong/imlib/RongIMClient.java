/*
 * Stand-in for RongCloud IMLib's RongIMClient (RongCloud's own download, not served by any registry reached
 * here): only its error codes, which the IM callbacks report.
 */
package io.rong.imlib;

public class RongIMClient {

    /** Why an IM call failed. */
    public enum ErrorCode {
        /** There is no IM service to reach. */
        RC_NET_UNAVAILABLE
    }
}
