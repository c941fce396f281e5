package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * View binding for {@code R.layout.time_week_select_activity}.
 *
 * <p>Provides typed access to views in the time week select layout.</p>
 */
public final class TimeWeekSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;
  
  @NonNull
  public final SwipeRecyclerView recyclerWeek;
  
  /**
   * The only child view bound is the swipe list; everything else in the layout is reached through
   * rootView.
   */
  private TimeWeekSelectActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRecyclerView recyclerWeek) {
    this.rootView = rootView;
    this.recyclerWeek = recyclerWeek;
  }
  
  /**
   * Gets the root view of the layout.
   *
   * @return The root view.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
  
  /**
   * Binds the root view to the generated binding.
   *
   * @param view Root view.
   * @return Generated binding.
   */
  @NonNull
  public static TimeWeekSelectActivityBinding bind(@NonNull View view) {
    
    int id;
    missingId: {
      // recycler_week must be a SwipeRecyclerView in the XML; a plain RecyclerView fails the typed
      // lookup with ClassCastException.
      id = R.id.recycler_week;
      SwipeRecyclerView recyclerWeek = ViewBindings.findChildViewById(view, id);
      if (recyclerWeek == null) {
        break missingId;
      }
      
      // The cast requires the layout root to be a LinearLayoutCompat, unlike the ConstraintLayout
      // roots of the other bindings.
      return new TimeWeekSelectActivityBinding((LinearLayoutCompat) view, recyclerWeek);
    }
    // Reached only when recycler_week is absent; the message carries its full resource name.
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
  public static TimeWeekSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is what bind() inspects.
    View root = inflater.inflate(R.layout.time_week_select_activity, parent, false);
    if (attachToParent) {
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
  public static TimeWeekSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }
}
