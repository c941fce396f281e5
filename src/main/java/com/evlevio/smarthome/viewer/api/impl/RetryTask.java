/*
 * Starts a request and keeps retrying until it yields a usable id, then reports the outcome
 * through IRetryCallback. Each subscription calls onStartRequest. An id equal to the ErrorEnum.ERR
 * value raises an error, and retryWhen turns that error into a cancel of the id plus a one-second
 * timer before subscribing again. After 30 retries it gives up with RETRY_FAIL. Subscription and
 * callbacks both run on the Android main thread.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.internal.callback.IRetryCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryTask extends BaseTask {

    private final String TAG = RetryTask.class.getSimpleName();

    private boolean isRetry;

    private final int RETRY_INTERVAL = 1000;//重试间隔

    private final int RETRY_COUNT = 30;//重试30次

    private final String RETRY_FAIL = "retry_fail";

    public void startRequestWithRetry(IRetryCallback callback) {
        // A one-element array lets the anonymous retry function increment a counter captured from
        // this method.
        int[] retryCount = {0};

        isRetry = true;

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Overwrites the inherited requestId on every attempt, so the cancel in the retry
                // path targets the id from the latest failed attempt.
                requestId = callback.onStartRequest();
                if (requestId == ErrorEnum.ERR.intValue()) {
                    emitter.onError(new Throwable());
                } else {
                    emitter.onComplete();
                }
            }
        }).retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Throwable> errors) throws Exception {
                return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable error) throws Exception {
                        // If isRetry is false, the sequence ends at once with RETRY_FAIL and no
                        // further attempts are made.
                        if (!isRetry) {
                            return Observable.error(new Throwable(RETRY_FAIL));
                        }
                        ZJLog.e(TAG, "link not ready retry:" + retryCount[0]);
                        // The counter is pre-incremented, so errors 1 through 30 each schedule a
                        // retry and error 31 fails. onStartRequest therefore runs at most 31
                        // times, with about 30 seconds of waiting in total.
                        if(++retryCount[0] <= RETRY_COUNT) {
                            NativeUser.getInstance().cancelRequest(requestId);
                            return Observable.timer(RETRY_INTERVAL, TimeUnit.MILLISECONDS);
                        } else {
                            return Observable.error(new Throwable(RETRY_FAIL));
                        }
                    }
                });
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
                // This is reached with RETRY_FAIL once retries run out or retrying is switched
                // off.
                ZJLog.e(TAG, "request error:" + e.toString());
                if (callback != null) {
                    callback.onRetryFail();
                }
            }

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onRetrySuccess();
                }
            }
        });
    }


}
