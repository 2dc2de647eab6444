/*
 * Stand-in for the Baidu map SDK's Overlay (Baidu's own download, not served by any registry reached here): something added to a map.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;
}
