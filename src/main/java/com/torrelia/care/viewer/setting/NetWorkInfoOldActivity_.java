/*
 * Subclass of NetWorkInfoOldActivity that hooks AndroidAnnotations view binding into it and
 * provides an intent builder for starting it. onCreate swaps in this instance's
 * OnViewChangedNotifier, registers itself via init_, runs the parent onCreate and then restores
 * the previous notifier. Each overridden setContentView notifies that notifier after the layout is
 * set, so onViewChanged assigns the parent's view fields at that point. The static intent
 * factories return an IntentBuilder aimed at this class from a Context, a platform Fragment or an
 * AndroidX Fragment. A class-keyed map backs the BeanHolder methods.
 */
package com.torrelia.care.viewer.setting;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.torrelia.care.viewer.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

import org.androidannotations.api.bean.BeanHolder;
import util.holder.PageTrack;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@PageTrack
public final class NetWorkInfoOldActivity_ extends NetWorkInfoOldActivity implements BeanHolder, HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static NetWorkInfoOldActivity_.IntentBuilder intent(Context context) {
        return new NetWorkInfoOldActivity_.IntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_, so that the registration there lands on this instance's
        // notifier; restoring it afterwards keeps other components from seeing this listener.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Uses the same ids as the parent's initView, so the fields end up pointing to the same
        // views.
        wired_rl = hasViews.internalFindViewById(R.id.wired_rl);
        wifi_ssid_rl = hasViews.internalFindViewById(R.id.wifi_ssid_rl);
        wifi_signal_rl = hasViews.internalFindViewById(R.id.wifi_signal_rl);
        network_type_tv = hasViews.internalFindViewById(R.id.network_type_tv);
        wifi_ssid_tv = hasViews.internalFindViewById(R.id.wifi_ssid_tv);
        wifi_signal_tv = hasViews.internalFindViewById(R.id.wifi_signal_tv);
        ip_address_tv = hasViews.internalFindViewById(R.id.ip_address_tv);
        mac_address_tv = hasViews.internalFindViewById(R.id.mac_address_tv);
        wired_line = hasViews.internalFindViewById(R.id.wired_line);
        wifi_ssid_line = hasViews.internalFindViewById(R.id.wifi_ssid_line);
        wifi_signal_line = hasViews.internalFindViewById(R.id.wifi_signal_line);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the parent has set the content, so the lookups in onViewChanged find
        // the new views.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static NetWorkInfoOldActivity_.IntentBuilder intent(android.app.Fragment fragment) {
        return new NetWorkInfoOldActivity_.IntentBuilder(fragment);
    }

    public static NetWorkInfoOldActivity_.IntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
        return new NetWorkInfoOldActivity_.IntentBuilder(supportFragment);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Unchecked cast from the map; returns null for a class that was never put.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Plain findViewById, used by onViewChanged through the HasViews interface.
        return findViewById(id);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * At most one of fragment and supportFragment is set, depending on the constructor;
     * startForResult uses this to decide who receives the result.
     */
    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        private Fragment fragment;

        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, NetWorkInfoOldActivity_.class);
        }

        public IntentBuilder(android.app.Fragment fragment) {
            // Uses the fragment's activity as the context.
            super(fragment.getActivity(), NetWorkInfoOldActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(androidx.fragment.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), NetWorkInfoOldActivity_.class);
            this.supportFragment = supportFragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment takes priority, then the platform fragment, then an Activity
            // context; lastOptions comes from ActivityIntentBuilder, and the support fragment path
            // does not pass it.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A context that is not an Activity cannot receive a result, so requestCode is
                    // dropped and the activity is only started.
                    context.startActivity(intent, lastOptions);
                }
            }
            // Returns a starter tied to the builder's context for any follow-up after launch.
            return new PostActivityStarter(context);
        }
    }
}
