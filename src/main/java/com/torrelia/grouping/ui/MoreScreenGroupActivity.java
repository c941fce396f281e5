/*
 * Hosts the group editing screen in a single content container. Started without a uuid extra, it
 * shows AddGroupingFragment; with one, it shows GroupNameFragment, which gets the uuid and the
 * groupName extra as arguments. onCreate sets result 200, deletes every stored ListDeviceBean row,
 * then reads the uuid before initView picks the fragment.
 */
package com.torrelia.grouping.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.grouping.ui.add_grouping.AddGroupingFragment;
import com.torrelia.grouping.ui.add_grouping.GroupNameFragment;
import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;

import org.litepal.LitePal;

public class MoreScreenGroupActivity extends BaseActivity {
    /**
     * Fragment states keyed by position; saveFragmentState fills it and restoreFragmentState reads
     * from it.
     */
    SparseArray<Fragment.SavedState> savedStateSparseArray = new SparseArray<>();
    private String mUuid;
    private Fragment mFragment;

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager has already put the old fragment
        // back in the container, so it is reused and not added a second time.
        Fragment existing = fragmentManager.findFragmentById(com.torrelia.pay.R.id.content_layout);
        if (existing != null) {
            mFragment = existing;
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A missing or empty uuid means a new group is being created.
        if (TextUtils.isEmpty(mUuid)) {
            mFragment = new AddGroupingFragment();
        } else {
            mFragment = new GroupNameFragment();
            Bundle bundle = new Bundle();
            bundle.putString("uuid", mUuid);
            // The name is null when the intent has no groupName extra.
            bundle.putString("groupName", getIntent().getStringExtra("groupName"));
            mFragment.setArguments(bundle);
        }
        transaction.add(com.torrelia.pay.R.id.content_layout, mFragment);
        transaction.commit();
    }

    /**
     * 还原当前状态
     *
     * @param position 当前位置
     * @param f        fragment
     */
    private void restoreFragmentState(int position, Fragment f) {
        // 取出保存的 Fragment 状态
        f.setInitialSavedState(savedStateSparseArray.get(position));
    }

    /**
     * 获取当前Fragment Item的位置和Fragment实例，并缓存它们的状态给一个集合
     *
     * @param position 当前位置
     * @param f        fragment
     */
    private void saveFragmentState(int position, Fragment f) {
        // 1、保存这个 Fragment 的状态
        Fragment.SavedState savedState = getSupportFragmentManager().saveFragmentInstanceState(f);
        // 2、按位置缓存该状态
        savedStateSparseArray.put(position, savedState);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Set at the start, so the caller gets 200 however the activity ends.
        setResult(200);
        // Every stored ListDeviceBean row is removed before the screen is built, so each launch
        // starts with an empty table.
        LitePal.deleteAll(ListDeviceBean.class);
        setContentView(com.torrelia.care.viewer.R.layout.more_screen_group_activity);
        // Must be read before initView, which uses it to choose the fragment.
        mUuid = getIntent().getStringExtra("uuid");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Too late to be delivered; onCreate has already set result code 200.
        setResult(200);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Passes the same bundle to the current fragment before the activity saves its own state;
        // mFragment is set in initView during onCreate.
        mFragment.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
