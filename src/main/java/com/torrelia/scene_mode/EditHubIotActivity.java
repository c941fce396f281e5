/*
 * Lists the hub devices of one protection mode for the user to mark. HubIotListViewModel builds
 * the rows from the device id, mode and parameters in the launching intent. Either the list or an
 * empty-state group shows, depending on how many rows the view model built. Back, from the title
 * button or the system, ends through finishSelf, which returns the adapter's rows as JSON with
 * result code 1200.
 */
package com.torrelia.scene_mode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.config.ProtectionModeParam;
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.scene_mode.adapter.HubIotAdapter;
import com.torrelia.scene_mode.databinding.EditHubiotActivityBinding;
import com.torrelia.scene_mode.model.EditHubIotModel;
import com.torrelia.scene_mode.viewModel.HubIotListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the hub devices (doorbells, outlets) that take part in a protection mode. Leaving returns
 * result 1200 with the rows as a JSON list under "intent_hubiot_list".
 */
public class EditHubIotActivity extends BasicActivity {
    /**
     * Passed to setResult as the result code itself, in place of RESULT_OK.
     */
    public static final int RESULT_HUB_IOT = 1200;
    private EditHubiotActivityBinding mDataBinding;
    private HubIotAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.edit_hubiot_activity);
        String deviceId = getIntent().getStringExtra("deviceId");
        // -1 stands in the lookup for a missing extra.
        ProtectionModeEnum mode = ProtectionModeEnum.valueOfInt(getIntent().getIntExtra("intent_protection_mode", -1));
        ProtectionModeParam param = getIntent().getParcelableExtra("intent_protection_param");
        // Starts empty; setAdapterForRv fills it when the layout's hubIotAdapter attribute is
        // bound.
        mAdapter = new HubIotAdapter(this, new ArrayList<>());
        mDataBinding.hubIotRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is set before setViewModel because the binding adapter ignores a list whose
        // RecyclerView does not yet hold a HubIotAdapter.
        mDataBinding.hubIotRecyclerView.setAdapter(mAdapter);
        HubIotListViewModel viewModel = new HubIotListViewModel(this, deviceId, mode, param);
        mDataBinding.setViewModel(viewModel);
        // A single row counts as empty too, so at least two rows are needed to show the list. For
        // example, size 3 shows it and size 1 shows the empty group.
        boolean empty = viewModel.items.size() <= 1;
        mDataBinding.hubiotListGroup.setVisibility(empty ? View.GONE : View.VISIBLE);
        mDataBinding.notHubiotGroup.setVisibility(empty ? View.VISIBLE : View.GONE);
        mDataBinding.titleLayout.backBtn.setOnClickListener(v -> finishSelf());
    }

    /** Shows the rows in the list once it holds its adapter. */
    @BindingAdapter(value = {"hubIotAdapter"})
    public static void setAdapterForRv(RecyclerView recyclerView, List<EditHubIotModel> list) {
        // Returns without effect when the list is null or the RecyclerView holds no HubIotAdapter.
        if (recyclerView != null && recyclerView.getAdapter() instanceof HubIotAdapter && list != null) {
            ((HubIotAdapter) recyclerView.getAdapter()).setDatas(list);
        }
    }

    private void finishSelf() {
        Intent intent = new Intent();
        // Serialises the adapter's rows as they are when the screen is left, not the view model's
        // list.
        intent.putExtra("intent_hubiot_list", JsonSerializer.serialize(mAdapter.getItems()));
        setResult(RESULT_HUB_IOT, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving by the system back always goes through
        // finishSelf and sets the result.
        finishSelf();
    }
}
