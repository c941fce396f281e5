/*
 * Hosts the cloud-storage purchase screen on top of CloudBuyActivity and adds three things: a
 * view-change hook, a bean store keyed by class, and an intent builder. onCreate installs this
 * activity's own ViewChangeNotifier, creates the CloudBuyHelper kept in cloudBase, registers the
 * activity as a listener, runs the parent onCreate and then puts the earlier notifier back. Each
 * setContentView overload fires that notifier, and onViewChanged answers with setViewProperty.
 * IntentBuilder starts the activity from a Context or from either kind of Fragment, and sends a
 * result back to the fragment or activity it was built from.
 */
package com.torrelia.care.viewer.cloud;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

import util.holder.PageTrack;
import app.beans.BeanRegistry;
import views.ViewChangeListener;
import views.ViewChangeNotifier;
import views.ViewFinder;

/**
 * 购买云存储
 */
@PageTrack
public final class CloudBuyActivity_ extends CloudBuyActivity
    implements BeanRegistry, ViewFinder, ViewChangeListener {

    /**
     * Notifier owned by this activity; each setContentView overload notifies it, passing this
     * activity as the ViewFinder.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Beans are keyed by their exact Class, so a bean stored under a subclass is not returned when
     * asked for by its supertype.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    private void init_(Bundle savedInstanceState) {
        // The helper gets this activity as its Context and a null extra, and it is assigned before
        // super.onCreate runs.
        cloudBase = CloudBuyHelper.createWithExtra(this, null);
        ViewChangeNotifier.registerListener(this);
    }

    public static CloudBuyActivity_.IntentBuilder intent(Context context) {
        return new CloudBuyActivity_.IntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ must run between the two replaceNotifier calls, so that the static
        // registerListener call happens while onViewChangedNotifier_ is installed; the saved
        // notifier is restored afterwards.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(((ViewFinder) this));
    }

    public static CloudBuyActivity_.IntentBuilder intent(Fragment fragment) {
        return new CloudBuyActivity_.IntentBuilder(fragment);
    }

    public static CloudBuyActivity_.IntentBuilder intent(androidx.fragment.app.Fragment fragment) {
        return new CloudBuyActivity_.IntentBuilder(fragment);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((ViewFinder) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((ViewFinder) this));
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public <T_TYPE_BEAN> T_TYPE_BEAN getBean(Class<T_TYPE_BEAN> clazz) {
        // Returns null for any class that was never passed to putBean.
        return ((T_TYPE_BEAN) beans_.get(clazz));
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: if the view has another type, the ClassCastException appears where the
        // caller assigns the result.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        setViewProperty();
    }

    @Override
    public <T_TYPE_BEAN> void putBean(Class<T_TYPE_BEAN> clazz, T_TYPE_BEAN bean) {
        // A second put with the same class replaces the first bean.
        beans_.put(clazz, bean);
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<CloudBuyActivity_.IntentBuilder> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment supportFragment_;

        public IntentBuilder(Context context) {
            super(context, CloudBuyActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), CloudBuyActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), CloudBuyActivity_.class);
            supportFragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the starters in this order: support fragment, platform fragment, Activity
            // context, so the result goes back to the fragment the builder was made from; a plain
            // Context has no result channel and only gets startActivity, which leaves requestCode
            // unused.
            if (supportFragment_!= null) {
                supportFragment_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
