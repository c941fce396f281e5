/*
 * Draws the protection settings rows in five layouts: plain titles, two kinds of init-button rows,
 * alarm rows with a switch, and status rows. getItemViewType maps each row's flags to a type,
 * onCreateViewHolder inflates the matching layout and gives its binding the shared
 * ProtectionViewModel, and onBindViewHolder fills it in. Switch toggles are forwarded to
 * viewModel.onItemToggled. The adapter holds its own copy of the rows, replaced through setDatas,
 * and no method here calls a notify method.
 */
package com.torrelia.scene_mode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import model.ProtectionItem;

import com.hm.base.BaseApplication;
import com.torrelia.scene_mode.R;
import com.torrelia.scene_mode.databinding.ProtectionAlarmItemBinding;
import com.torrelia.scene_mode.databinding.ProtectionInitButtonBinding;
import com.torrelia.scene_mode.databinding.ProtectionItemBinding;
import com.torrelia.scene_mode.viewModel.ProtectionViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProtectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes; TYPE_DEFAULT also covers any row that has none of the other flags.
     */
    private final int TYPE_TITLE = 1;
    private final int TYPE_DEFAULT = 2;
    private final int TYPE_BUTTON_A = 3;
    private final int TYPE_BUTTON_B = 4;
    private final int TYPE_ALARM = 5;
    private ProtectionViewModel viewModel;

    private Context context;
    private final LayoutInflater inflater;
    /**
     * Owned by the adapter. The constructor and setDatas both copy rows into it, so callers' lists
     * are not held.
     */
    private List<ProtectionItem> items;

    /**
     * Copies the given rows; the items field is still null at this point, so a fresh list is
     * created here.
     */
    public ProtectionAdapter(Context context, ArrayList<ProtectionItem> datas, ProtectionViewModel viewModel) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.viewModel = viewModel;
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(datas);
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    /**
     * Flags are checked in a fixed order, so a row marked both title and alarm is drawn as a
     * title. RecyclerView never reaches the empty-list branch, because getItemCount is 0 then.
     */
    @Override
    public int getItemViewType(int position) {
        if (items == null || items.isEmpty()) {
            return TYPE_DEFAULT;
        }
        ProtectionItem item = items.get(position);
        if (item.isTitle()) {
            return TYPE_TITLE;
        } else if (item.isButtonA()) {
            return TYPE_BUTTON_A;
        } else if (item.isButtonB()) {
            return TYPE_BUTTON_B;
        } else if (item.isAlarm()) {
            return TYPE_ALARM;
        } else {
            return TYPE_DEFAULT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProtectionItem item = items.get(position);
        // Titles and both button types share TitleViewHolder. Only the button types carry a
        // binding, because TYPE_TITLE is inflated without data binding; hence the null check.
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            ProtectionInitButtonBinding binding = titleViewHolder.getBinding();
            if (binding != null) {
                binding.setItem(item);
            }
            // Button A shows only the right button and button B only the left one; plain titles
            // just get their text.
            if (item.isButtonA()) {
                titleViewHolder.getBinding().rightButton.setVisibility(View.VISIBLE);
                titleViewHolder.getBinding().leftButton.setVisibility(View.GONE);
            } else if (item.isButtonB()) {
                titleViewHolder.getBinding().leftButton.setVisibility(View.VISIBLE);
                titleViewHolder.getBinding().rightButton.setVisibility(View.GONE);
            } else {
                titleViewHolder.titleText.setText(item.getName());
            }
        } else if (holder instanceof SwitchViewHolder) {
            SwitchViewHolder switchViewHolder = (SwitchViewHolder) holder;
            // A reused switch drops the previous row's listener before its state is set, so setting
            // it reports no toggle for either row.
            switchViewHolder.switchView.setOnCheckedChangeListener(null);
            switchViewHolder.switchView.setChecked(item.isStatus());
            switchViewHolder.getBinding().setItem(item);
            switchViewHolder.getBinding().iotTypeName.setText(item.getName());
            // The item is captured on each bind, so a toggle reports the row this holder currently
            // shows.
            switchViewHolder.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    viewModel.onItemToggled(item, isChecked);
                }
            });
        } else {
            // The status texts come from the application context, not the adapter's context.
            Context context = BaseApplication.getInstance();
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.getBinding().setItem(item);
            itemViewHolder.typeName.setText(item.getName());
            itemViewHolder.nameText.setText(item.getIoTName());
            // Status rows show text instead of a switch: the open label when the status is true,
            // the off label otherwise.
            itemViewHolder.statusText.setText(item.isStatus() ? context.getString(R.string.scenes_peripherals_open) : context.getString(R.string.switch_off_label));
        }

    }

    /**
     * Holds either a plain title row or an init-button row. Its binding stays null for the plain
     * title, because onCreateViewHolder sets it only for the button types.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;

        private ProtectionInitButtonBinding binding;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_name);
        }


        public ProtectionInitButtonBinding getBinding() {
            return binding;
        }

        public void setBinding(ProtectionInitButtonBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Alarm row holder. Its switch is found by the id open_type, which the status layout also uses
     * for its status text.
     */
    class SwitchViewHolder extends RecyclerView.ViewHolder {
        private ProtectionAlarmItemBinding binding;

        TextView titleText;
        SwitchCompat switchView;

        public SwitchViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_name);
            switchView = itemView.findViewById(R.id.open_type);
        }


        public ProtectionAlarmItemBinding getBinding() {
            return binding;
        }

        public void setBinding(ProtectionAlarmItemBinding binding) {
            this.binding = binding;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ProtectionItemBinding binding;
        TextView typeName, statusText, nameText;

        public ItemViewHolder(View inflater) {
            super(inflater);
            typeName = inflater.findViewById(R.id.iot_type_name);
            statusText = inflater.findViewById(R.id.open_type);
            nameText = inflater.findViewById(R.id.iot_name);
        }

        public ProtectionItemBinding getBinding() {
            return binding;
        }

        public void setBinding(ProtectionItemBinding binding) {
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Button A and button B inflate the same layout; they differ only in which button
        // onBindViewHolder shows.
        if (viewType == TYPE_TITLE) {
            View view = inflater.inflate(R.layout.protection_item_title, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == TYPE_BUTTON_A) {
            ProtectionInitButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.protection_init_button, parent, false);
            binding.setViewModel(viewModel);
            TitleViewHolder viewHolder = new TitleViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
            return viewHolder;
        } else if (viewType == TYPE_BUTTON_B) {
            ProtectionInitButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.protection_init_button, parent, false);
            binding.setViewModel(viewModel);
            TitleViewHolder viewHolder = new TitleViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
            return viewHolder;
        } else if (viewType == TYPE_ALARM) {
            ProtectionAlarmItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.protection_alarm_item_layout, parent, false);
            binding.setViewModel(viewModel);
            SwitchViewHolder switchViewHolder = new SwitchViewHolder(binding.getRoot());
            switchViewHolder.setBinding(binding);
            return switchViewHolder;
        } else {
            ProtectionItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.protection_item_layout, parent, false);
            binding.setViewModel(viewModel);
            ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
            return viewHolder;
        }
    }


    /**
     * Replaces the rows by copying them into the adapter's own list. This method does not redraw,
     * so the rows appear only after a notify made somewhere else.
     */
    public void setDatas(List<ProtectionItem> datas) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.addAll(datas);
    }
}
