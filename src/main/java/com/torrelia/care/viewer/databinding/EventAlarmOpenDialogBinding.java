/*
 * Binds the alarm-open dialog layout. inflate builds event_alarm_open_dialog and passes its root
 * to bind, which finds the content and title texts, a plain view with id line, and the understand
 * text. bind keeps them with the ConstraintLayout root in a binding whose fields never change
 * afterwards. If a view is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class EventAlarmOpenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmOpenContent;

  @NonNull
  public final TextView alarmOpenTitle;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView understand;

  private EventAlarmOpenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmOpenContent, @NonNull TextView alarmOpenTitle, @NonNull View line,
      @NonNull TextView understand) {
    this.rootView = rootView;
    this.alarmOpenContent = alarmOpenContent;
    this.alarmOpenTitle = alarmOpenTitle;
    this.line = line;
    this.understand = understand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventAlarmOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventAlarmOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent build the root's layout
    // parameters. parent must then be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.event_alarm_open_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAlarmOpenDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups sets which id is reported. If alarm_open_title and understand are
      // both absent, the message names alarm_open_title.
      id = R.id.alarm_open_content;
      TextView alarmOpenContent = ViewBindings.findChildViewById(rootView, id);
      if (alarmOpenContent == null) {
        break missingId;
      }

      id = R.id.alarm_open_title;
      TextView alarmOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmOpenTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.understand;
      TextView understand = ViewBindings.findChildViewById(rootView, id);
      if (understand == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root. Another root type throws ClassCastException here, after
      // all four lookups have passed.
      return new EventAlarmOpenDialogBinding((ConstraintLayout) rootView, alarmOpenContent,
          alarmOpenTitle, line, understand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
