/*
 * Keeps one row of the send-log list in step with a SendLogListModel and forwards the row's clicks
 * to SendLogActivity. Setters and property-change callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads only the model
 * values whose bits are set and writes them to the views. The model is observed as local field 0,
 * so its property changes arrive through onFieldChange. The activity is not observed and is read
 * only when a click comes in. Three click listeners, created once, share the
 * _internalCallbackOnClick dispatch.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

public class SendLogItemBindingImpl extends SendLogItemBinding implements com.torrelia.hubiotmodule.generated.callback.ViewClickCallback.ClickHandler {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the status view's id to slot 7 of the bindings array. That is how the view reaches
        // the superclass constructor below, since it has no binding expression of its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * The listeners are built once in the constructor and attached only when the 0x80 bit is set,
     * that is, after invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    // pending rebind flags; all bits set until the first binding
    private long mDirtyFlags = -1L;

    public SendLogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views into an array indexed by slot; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SendLogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means only the SendLogListModel, local field 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.primaryTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.secondaryTextView.setTag(null);
        this.selectCheckBox.setTag(null);
        this.tertiaryTextView.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        this.clickListener3 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 3);
        // The numbers 1, 2 and 3 are the source ids handled by the cases of
        // _internalCallbackOnClick.
        this.clickListener1 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 1);
        this.clickListener2 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 2);
        // Schedules the first binding pass, with every view and the listeners pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 is enough for a full pass because every mask tested in
                // executeBindings includes 0x80. It is also the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout has no variable for, so the caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.sendLogListModel == variableId) {
            setSendLogListModel((com.torrelia.hubiotmodule.camera_device.model.SendLogListModel) variable);
        }
        else if (BR.sendLogActivity == variableId) {
            setSendLogActivity((com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog.SendLogActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendLogListModel(@Nullable com.torrelia.hubiotmodule.camera_device.model.SendLogListModel SendLogListModel) {
        // Stops observing the previous model and starts observing this one as local field 0, so
        // its later property changes reach onFieldChange.
        updateRegistration(0, SendLogListModel);
        this.sendLogListModel = SendLogListModel;
        synchronized(this) {
            // Bit 0x1 is part of every model mask in executeBindings, so a new model refreshes all
            // texts and visibilities but does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sendLogListModel);
        super.requestRebind();
    }
    @Override
    public void setSendLogActivity(@Nullable com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog.SendLogActivity SendLogActivity) {
        // No registration is made here, because the activity is not observed.
        this.sendLogActivity = SendLogActivity;
        synchronized(this) {
            // Bit 0x2 is outside every mask in executeBindings (0xfd leaves it out), so a new
            // activity changes no view. Clicks still pick it up because they read the field when
            // they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sendLogActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((com.torrelia.hubiotmodule.camera_device.model.SendLogListModel) object, fieldId);
        }
        return false;
    }
    private boolean handleFieldChange(com.torrelia.hubiotmodule.camera_device.model.SendLogListModel SendLogListModel, int fieldId) {
        // Each property maps to one bit: the _all id sets 0x1 like a new model, downloadStatus
        // sets 0x4, downloadStatusVisible 0x8, downloadVisible 0x10, name 0x20 and firmwareVersion
        // 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.downloadStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.downloadStatusVisible) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.downloadVisible) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.firmwareVersion) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Properties this row does not display return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change made while the views are
        // being set then marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sendLogListModelDownloadStatus = null;
        int sendLogListModelIsDownloadVisible = 0;
        int sendLogListModelIsDownloadStatusVisible = 0;
        java.lang.String sendLogListModelUiDeviceID = null;
        java.lang.String sendLogListModelName = null;
        com.torrelia.hubiotmodule.camera_device.model.SendLogListModel sendLogListModel = this.sendLogListModel;
        java.lang.String sendLogListModelFirmwareVersion = null;

        // 0xfd is every bit except 0x2, so model values are read only when something other than
        // the activity alone changed.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x91 means 0x80, 0x10 or 0x1 is set: a full pass, a downloadVisible change or a new
            // model. For example, a downloadVisible change alone leaves dirtyFlags at 0x10, which
            // matches only this block and the progress-bar update below, so nothing else is read
            // or written.
            if ((dirtyFlags & 0x91L) != 0) {

                    boolean sendLogListModelIsDownloadVisible1 = false;
                    boolean sendLogListModelIsDownloadVisible2 = false;
                    // A null model leaves the flag false, so the progress bar becomes GONE.
                    if (sendLogListModel != null) {
                        // read sendLogListModel.isDownloadVisible
                        sendLogListModelIsDownloadVisible2 = sendLogListModel.isDownloadVisible();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(sendLogListModelIsDownloadVisible2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                sendLogListModelIsDownloadVisible1 = sendLogListModelIsDownloadVisible2;
                // read sendLogListModel.isDownloadVisible ? View.VISIBLE : View.GONE
                sendLogListModelIsDownloadVisible = ((sendLogListModelIsDownloadVisible1) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x85 adds the downloadStatus bit 0x4; with a null model the status text is set to
            // null.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (sendLogListModel != null) {
                        // read sendLogListModel.downloadStatus
                        sendLogListModelDownloadStatus = sendLogListModel.getDownloadStatus();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (sendLogListModel != null) {
                        // read sendLogListModel.firmwareVersion
                        sendLogListModelFirmwareVersion = sendLogListModel.getFirmwareVersion();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (sendLogListModel != null) {
                        // read sendLogListModel.name
                        sendLogListModelName = sendLogListModel.getName();
                    }
            }
            // 0x89 pairs with the downloadStatusVisible bit 0x8; a null model makes the status
            // text GONE.
            if ((dirtyFlags & 0x89L) != 0) {

                    boolean sendLogListModelIsDownloadStatusVisible1 = false;
                    boolean sendLogListModelIsDownloadStatusVisible2 = false;
                    if (sendLogListModel != null) {
                        // read sendLogListModel.isDownloadStatusVisible
                        sendLogListModelIsDownloadStatusVisible2 = sendLogListModel.isDownloadStatusVisible();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(sendLogListModelIsDownloadStatusVisible2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                sendLogListModelIsDownloadStatusVisible1 = sendLogListModelIsDownloadStatusVisible2;
                // read sendLogListModel.isDownloadStatusVisible ? View.VISIBLE : View.GONE
                sendLogListModelIsDownloadStatusVisible = ((sendLogListModelIsDownloadStatusVisible1) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x81 matches only a full pass or a new model. There is no property bit for
            // uiDeviceID, so a change to it alone is not shown until one of those happens.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (sendLogListModel != null) {
                        // read sendLogListModel.uiDeviceID
                        sendLogListModelUiDeviceID = sendLogListModel.getUiDeviceID();
                    }
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, sendLogListModelUiDeviceID);
        }
        // Only invalidateAll sets 0x80, so the listeners are attached on a full pass and not on
        // ordinary model updates.
        if ((dirtyFlags & 0x80L) != 0) {

            // rootLayout uses source 1, selectCheckBox source 2 and statusText source 3.
            this.rootLayout.setOnClickListener(clickListener1);
            this.statusText.setOnClickListener(clickListener3);
            this.selectCheckBox.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, sendLogListModelDownloadStatus);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.statusText.setVisibility(sendLogListModelIsDownloadStatusVisible);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.progressBar.setVisibility(sendLogListModelIsDownloadVisible);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, sendLogListModelName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryTextView, sendLogListModelFirmwareVersion);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources take the same path. They read the model and activity fields at click
        // time and, if an activity is set, pass it the clicked view and the current model, which
        // may be null. The view is the only argument that tells a row click from a checkbox click
        // or a status click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // sendLogListModel
                com.torrelia.hubiotmodule.camera_device.model.SendLogListModel sendLogListModel = this.sendLogListModel;
                // sendLogActivity != null
                boolean sendLogActivityJavaLangObjectNull = false;
                // sendLogActivity
                com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog.SendLogActivity sendLogActivity = this.sendLogActivity;



                sendLogActivityJavaLangObjectNull = (sendLogActivity) != (null);
                // With no activity set, the click is dropped.
                if (sendLogActivityJavaLangObjectNull) {


                    sendLogActivity.onClick(callbackArg_0, sendLogListModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // sendLogListModel
                com.torrelia.hubiotmodule.camera_device.model.SendLogListModel sendLogListModel = this.sendLogListModel;
                // sendLogActivity != null
                boolean sendLogActivityJavaLangObjectNull = false;
                // sendLogActivity
                com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog.SendLogActivity sendLogActivity = this.sendLogActivity;



                sendLogActivityJavaLangObjectNull = (sendLogActivity) != (null);
                if (sendLogActivityJavaLangObjectNull) {


                    sendLogActivity.onClick(callbackArg_0, sendLogListModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // sendLogListModel
                com.torrelia.hubiotmodule.camera_device.model.SendLogListModel sendLogListModel = this.sendLogListModel;
                // sendLogActivity != null
                boolean sendLogActivityJavaLangObjectNull = false;
                // sendLogActivity
                com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog.SendLogActivity sendLogActivity = this.sendLogActivity;



                sendLogActivityJavaLangObjectNull = (sendLogActivity) != (null);
                if (sendLogActivityJavaLangObjectNull) {


                    sendLogActivity.onClick(callbackArg_0, sendLogListModel);
                }
                break;
            }
        }
    }
}
