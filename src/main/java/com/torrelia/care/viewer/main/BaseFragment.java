/*
 * Shared base for fragments that keeps the attached Context for toasts and one reusable progress
 * dialog, and ties EventBus registration to the fragment's lifetime for subclasses carrying the
 * PageTrack annotation. Registration happens in onAttach and unregistration in onDestroy, both
 * behind the same annotation check, so the two calls stay paired. The show methods create the
 * dialog lazily and reuse it, and dismissProgressDialog drops it so the next show builds a new
 * one.
 */
package com.torrelia.care.viewer.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.torrelia.care.viewer.R;

import org.greenrobot.eventbus.EventBus;

import util.holder.PageTrack;

public class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach; every toast and dialog helper reads it, so they should run only after
     * attach.
     */
    protected Context context;

    protected ProgressDialog progressDialog;

    public void dismissProgressDialog() {
        // The dialog is dismissed also when the activity is finishing, so its window does not leak.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // With the field cleared, the next show call builds a new dialog from the current
            // context instead of reusing this one.
            progressDialog = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // subclasses marked with @PageTrack receive EventBus events
        if (getClass().isAnnotationPresent(PageTrack.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(PageTrack.class)) {
            // Uses the same annotation check as onAttach, so unregister is only reached for
            // classes that registered.
            EventBus.getDefault().unregister(this);
        }
    }

    public void showProgressDialog(int title) {
        // One dialog is kept per fragment; repeated calls only replace its message and show it
        // again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // title is a string resource id, resolved through getString.
        progressDialog.setMessage(getString(title));
        progressDialog.show();
    }

    public void showLoadingDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(getString(R.string.loading_label));
        progressDialog.show();
    }

    public void showCenteredToast(int stringResId) {
        Toast toast = Toast.makeText(context, stringResId, Toast.LENGTH_SHORT);
        // Gravity.CENTER with zero offsets puts the toast in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    protected boolean isActivityFinishedOrDestroyed() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // check is only usable while attached.
        return requireActivity().isFinishing() || requireActivity().isDestroyed();
    }

    @Override
    public void onClick(View view) {

    }

    public void showLongToast(String content) {
        Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }

    public void showShortToast(String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(int res) {
        Toast.makeText(context, res, Toast.LENGTH_SHORT).show();
    }
}
