/*
 * Lets the user pick one device for a single group slot. The list comes from the "dataList" extra;
 * tapping a row marks only that device as selected and builds a LocalDataGroupBean for the group
 * uuid and slot position. Tapping option_tv saves that bean with LitePal and returns it with the
 * position under result code 3000. If no row was tapped, option_tv does nothing; back_ll closes
 * without setting a result.
 */
package com.torrelia.grouping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.grouping.ui.add_grouping.AddGroupingViewModel;
import com.torrelia.grouping.ui.add_grouping.adapter.AddedDeviceListAdapter;
import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;

import java.util.ArrayList;

import devicelist.DeviceItemClickListener;

import viewmodel.ViewModelFactory;

public class SelectDeviceActivity extends BaseActivity implements DeviceItemClickListener {
    private AddGroupingViewModel mViewModel;
    private ArrayList<ListDeviceBean> mBeans;
    private LocalDataGroupBean mGroupBean;
    private int mPosition;
    private String mUuid;

    private AddedDeviceListAdapter mAdapter;

    private void initRecyclerView() {
        // Both header views send clicks to this activity's onClick.
        findViewById(com.torrelia.care.viewer.R.id.back_ll).setOnClickListener(this);
        findViewById(com.torrelia.care.viewer.R.id.option_tv).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(com.hm.adforeign.R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        // The device list comes whole from the intent: the account's cameras, which the group's
        // live video passes.
        mBeans = getIntent().getParcelableArrayListExtra("dataList");
        // The adapter gets the same list object, so flags changed in setSelectStatus show after
        // the data is refreshed; this activity also handles item clicks.
        mAdapter = new AddedDeviceListAdapter(this, mBeans, this);
        recyclerView.setAdapter(mAdapter);
    }

    private void setSelectStatus(ListDeviceBean mBean) {
        // Single choice by device id: with ids A, B, C, tapping B sets only B to selected and
        // clears A and C.
        for (ListDeviceBean bean : mBeans) {
            if (mBean.getDeviceID().equals(bean.getDeviceID())) {
                bean.setSelectStatu(true);
            } else {
                bean.setSelectStatu(false);
            }
        }
        // Redraws the whole list, since the old choice and the new one can be anywhere in it.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void itemClick(View view, ListDeviceBean bean, int position) {
        setSelectStatus(bean);
        // A new bean is built on each tap and replaces the previous unsaved one, so only the last
        // choice is saved.
        mGroupBean = new LocalDataGroupBean();
        mGroupBean.copyDataBean(bean);
        mGroupBean.setUuid(mUuid);
        // The slot position is stored as the select number, which
        // GroupingViewModel.getBeanBySelectNum uses to find the record.
        mGroupBean.setSelectNum(mPosition);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // A device must have been tapped before confirming.
        if (mGroupBean != null && id == com.torrelia.care.viewer.R.id.option_tv) {
            // The record is saved before returning, so it is stored even if the caller ignores the
            // result.
            mGroupBean.save();
            Intent mIntent = new Intent();
            mIntent.putExtra("position", mPosition);
            mIntent.putExtra("bean", mGroupBean);
            // The caller reads "position" and "bean" from this intent under result code 3000.
            setResult(3000, mIntent);
            finish();
        }  else if (id == com.torrelia.care.viewer.R.id.back_ll) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(com.torrelia.care.viewer.R.layout.select_device_activity);
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(AddGroupingViewModel.class);
        mUuid = getIntent().getStringExtra("uuid");
        // Falls back to position 0 when the intent has no "position" extra.
        mPosition = getIntent().getIntExtra("position", 0);
        // uuid and position are read before the list is built, so they are set before any item
        // click.
        initRecyclerView();
    }
}
