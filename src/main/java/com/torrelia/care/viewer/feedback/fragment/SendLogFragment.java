/*
 * Runs the send-log screen: it lists the app log and eligible devices, starts or cancels a
 * per-device upload as rows are checked, and exports the selected logs from the title's send
 * action. FeedbackViewModel is created in onCreate and given this fragment as its callback before
 * onViewCreated builds the list. Upload results therefore come back through requestSuccess or
 * requestFail, which set success or retry text on the row. The app-log row has no device id and
 * only toggles selectAll.
 */
package com.torrelia.care.viewer.feedback.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.feedback.FeedbackViewModel;
import com.torrelia.framwork.base.BaseFragment;
import com.torrelia.framwork.bean.TitleStatus;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.tools.PathUtils;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.hubiotmodule.camera_device.model.SendLogListModel;
import com.torrelia.hubiotmodule.databinding.SendLogFragmentBinding;

import adapter.SendLogListAdapter;
import ui.listener.DeviceReadyCallback;
import callback.CollectLogCallback;
import viewmodel.ViewModelFactory;

public class SendLogFragment extends BaseFragment implements CollectLogCallback {

  private SendLogFragmentBinding binding;

  private FeedbackViewModel viewModel;

  private SendLogListAdapter adapter;
  /**
   * True while the app-log row is checked; it allows sending and makes exportLogs zip the whole
   * log root.
   */
  private boolean selectAll;
  private TitleStatus titleStatus3;


  /**
   * Returns early once detached, because upload results can arrive after the fragment is gone.
   */
  private void updateDownloadStatus(String deviceId, String downloadStatus) {
    if (!isAdded()) return;
    SendLogListModel model = adapter.findByDeviceId(deviceId);
    if (model != null) {
      model.setDownloadVisible(false);
      model.setDownloadStatus(downloadStatus);
      model.setDownloadStatusVisible(true);
      adapter.notifyDataSetChanged();
    }
  }

  private void initRecyclerView() {
    RecyclerView recyclerView = binding.recyclerView;
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
        getContext(), DividerItemDecoration.VERTICAL);
    recyclerView.addItemDecoration(dividerItemDecoration);
    // buildLogList needs viewModel, so this relies on onCreate having run before onViewCreated.
    adapter = new SendLogListAdapter(this, viewModel.buildLogList(), getContext());
    recyclerView.setAdapter(adapter);
  }

  /**
   * titleView stays null until initTitle is called, so both branches check it. The send action is
   * drawn in the enabled colour only while something is selected; with nothing selected a touch on it
   * asks for a log (onRefresh).
   */
  private void updateConfirmButton() {
    if (adapter.hasSelectedItem() || selectAll) {
      if (titleView != null) {
        titleView.setTextColor(getResources().getColor(R.color.navigation_check_color));
        titleView.setEnabled(true);
      }
    } else {
      if (titleView != null) {
        titleView.setTextColor(getResources().getColor(R.color.navigation_uncheck_color));
      }
    }
  }

  /**
   * A tap on the row or its checkbox toggles selection. For a device row, checking wakes the
   * device and starts its upload, and unchecking wakes it and cancels the task and deletes its
   * log. A tap on any other view acts only when the status text equals the retry label: a failed
   * device shows retry, and the tap checks the row again and restarts its upload.
   */
  public void onItemClick(View view, SendLogListModel model) {
    if (view.getId() == R.id.item_layout || view.getId() == R.id.select_cb) {
      if (model.isSelectStatus()) {
        model.setSelectStatus(false);
        if (!TextUtils.isEmpty(model.getDeviceId())) {
          model.setDownloadVisible(false);
          model.setDownloadStatusVisible(false);
          // The delete runs only once awakeDeviceIfNeeded reports the device ready.
          DeviceManager.getInstance().awakeDeviceIfNeeded(model.getDeviceId(), new DeviceReadyCallback() {
            @Override
            public void onResult() {
              viewModel.deleteDeviceLog(model.getDeviceId());
            }
          });

        } else {
          selectAll = false;
        }
      } else {
        model.setSelectStatus(true);
        if (!TextUtils.isEmpty(model.getDeviceId())) {
          model.setDownloadVisible(true);
          DeviceManager.getInstance().awakeDeviceIfNeeded(model.getDeviceId(), new DeviceReadyCallback() {
            @Override
            public void onResult() {
              viewModel.startUpload(model.getDeviceId());
            }
          });

        } else {
          selectAll = true;
        }
      }
      updateConfirmButton();
    } else {
      // Compares against the localized retry label set by requestFail, so only rows that failed
      // react.
      if (getString(R.string.retry_btn).equals(model.getDownloadStatus())) {
        model.setSelectStatus(true);
        model.setDownloadVisible(true);
        model.setDownloadStatusVisible(false);
        DeviceManager.getInstance().awakeDeviceIfNeeded(model.getDeviceId(), new DeviceReadyCallback() {
          @Override
          public void onResult() {
            viewModel.startUpload(model.getDeviceId());
          }
        });
      }
    }
    // A full refresh, so flags changed on either path appear.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onRefresh() {
    // Sending needs a sendable device row or the app-log row checked; otherwise a prompt toast is
    // shown.
    if (!(adapter.hasSendableItem() || selectAll)) {
      ToastUtils.showLongBottom(getString(R.string.log_select_prompt));
    } else {
      viewModel.exportLogs(selectAll);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to this fragment. A factory is needed because the constructor takes a
    // DeviceListManager as well as the Application.
    viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(FeedbackViewModel.class);
    viewModel.setCallback(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The empty id skips task cancellation and removes the whole deviceLog folder; then non-.log
    // files under log are pruned.
    viewModel.deleteDeviceLog("");
    String logParentPath = PathUtils.getRootPath(getContext()) + "/log";
    viewModel.deleteStaleFiles(logParentPath);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Sets the send action's colour from the current selection each time the page becomes visible.
    updateConfirmButton();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initRecyclerView();
  }

  @Override
  public void requestFail(String deviceId) {
    // Results come from upload tasks and may land after the fragment is detached or its activity
    // is finishing; each check drops the result in those cases.
    if (!isAdded()) {
      return;
    }
    if(getActivity() == null) {
      return;
    }
    if (!getActivity().isFinishing()) {
      updateDownloadStatus(deviceId, getString(R.string.retry_btn));
    }
  }

  @Override
  public void requestSuccess(String deviceId) {
    if (!isAdded()) {
      return;
    }
    if(getActivity() == null) {
      return;
    }
    if (!getActivity().isFinishing()) {
      updateDownloadStatus(deviceId, getString(R.string.success));
    }
  }

  @Override
  protected View createContentView(ViewGroup inflater) {
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.send_log_fragment, inflater, false);
    return binding.getRoot();
  }

  @Override
  public TitleStatus getTitleStatus() {
    // Also kept in a field; the send action starts in the unchecked colour until
    // updateConfirmButton changes it.
    titleStatus3 = new TitleStatus();
    titleStatus3.setTitle(getString(R.string.root_sidebar_send_log_label));
    titleStatus3.setBackVisible(true);
    titleStatus3.setRightText(getString(R.string.send));
    titleStatus3.setNextStepVisible(true);
    titleStatus3.setRightTextColor(getResources().getColor(R.color.navigation_uncheck_color));
    return titleStatus3;
  }

  @Override
  public void initTitle(TextView titleView) {
    // Stores the action view that updateConfirmButton recolours.
    this.titleView = titleView;
  }
}
