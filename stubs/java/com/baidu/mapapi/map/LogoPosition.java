/*
 * Stand-in for the Baidu map SDK's LogoPosition (Baidu's own download, not served by any registry reached here): where the map draws its logo.
 */
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionleftBottom, logoPostionRightBottom
}
