/*
 * Holds direct references to the four child views of the device offline status layout, a
 * LinearLayout holding two text views and two buttons. inflate creates the view tree and hands it
 * to bind. bind finds each child by id and builds the holder, or throws naming the first id it
 * cannot find. There is no observable state and no rebinding; the fields are fixed once bind
 * returns.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class DeviceCheckItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
                                       
    @NonNull
    public final TextView deviceOfflineTime;
                                       
    @NonNull
    public final TextView deviceStateTv;
                                       
    @NonNull
    public final Button seeHelp;
                                       
    @NonNull
    public final Button toRechargeBtn;
                                       
          
    private DeviceCheckItemBinding(@NonNull final LinearLayout rootView,  @NonNull final TextView deviceOfflineTime,  @NonNull final TextView deviceStateTv,  @NonNull final Button seeHelp,  @NonNull final Button toRechargeBtn) {
            this.rootView = rootView;
                this.deviceOfflineTime = deviceOfflineTime;
                this.deviceStateTv = deviceStateTv;
                this.seeHelp = seeHelp;
                this.toRechargeBtn = toRechargeBtn;
                }
        
                @Override
                @NonNull
                public LinearLayout getRoot() {
                    return rootView;
                }
                
              @NonNull
              public static DeviceCheckItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
                  // Inflates with attach set to false, so the parent supplies only layout params;
                  // the view is added below only when requested.
                  final View root =
                          inflater.inflate(R.layout.device_offline_status_layout,
                                  parent, false);
                  if (attachToParent) {
                      parent.addView(root);
                  }
                  return DeviceCheckItemBinding.bind(root);
              }
        
                @NonNull
                public static DeviceCheckItemBinding inflate(@NonNull final LayoutInflater inflater) {
                    // With no parent, the root gets no parent layout params and is not attached.
                    return inflate(inflater, null, false);
                }
            
     @NonNull
     public static DeviceCheckItemBinding bind(@NonNull final View rootView) {
        // the id of the view being looked up, reported if it is missing
        int id = R.id.device_offline_time;
        // Each failed lookup breaks out of this block while id still holds the id that failed. The
        // checks run in field order, so the first missing view in that order is the one reported.
        missingId: {
            final TextView deviceOfflineTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deviceOfflineTime == null) {
                break missingId;
            }

            id = R.id.device_state_tv;
            final TextView deviceStateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deviceStateTv == null) {
                break missingId;
            }

            id = R.id.see_help;
            final Button seeHelp = (Button) ViewBindings.findChildViewById(rootView, id);
            if (seeHelp == null) {
                break missingId;
            }

            id = R.id.to_recharge_btn;
            final Button toRechargeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (toRechargeBtn == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DeviceCheckItemBinding((LinearLayout) rootView, deviceOfflineTime, deviceStateTv, seeHelp, toRechargeBtn);
        }

        final String missingId2 =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
     }
}
