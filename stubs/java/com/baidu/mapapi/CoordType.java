/*
 * Stand-in for the Baidu map SDK's CoordType (Baidu's own download, not served by any registry reached here).
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
