/*
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener (Baidu's own download, not served by any
 * registry reached here): told each position fix.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
