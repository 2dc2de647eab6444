/*
 * Stand-in for the Baidu map SDK's OverlayOptions (Baidu's own download, not served by any registry reached here): the description of an overlay to add to a map.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
