/*
 * Data binding for a preset list item. It shows a PresetModel's name and its watched state, as the
 * edit icon's drawable, and wires three icons to click callbacks that pass the clicked view and
 * the current model to PresetAdapterState. Setters OR a dirty bit and request a rebind.
 * executeBindings later snapshots the bits, computes the text and drawable, and applies only what
 * the bits select. The three ClickCallback listeners are created once in the constructor and
 * attached only when flag 0x4 is set, that is on the first bind or after invalidateAll.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.care.viewer.R;

public class PresetItemBindingImpl2 extends PresetEditItemBinding implements com.torrelia.care.viewer.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are array slots for views found purely by id. Slots 0 to 4 hold the root and the
        // four views the constructor treats as bound: 1 edit icon, 2 pic icon, 3 add icon, 4 name
        // text.
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.preset_img_iv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each ClickCallback carries a source id that _internalCallbackOnClick switches on.
     * executeBindings attaches id 1 to editIcon, 2 to picIcon and 3 to addIcon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PresetItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven views, one more than the highest index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PresetItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tags on the bound views and the root are cleared after mapping, and setRootTag then
        // stores this binding on the root.
        this.addIcon.setTag(null);
        this.picIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.editIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 2);
        // Makes the first executeBindings attach listeners and fill in the name and drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. Because 0x4 is part of the mask 0x5, a full invalidate also
                // refreshes the name and drawable, and by itself it triggers listener attachment.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the field starts as all ones, until executeBindings
            // takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 and 3 are the property ids that the setters below pass to notifyPropertyChanged. Any
        // other id leaves both fields untouched and returns false.
        if (36 == variableId) {
            setPresetModel((com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel) variable);
        }
        else if (3 == variableId) {
            setPresetAdapterState((com.torrelia.care.viewer.preset.adapter.PresetAdapterState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresetAdapterState(@Nullable com.torrelia.care.viewer.preset.adapter.PresetAdapterState PresetAdapterState) {
        // Sets 0x2, which no branch of executeBindings tests, so a new state changes no view. The
        // click handlers read mPresetAdapterState at click time instead.
        this.mPresetAdapterState = PresetAdapterState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPresetModel(@Nullable com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel PresetModel) {
        this.mPresetModel = PresetModel;
        synchronized(this) {
            // 0x1 is in the mask 0x5, so the next executeBindings refreshes nameText and
            // editIcon's drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, with a local field count of 0, so nothing triggers
        // a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is editIcon. A null state drops the click, while a null model is still
            // passed on.
            case 1: {
                // localize variables for thread safety
                // presetAdapterState != null
                boolean presetAdapterStateJavaLangObjectNull = false;
                // presetModel
                com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel presetModel = mPresetModel;
                // presetAdapterState
                com.torrelia.care.viewer.preset.adapter.PresetAdapterState presetAdapterState = mPresetAdapterState;



                presetAdapterStateJavaLangObjectNull = (presetAdapterState) != (null);
                if (presetAdapterStateJavaLangObjectNull) {




                    presetAdapterState.dispatchViewClick(callbackArg_0, presetModel);
                }
                break;
            }
            // Source 3 is addIcon and is handled the same way: forward the view and the model if a
            // state is set.
            case 3: {
                // localize variables for thread safety
                // presetModel
                com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel presetModel = mPresetModel;
                // presetAdapterState != null
                boolean presetAdapterStateJavaLangObjectNull = false;
                // presetAdapterState
                com.torrelia.care.viewer.preset.adapter.PresetAdapterState presetAdapterState = mPresetAdapterState;



                presetAdapterStateJavaLangObjectNull = (presetAdapterState) != (null);
                if (presetAdapterStateJavaLangObjectNull) {




                    presetAdapterState.dispatchViewClick(callbackArg_0, presetModel);
                }
                break;
            }
            // Source 2 is picIcon. Because all three cases are identical, PresetAdapterState has
            // to tell the clicks apart by the view argument.
            case 2: {
                // localize variables for thread safety
                // presetAdapterState != null
                boolean presetAdapterStateJavaLangObjectNull = false;
                // presetModel
                com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel presetModel = mPresetModel;
                // presetAdapterState
                com.torrelia.care.viewer.preset.adapter.PresetAdapterState presetAdapterState = mPresetAdapterState;



                presetAdapterStateJavaLangObjectNull = (presetAdapterState) != (null);
                if (presetAdapterStateJavaLangObjectNull) {




                    presetAdapterState.dispatchViewClick(callbackArg_0, presetModel);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field presetModel
        com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel presetModel = mPresetModel;
        // field presetModel.watched
        boolean presetModelWatched = false;
        // field presetModel.name
        java.lang.String presetModelNameJavaLangStringName = null;
        // presetModelWatched ? @drawable/watch_pos_pressed : @drawable/watch_pos
        android.graphics.drawable.Drawable presetModelWatchedEditIconAndroidAndroidDrawableWatchPosPressedEditIconAndroidAndroidDrawableWatchPos = null;

        // The mask 0x5 covers a new model (0x1) or a full invalidate (0x4). With a null model, the
        // name stays null and watched stays false, so the text is cleared and the watch_pos
        // drawable is shown.
        if ((dirtyFlags & 0x5L) != 0) {



                if (presetModel != null) {
                    // read presetModel.watched
                    presetModelWatched = presetModel.isWatched();
                    // read presetModel.name
                    presetModelNameJavaLangStringName = presetModel.getName();
                }


                // Records the chosen branch as 0x10 (watched) or 0x8 in the local copy only;
                // neither bit is read later. For example, watched true sets 0x10 and loads
                // watch_pos_pressed with editIcon's context.
                if((dirtyFlags & 0x5L) != 0) {
                    if(presetModelWatched) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                        // val presetModel.watched ? @drawable/watch_pos_pressed : @drawable/watch_pos
                        presetModelWatchedEditIconAndroidAndroidDrawableWatchPosPressedEditIconAndroidAndroidDrawableWatchPos = ((presetModelWatched) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(editIcon.getContext(), R.drawable.watch_pos_pressed)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(editIcon.getContext(), R.drawable.watch_pos)));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under 0x4, so setPresetModel by itself never re-attaches these listeners.
            this.addIcon.setOnClickListener(mCallback3);
            this.picIcon.setOnClickListener(mCallback2);
            this.editIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applies the name and drawable computed above, and only under the same 0x5 mask that
            // computed them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, presetModelNameJavaLangStringName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.editIcon, presetModelWatchedEditIconAndroidAndroidDrawableWatchPosPressedEditIconAndroidAndroidDrawableWatchPos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presetModel
        flag 1 (0x2L): presetAdapterState
        flag 2 (0x4L): null
        flag 3 (0x8L): presetModel.watched ? @drawable/watch_pos_pressed : @drawable/watch_pos
        flag 4 (0x10L): presetModel.watched ? @drawable/watch_pos_pressed : @drawable/watch_pos
    flag mapping end*/
}
