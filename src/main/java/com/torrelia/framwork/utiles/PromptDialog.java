package com.torrelia.framwork.utiles;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.torrelia.framwork.R;
import com.torrelia.framwork.bean.DialogContentBean;
import com.torrelia.framwork.databinding.PropmtDialogBinding;

import ui.listener.DialogCallback;

/**
 * A centred prompt dialog drawn from propmt_dialog_layout: the DialogContentBean gives its title,
 * message, button texts and colours and the optional rename field; the left button calls
 * onCancel, the right one onConfirm with the name typed into the rename field (the bean's
 * fileName). The dialog closes only when the caller dismisses it.
 */
public class PromptDialog extends Dialog {
    protected final PropmtDialogBinding binding;

    public PromptDialog(Context context) {
        super(context, R.style.dialogNoBg);
        binding = PropmtDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The clear button empties the rename field; the binding writes the change back to the bean.
        binding.clearIconView.setOnClickListener(v -> binding.fileNameEdit.setText(""));
    }

    public void show(Context context, DialogContentBean content, DialogCallback callback) {
        binding.setDialogContent(content);
        binding.setDialogListener(callback);
        binding.executePendingBindings();
        show();
    }

    /**
     * Shows or hides the loading bar of the open dialog (the bean's loadingVisible); the views
     * follow on the next rebind, so it may be called from a callback thread.
     */
    public void setProgressVisible(boolean visible) {
        DialogContentBean content = binding.getDialogContent();
        if (content != null) {
            content.setLoadingVisible(visible);
            binding.setDialogContent(content);
        }
    }
}
