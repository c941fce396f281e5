/*
 * Binds the message_list_contant_layout screen: a RelativeLayout root with a SmartRefreshLayout,
 * its classic header and footer, and a RecyclerView for messages. inflate hands the built tree to
 * bind, which fetches the four children by id in the order footer, header, list, refresh layout
 * and stops at the first one missing. The resulting fields give callers direct, non-null access to
 * the refresh widgets and the list without further lookups.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Binding object for the message_list_contant_layout layout.
 */
public final class MessageListContantLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ClassicsFooter classicFooter;

    @NonNull
    public final ClassicsHeader classicHeader;

    /**
     * Bound from id message_listview, whose spelling differs from the field name; the error text
     * on failure uses the id spelling.
     */
    @NonNull
    public final RecyclerView messageListView;

    /**
     * Its id, refreshLayout, is camel case unlike the other ids of this layout, so it must be
     * searched for under that exact name.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private MessageListContantLayoutBinding(@NonNull RelativeLayout root,
            @NonNull ClassicsFooter classicFooter, @NonNull ClassicsHeader classicHeader,
            @NonNull RecyclerView messageListView, @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.classicFooter = classicFooter;
        this.classicHeader = classicHeader;
        this.messageListView = messageListView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageListContantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageListContantLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Built detached, with parent used only for layout params; attaching is a separate step
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.message_list_contant_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageListContantLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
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

            id = R.id.message_listview;
            RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
            if (messageListView == null) {
                break missingId;
            }

            // This check runs last, so when the refresh layout is absent together with an earlier
            // view, the earlier view's id is the one reported.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout; another root
            // class raises ClassCastException after all four lookups have passed.
            return new MessageListContantLayoutBinding((RelativeLayout) rootView, classicFooter,
                    classicHeader, messageListView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
