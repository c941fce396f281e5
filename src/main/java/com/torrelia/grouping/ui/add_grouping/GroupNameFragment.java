/*
 * Naming step for a group identified by the "uuid" argument; a non-empty "groupName" argument
 * switches it from create mode to rename mode. The layout is bound to this fragment, and apart
 * from originalName, groupName is filled through that binding. On confirm in create mode, the
 * listener's save runs first so the group's rows exist. The name is then written to every
 * LocalDataGroupBean with the uuid, an event is posted and the activity finishes. The text field
 * shows an end icon while non-empty, and releasing a touch over that icon empties it.
 */
package com.torrelia.grouping.ui.add_grouping;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.CreateNameFragmentBinding;
import com.torrelia.framwork.base.BaseFragment;
import com.torrelia.framwork.bean.TitleStatus;
import com.torrelia.framwork.utiles.InputUtils;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import listener.GroupNameListener;
import util.holder.EventMessage;

/**
 * <DEL>创建群组界面</DEL>
 *
 */
public class GroupNameFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener,
    TextWatcher {
    public String groupName;

    private InputMethodManager inputMethodManager;

    private String uuid;

    private CreateNameFragmentBinding binding;

    private String originalName;

    private GroupNameListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so onDestroy can hide the keyboard.
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the edit text's window token, so the binding from createContentView must exist.
        inputMethodManager.hideSoftInputFromWindow(binding.nameEditText.getWindowToken(), 0);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (binding.nameEditText.getCompoundDrawables()[2] == null) {
            return false;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }

        // Hit test for the end icon: with width 600, right padding 20 and icon width 48, any
        // release past x = 532 clears the text. Returning false lets the field still handle the
        // touch.
        if (event.getX() > binding.nameEditText.getWidth() - binding.nameEditText.getPaddingRight() - binding.nameEditText.getCompoundDrawables()[2]
            .getIntrinsicWidth()) {
            binding.nameEditText.setText("");
        }
        return false;
    }

    @Override
    protected View createContentView(ViewGroup container) {
        uuid = getArguments().getString("uuid");
        originalName = getArguments().getString("groupName");
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.create_name_fragment, container, false);
        // Create mode labels the button next step; rename mode labels it OK and pre-fills
        // groupName.
        if (TextUtils.isEmpty(originalName)) {
            binding.confirmButton.setText(getResources().getString(com.hm.adbase.R.string.next_step));
        } else {
            binding.confirmButton.setText(getResources().getString(com.hm.base.R.string.ok_btn));
        }
        if(!TextUtils.isEmpty(originalName)){
            groupName = originalName;
        }
        binding.setViewModel(this);
        binding.nameEditText.setOnTouchListener(this);
        binding.nameEditText.addTextChangedListener(this);
        return binding.getRoot();
    }

    @Override
    public TitleStatus getTitleStatus() {
        TitleStatus titleStatus = new TitleStatus();
        titleStatus.setTitle(getResources().getString(com.hm.adbase.R.string.create_group));
        titleStatus.setBackVisible(true);
        titleStatus.setRightText(getString(com.hm.adbase.R.string.next_step));
        return titleStatus;
    }

    public void setListener(GroupNameListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reapplies the no-space input filter on every text change.
        InputUtils.setNoSpaceFilter(binding.nameEditText);

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            // The clear icon is removed when the text is empty and shown with 4 px padding
            // otherwise.
            binding.nameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.xx);
            binding.nameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable,
                    null);
            binding.nameEditText.setCompoundDrawablePadding(4);
        }
    }

    @Override
    public void onClick(View v) {
        // An empty name stops here with a toast, before anything is saved.
        if (TextUtils.isEmpty(groupName)) {
            ToastUtils.showLongBottom(getResources().getString(com.hm.adbase.R.string.please_int_group_name));
            return;
        }
        // Only in create mode; saveGroup must run before the update below so the rows to rename
        // already exist.
        if (listener != null && TextUtils.isEmpty(originalName)) {
            listener.onSaveClick();
        }
        // An unchanged name in rename mode skips the database write but still posts the event and
        // closes the screen.
        if(!groupName.equals(originalName)){
            ContentValues values = new ContentValues();
            values.put("groupname", groupName);
            LitePal.updateAll(LocalDataGroupBean.class, values, "uuid = ?", uuid);
        }
        EventBus.getDefault().post(new EventMessage<>(1013));
        requireActivity().finish();
    }
}
