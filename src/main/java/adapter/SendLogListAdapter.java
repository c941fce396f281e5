package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.feedback.fragment.SendLogFragment;
import com.torrelia.hubiotmodule.camera_device.model.SendLogListModel;
import com.torrelia.hubiotmodule.databinding.SendLogItemBinding;

import java.util.List;

import sendlog.SendLogViewHolder;

/**
 * The rows of the send-log screen of help and feedback: the app log (view type 0, no device texts)
 * and one row per device. A tap on a row or its check box, or on its status, goes to the fragment.
 */
public class SendLogListAdapter extends RecyclerView.Adapter<SendLogViewHolder> {
    private final SendLogFragment fragment;
    private final List<SendLogListModel> models;
    private final Context context;

    public SendLogListAdapter(SendLogFragment fragment, List<SendLogListModel> models, Context context) {
        this.fragment = fragment;
        this.models = models;
        this.context = context;
    }

    @NonNull
    @Override
    public SendLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SendLogItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.send_log_item_layout, parent, false);
        return new SendLogViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SendLogViewHolder holder, int position) {
        SendLogListModel model = models.get(position);
        SendLogItemBinding binding = holder.getBinding();
        int visibility = model.getViewType() == 0 ? View.GONE : View.VISIBLE;
        binding.primaryTextView.setVisibility(visibility);
        binding.tertiaryTextView.setVisibility(visibility);
        binding.setSendLogListModel(model);
        binding.selectCheckBox.setChecked(model.isSelectStatus());
        // bound now, so that the binding's own first bind doesn't replace the listeners below
        binding.executePendingBindings();
        View.OnClickListener listener = v -> fragment.onItemClick(v, model);
        binding.getRoot().setOnClickListener(listener);
        binding.selectCheckBox.setOnClickListener(listener);
        binding.itemLayout.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return models.get(position).getViewType();
    }

    /** The first row of the device with this id, or null. */
    public SendLogListModel findByDeviceId(String deviceId) {
        for (SendLogListModel model : models) {
            if (model.getDeviceId() != null && model.getDeviceId().equals(deviceId)) {
                return model;
            }
        }
        return null;
    }

    public boolean hasSelectedItem() {
        for (SendLogListModel model : models) {
            if (model.isSelectStatus()) {
                return true;
            }
        }
        return false;
    }

    /** Whether a selected device row has its log uploaded (its status reads success). */
    public boolean hasSendableItem() {
        String success = context.getString(R.string.success);
        for (SendLogListModel model : models) {
            if (model.isSelectStatus() && success.equals(model.getDownloadStatus())) {
                return true;
            }
        }
        return false;
    }
}
