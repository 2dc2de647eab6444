/*
 * Stand-in for RxPermissions 0.10.x (not served by any registry reached here). Only the members this project calls:
 * a permission already granted (ContextCompat.checkSelfPermission; under Robolectric, what the shadow application
 * grants) answers at once; the others are asked through the activity and answer when the result comes back.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.AsyncSubject;

/** Asks for Android runtime permissions and answers through an Observable. */
public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();

    private final Context mContext;
    private final RxPermissionsFragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        this(activity, activity.getSupportFragmentManager());
    }

    public RxPermissions(Fragment fragment) {
        this(fragment.requireContext(), fragment.getChildFragmentManager());
    }

    private RxPermissions(Context context, FragmentManager fragmentManager) {
        mContext = context.getApplicationContext();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            try {
                fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            } catch (IllegalStateException busy) {
                // Called while the fragment manager runs its transactions: add it right after them.
                fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }
        }
        mFragment = fragment;
    }

    /** Emits true once if every permission is granted, false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> answers) {
                for (Permission p : answers) {
                    if (!p.granted) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** Emits one {@link Permission} for each permission, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                return requestImplementation(permissions);
            }
        });
    }

    /**
     * Emits one {@link Permission} for all the permissions together: their names joined by ", ", granted if every
     * one is, and with a rationale if any one has.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(new Function<List<Permission>, Permission>() {
            @Override
            public Permission apply(List<Permission> answers) {
                StringBuilder names = new StringBuilder();
                boolean granted = true;
                boolean rationale = false;
                for (Permission p : answers) {
                    if (names.length() > 0) {
                        names.append(", ");
                    }
                    names.append(p.name);
                    granted &= p.granted;
                    rationale |= p.shouldShowRequestPermissionRationale;
                }
                return new Permission(names.toString(), granted, rationale);
            }
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Observable<Permission> requestImplementation(String... permissions) {
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        final List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            AsyncSubject<Permission> subject = mFragment.getSubjectByPermission(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = mFragment.newSubject(permission);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) {
            final String[] asked = unrequested.toArray(new String[0]);
            Runnable ask = new Runnable() {
                @Override
                public void run() {
                    mFragment.requestPermissions(asked);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper() && mFragment.isAdded()) {
                ask.run();
            } else {
                new Handler(Looper.getMainLooper()).post(ask);
            }
        }
        return Observable.concat(Observable.fromIterable(list));
    }
}
