package holder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one prompt tone row (default, title or tone) and its binding.
 */
public class ToneViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public ToneViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
