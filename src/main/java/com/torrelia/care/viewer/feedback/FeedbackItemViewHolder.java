/*
 * Wraps one inflated send-log row binding in a RecyclerView view holder, so an adapter can reach
 * that row's views through getBinding.
 */
package com.torrelia.care.viewer.feedback;

import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.hubiotmodule.databinding.SendLogItemBinding;

public class FeedbackItemViewHolder extends RecyclerView.ViewHolder {

    private SendLogItemBinding binding;

    public FeedbackItemViewHolder(SendLogItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public SendLogItemBinding getBinding() {
        return binding;
    }
}
