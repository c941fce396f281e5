/*
 * Gives typed access to message_content_layout: a RelativeLayout root with a SmartRefreshLayout, a
 * ClassicsHeader, a ClassicsFooter and a ListView. The inflate methods create the tree and pass it
 * to bind. bind finds each child by id in order and either builds the binding or throws, naming
 * the first missing id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class MessageContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ClassicsFooter classicFooter;

    @NonNull
    public final ClassicsHeader classicHeader;

    @NonNull
    public final ListView messageListView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the four children in the order bind looked them up; no argument can be null here.
     */
    private MessageContentBinding(@NonNull RelativeLayout rootView, @NonNull ClassicsFooter classicFooter,
                                  @NonNull ClassicsHeader classicHeader, @NonNull ListView messageListView,
                                  @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.classicFooter = classicFooter;
        this.classicHeader = classicHeader;
        this.messageListView = messageListView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back unattached.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static MessageContentBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout's own root comes back for bind; when
        // attaching is asked for, it happens afterwards with addView.
        View view = inflater.inflate(R.layout.message_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MessageContentBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failing lookup; the checks run in the order footer, header,
        // list view, refresh layout, and stop at the first missing view.
        missingId: {
            id = R.id.classic_footer;
            ClassicsFooter classicFooter = ViewBindings.findChildViewById(rootView, id);
            if (classicFooter == null) {
                break missingId;
            }

            id = R.id.classic_header;
            ClassicsHeader classicHeader = ViewBindings.findChildViewById(rootView, id);
            if (classicHeader == null) {
                break missingId;
            }

            // Example: with both classics views present but no message_listview, the break fires
            // with id equal to R.id.message_listview, and the exception names that id.
            id = R.id.message_listview;
            ListView messageListView = ViewBindings.findChildViewById(rootView, id);
            if (messageListView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new MessageContentBinding((RelativeLayout) rootView, classicFooter, classicHeader, messageListView,
                    refreshLayout);
        }
        // getResourceName turns the numeric id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
