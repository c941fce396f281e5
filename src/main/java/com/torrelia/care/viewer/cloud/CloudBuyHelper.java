/*
 * Wraps CloudBase for the purchase flow and moves each overridden step onto the thread it needs.
 * requestNewOrder and verifyOrder run on a background executor, while the seven toast,
 * payment-start and progress-dialog methods are posted to the UI thread. Each override only
 * schedules a task and returns; the task then calls the CloudBase method with the same arguments,
 * which is why every parameter is final and can be captured by the anonymous class. Instances come
 * from the two static factories, and attachContext can swap the Context later.
 */
package com.torrelia.care.viewer.cloud;

import android.content.Context;

import com.torrelia.care.network.bean.PayInfoBean;
import com.torrelia.care.pay.model.SuborderRespData;

/**
 * 购买云存储
 */
public final class CloudBuyHelper
    extends CloudBase
{
    private Object extra;
    private Context context;

    private void init() {
    }

    private CloudBuyHelper(Context context) {
        this.context = context;
        init();
    }

    private CloudBuyHelper(Context context, Object extra) {
        this.context = context;
        this.extra = extra;
        init();
    }

    /**
     * Replaces the Context given at creation and runs init again; extra keeps its earlier value.
     */
    public void attachContext(Context context) {
        this.context = context;
        init();
    }

    /**
     * Leaves extra null; createWithExtra stores the object it is given as extra.
     */
    public static CloudBuyHelper createForContext(Context context) {
        return new CloudBuyHelper(context);
    }

    public static CloudBuyHelper createWithExtra(Context context, Object extra) {
        return new CloudBuyHelper(context, extra);
    }

    @Override
    public void showToast(final int messageId) {
        // Posted through UiThreadExecutor with an empty id and zero delay, so the CloudBase toast
        // runs on the main thread whichever thread called showToast; the String overload below
        // works the same way.
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                CloudBuyHelper.super.showToast(messageId);
            }
        }, 0);
    }

    @Override
    public void showToast(final String message) {
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                CloudBuyHelper.super.showToast(message);
            }
        }, 0);
    }

    @Override
    void requestNewOrder(final PayInfoBean payInfo, final boolean isUseCoupon, final boolean toPaymentNow) {
        org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    // The CloudBase order request runs on the background thread; any Throwable,
                    // errors included, is passed to the thread's default uncaught-exception
                    // handler.
                    CloudBuyHelper.super.requestNewOrder(payInfo, isUseCoupon, toPaymentNow);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    void startPayPal(final SuborderRespData data, final String payType) {
        // The PayPal start is posted to the main thread, like the WeiXin start below, so it can be
        // called from any thread, including the background order tasks.
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                CloudBuyHelper.super.startPayPal(data, payType);
            }
        }, 0);
    }

    @Override
    void showOrderToast(final boolean isCheckStatus, final int orderAdd) {
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                CloudBuyHelper.super.showOrderToast(isCheckStatus, orderAdd);
            }
        }, 0);
    }

    @Override
    void startWeiXinPay(final SuborderRespData data) {
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                CloudBuyHelper.super.startWeiXinPay(data);
            }
        }, 0);
    }

    @Override
    void verifyOrder(final String order, final String newOrder, final String payType, final boolean isCheckStatus) {
        org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    // Same background pattern as requestNewOrder: verification runs off the main
                    // thread, and any Throwable goes to the default uncaught-exception handler.
                    CloudBuyHelper.super.verifyOrder(order, newOrder, payType, isCheckStatus);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    void showProgressDialog() {
        // Showing and dismissing the dialog both go through the main thread, so background work
        // such as verifyOrder can call them directly.
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                CloudBuyHelper.super.showProgressDialog();
            }
        }, 0);
    }

    @Override
    void dismissProgressDialog() {
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                CloudBuyHelper.super.dismissProgressDialog();
            }
        }, 0);
    }

}
