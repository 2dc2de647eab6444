/*
 * Stand-in for RongCloud IMKit's IPluginRequestPermissionResultCallback (RongCloud's own download, not served
 * by any registry reached here): a plugin told the answer to the permissions it asked for.
 */
package io.rong.imkit.plugin;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginRequestPermissionResultCallback {
    boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                      String[] permissions, int[] grantResults);
}
