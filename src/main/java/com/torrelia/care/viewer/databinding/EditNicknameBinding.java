/*
 * Binds R.layout.edit_nickname_name, a LinearLayout root holding the nickname EditText and the
 * update Button. bind looks up nickname_et and then update_nickname_btn. It throws a
 * NullPointerException naming the first one that is absent, so both fields are always non-null
 * once the binding is built.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class EditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nicknameEt;

  @NonNull
  public final Button updateNicknameBtn;

  /**
   * Private, so instances come only from bind, which has already checked both views for null.
   */
  private EditNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText nicknameEt,
      @NonNull Button updateNicknameBtn) {
    this.rootView = rootView;
    this.nicknameEt = nicknameEt;
    this.updateNicknameBtn = updateNicknameBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only borrows its LayoutParams; addView below attaches the view,
    // and with a null parent that call throws.
    View root = inflater.inflate(R.layout.edit_nickname_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNicknameBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on break it identifies which of the two views is
    // missing. If both are absent, nickname_et is reported because it is checked first.
    missingId: {
      id = R.id.nickname_et;
      EditText nicknameEt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEt == null) {
        break missingId;
      }

      id = R.id.update_nickname_btn;
      Button updateNicknameBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateNicknameBtn == null) {
        break missingId;
      }

      return new EditNicknameBinding((LinearLayout) rootView, nicknameEt, updateNicknameBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
