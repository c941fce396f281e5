/*
 * Pairs a repeat-count row's root view with its binding, so the adapter can set data on the
 * binding when the holder is reused.
 */
package holder;

import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.prompttone.databinding.CycleNumItemBinding;

/**
 * Holds one repeat-count row and its binding.
 */
public class CycleNumViewHolder extends RecyclerView.ViewHolder {
    private final CycleNumItemBinding binding;

    public CycleNumViewHolder(CycleNumItemBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }

    public CycleNumItemBinding getBinding() {
        return binding;
    }
}
