package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

/**
 * View binding for {@code R.layout.doorbell_title_layout}.
 *
 * <p>Provides typed access to views in the doorbell title layout.</p>
 */
public final class DoorbellTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final View backBtn;
  
  @NonNull
  public final View rightBtn;
  
  @NonNull
  public final ImageView rightImg;
  
  @NonNull
  public final TextView rightText;
  
  @NonNull
  public final TextView titleContent;
  
  private DoorbellTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View backBtn,
      @NonNull View rightBtn, @NonNull ImageView rightImg, @NonNull TextView rightText,
      @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.rightBtn = rightBtn;
    this.rightImg = rightImg;
    this.rightText = rightText;
    this.titleContent = titleContent;
  }
  
  /**
   * Gets the root view of the layout.
   *
   * @return The root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * Binds the root view to the generated binding.
   *
   * @param view Root view.
   * @return Generated binding.
   */
  @NonNull
  public static DoorbellTitleBinding bind(@NonNull View view) {
    
    int id;
    // Views are looked up in field order; the first one absent stops the search and its ID is
    // reported.
    missingId: {
      id = R.id.back_btn;
      // backBtn and rightBtn are typed as plain View, so any widget type with these IDs satisfies
      // the lookup.
      View backBtn = ViewBindings.findChildViewById(view, id);
      if (backBtn == null) {
        break missingId;
      }
      
      id = R.id.right_btn;
      View rightBtn = ViewBindings.findChildViewById(view, id);
      if (rightBtn == null) {
        break missingId;
      }
      
      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(view, id);
      if (rightImg == null) {
        break missingId;
      }
      
      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(view, id);
      if (rightText == null) {
        break missingId;
      }
      
      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(view, id);
      if (titleContent == null) {
        break missingId;
      }
      
      // The root must be a ConstraintLayout or the cast fails after all child lookups have
      // succeeded.
      return new DoorbellTitleBinding((ConstraintLayout) view, backBtn, rightBtn, rightImg,
          rightText, titleContent);
    }
    // getResourceName throws if id is not a valid resource, which cannot happen here since id
    // always comes from R.id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  /**
   * Inflates a new binding instance and optionally attaches it to a parent.
   *
   * @param inflater Layout inflater.
   * @param parent   Optional parent view group.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return Generated binding.
   */
  @NonNull
  public static DoorbellTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually so bind() always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.doorbell_title_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * Inflates a new binding instance without attaching it to a parent.
   *
   * @param inflater Layout inflater.
   * @return Generated binding.
   */
  @NonNull
  public static DoorbellTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
