/*
 * Stand-in for RongCloud IMKit's PermissionCheckUtil (RongCloud's own download, not served by any registry
 * reached here): checks runtime permissions and names the refused ones.
 */
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckUtil {

    public static boolean checkPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** "需要以下权限：" and the labels of the permissions whose result is not granted. */
    public static String getNotGrantedPermissionMsg(Context context, String[] permissions, int[] grantResults) {
        PackageManager packageManager = context.getPackageManager();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
            String name;
            try {
                name = packageManager.getPermissionInfo(permissions[i], 0).loadLabel(packageManager).toString();
            } catch (PackageManager.NameNotFoundException e) {
                name = permissions[i];
            }
            if (!names.contains(name)) names.add(name);
        }
        return "需要以下权限：" + android.text.TextUtils.join("、", names);
    }
}
