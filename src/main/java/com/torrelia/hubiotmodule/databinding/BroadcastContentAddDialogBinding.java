/*
 * View binding for the broadcast-content add dialog. inflate builds the layout, and bind resolves
 * its four required children by id, failing fast with the resource name when one is absent. The
 * resulting object exposes those children as final fields and returns the ConstraintLayout root
 * from getRoot.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class BroadcastContentAddDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatTextView customSpeech;

  @NonNull
  public final AppCompatTextView localVoice;

  @NonNull
  public final LinearLayoutCompat topView;

  private BroadcastContentAddDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelBtn, @NonNull AppCompatTextView customSpeech,
      @NonNull AppCompatTextView localVoice, @NonNull LinearLayoutCompat topView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.customSpeech = customSpeech;
    this.localVoice = localVoice;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastContentAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastContentAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.broadcast_content_add_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastContentAddDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view not found. For example, a missing local_voice skips the top_view lookup and
    // reports local_voice.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.custom_speech;
      AppCompatTextView customSpeech = ViewBindings.findChildViewById(rootView, id);
      if (customSpeech == null) {
        break missingId;
      }

      id = R.id.local_voice;
      AppCompatTextView localVoice = ViewBindings.findChildViewById(rootView, id);
      if (localVoice == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayoutCompat topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast.
      return new BroadcastContentAddDialogBinding((ConstraintLayout) rootView, cancelBtn,
          customSpeech, localVoice, topView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
