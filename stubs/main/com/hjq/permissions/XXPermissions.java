/*
 * Stand-in for XXPermissions (com.hjq.permissions), which the registry doesn't serve: the
 * members the app calls, written from its callers. A request asks the system for the permissions
 * not yet held (through a headless fragment that receives the answer) and reports the granted
 * and the denied ones.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {
    private static final String TAG = "XXPermissions";
    private static int nextCode = 0x4A00;

    private final Activity activity;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public XXPermissions permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (context.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] group : groups) {
            if (!isGranted(context, group)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, List<String> names) {
        return isGranted(context, names.toArray(new String[0]));
    }

    /** Opens the app's page of the system settings, where the user can grant the permissions. */
    public static void startPermissionActivity(Activity activity, List<String> names) {
        // The names are ignored and the app's details page always opens, while XXPermissions picks
        // the settings page that fits the given permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void startPermissionActivity(Activity activity, String... names) {
        startPermissionActivity(activity, Arrays.asList(names));
    }

    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String p : all) {
            if (!isGranted(activity, p)) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(all, true);
            }
            return;
        }
        // Every missing permission, special ones included, is asked for through requestPermissions
        // here; XXPermissions sends special permissions such as overlay or all-files access to
        // their settings pages instead.
        RequestFragment fragment = new RequestFragment();
        fragment.setup(all, missing, callback, nextCode++ & 0xFFFF);
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, TAG + fragment.requestCode).commitAllowingStateLoss();
    }

    /** Headless fragment that asks for the permissions and reports the answer. */
    public static final class RequestFragment extends Fragment {
        private List<String> all;
        private List<String> missing;
        private OnPermissionCallback callback;
        int requestCode;

        void setup(List<String> all, List<String> missing, OnPermissionCallback callback, int code) {
            this.all = all;
            this.missing = missing;
            this.callback = callback;
            this.requestCode = code;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (missing != null) {
                requestPermissions(missing.toArray(new String[0]), requestCode);
            }
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] names, int[] results) {
            if (code != requestCode || all == null) {
                return;
            }
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : all) {
                if (activity != null && isGranted(activity, p)) {
                    granted.add(p);
                } else {
                    denied.add(p);
                }
            }
            boolean never = false;
            for (String p : denied) {
                if (activity != null && !activity.shouldShowRequestPermissionRationale(p)) {
                    never = true;
                }
            }
            OnPermissionCallback cb = callback;
            callback = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (cb == null) {
                return;
            }
            if (!granted.isEmpty()) {
                cb.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                cb.onDenied(denied, never);
            }
        }
    }
}
