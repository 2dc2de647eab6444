/*
 * Stand-in for RxPermissions 0.10.x RxPermissionsFragment (not served by any registry reached here): the headless
 * fragment through which the permissions are asked and the answers come back.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.AsyncSubject;

/** Asks for permissions and hands each answer to the subject waiting for it. */
public class RxPermissionsFragment extends Fragment {
    static final int PERMISSIONS_REQUEST_CODE = 42;

    private final Map<String, AsyncSubject<Permission>> mSubjects = new HashMap<>();

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    synchronized AsyncSubject<Permission> getSubjectByPermission(String permission) {
        return mSubjects.get(permission);
    }

    synchronized AsyncSubject<Permission> newSubject(String permission) {
        AsyncSubject<Permission> subject = AsyncSubject.create();
        mSubjects.put(permission, subject);
        return subject;
    }

    void requestPermissions(String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            AsyncSubject<Permission> subject;
            synchronized (this) {
                subject = mSubjects.remove(permissions[i]);
            }
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
