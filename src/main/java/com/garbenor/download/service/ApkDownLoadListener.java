package com.garbenor.download.service;

/**
 * Told, on the main thread, when {@link DownloadService} has saved the APK; {@code filePath} is the file.
 */
public interface ApkDownLoadListener {
    void downLoadSuccess(String filePath);
}
