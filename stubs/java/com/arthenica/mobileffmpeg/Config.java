/*
 * Stand-in for MobileFFmpeg's Config (com.arthenica:mobile-ffmpeg, a native library not served by any
 * registry reached here): keeps the log level and the font directory setting; no native FFmpeg runs.
 */
package com.arthenica.mobileffmpeg;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Config {
    private static Level logLevel = Level.AV_LOG_INFO;
    private static String fontDirectory;
    private static Map<String, String> fontNameMapping = Collections.emptyMap();

    public static void setLogLevel(Level level) {
        if (level != null) logLevel = level;
    }

    public static Level getLogLevel() {
        return logLevel;
    }

    public static void setFontDirectory(Context context, String fontDirectoryPath, Map<String, String> mapping) {
        fontDirectory = fontDirectoryPath;
        fontNameMapping = mapping == null ? Collections.<String, String>emptyMap() : new HashMap<>(mapping);
    }
}
