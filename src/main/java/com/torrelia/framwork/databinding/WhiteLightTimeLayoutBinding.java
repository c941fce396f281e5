/*
 * Wraps the white_light_time_layout layout, whose single element is a WhiteLightTimeView that is
 * both the root and the one bound view. inflate builds it and bind casts it, so no child lookup or
 * missing-view error occurs.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrelia.framwork.R;
import com.torrelia.framwork.view.WhiteLightTimeView;

/**
 * Binding object for the white_light_time_layout layout.
 */
public final class WhiteLightTimeLayoutBinding implements ViewBinding {
    @NonNull
    private final WhiteLightTimeView root;

    /**
     * Refers to the same object as root, so getRoot() and this field are interchangeable.
     */
    @NonNull
    public final WhiteLightTimeView whiteLightTime;

    private WhiteLightTimeLayoutBinding(@NonNull WhiteLightTimeView root,
            @NonNull WhiteLightTimeView whiteLightTime) {
        this.root = root;
        this.whiteLightTime = whiteLightTime;
    }

    @Override
    @NonNull
    public WhiteLightTimeView getRoot() {
        return root;
    }

    @NonNull
    public static WhiteLightTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhiteLightTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.white_light_time_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhiteLightTimeLayoutBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime; without this check a null would pass the cast and
        // yield a binding whose fields are null, so it fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the only bound view.
        WhiteLightTimeView whiteLightTime = (WhiteLightTimeView) rootView;

        // Both arguments are rootView itself, whose class the earlier cast has already checked; a
        // view of any other class raises ClassCastException before this point.
        return new WhiteLightTimeLayoutBinding((WhiteLightTimeView) rootView, whiteLightTime);
    }
}
