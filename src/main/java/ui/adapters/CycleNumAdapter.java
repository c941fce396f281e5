/*
 * Shows a list of CycleNumItem rows, each inflated from select_cycle_num_item through data
 * binding. onBindViewHolder gives each binding its item and this adapter as listener. Clicks from
 * the layout then reach onItemClicked, which forwards them to the listener set by
 * setClickListener.
 */
package ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.prompttone.R;
import com.torrelia.prompttone.databinding.CycleNumItemBinding;

import java.util.List;

import holder.CycleNumViewHolder;
import model.CycleNumItem;
import callback.ItemClickListener;

public class CycleNumAdapter extends RecyclerView.Adapter<CycleNumViewHolder> {

    private Activity activity;
    private ItemClickListener<CycleNumItem> clickListener;
    private List<CycleNumItem> items;

    public CycleNumAdapter(Activity activity, List<CycleNumItem> items) {
        // The list is kept by reference, so later changes to it show up in getItemCount.
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull CycleNumViewHolder holder, int position) {
        CycleNumItemBinding binding = holder.getBinding();
        binding.setItem(items.get(position));
        binding.setListener(this);
        // Applies the new item at once, so a recycled row never shows the previous item for a
        // frame.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public CycleNumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CycleNumItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.select_cycle_num_item, parent, false);
        CycleNumViewHolder h = new CycleNumViewHolder(binding);
        binding.notifyChange();
        return h;
    }

    public void onItemClicked(CycleNumItem item) {
        // setClickListener must be called before any row is clicked, since there is no null check
        // here.
        clickListener.onItemClick(item);
    }

    public void setClickListener(ItemClickListener<CycleNumItem> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
