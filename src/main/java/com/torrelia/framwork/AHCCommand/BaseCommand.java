/*
 * Sends one named command with its parameters through the RequestDispatcher singleton and wraps
 * the dispatcher's callback in an RxJava Observable. That Observable completes on a timeout, on a
 * result, or at once when sendCommand returns the ERR code. Subclasses supply the name, the
 * parameters and the onSuccess/onFailure hooks, and on completion isSuccess compares lastError
 * with SUCCESS to pick either onSuccess with listener.onComplete or onFailure with
 * listener.onError(lastError). executeWithRetry instead turns a send error into a stream error
 * that is retried every 2000 ms, up to 10 times, while connecting stays true. resultCode,
 * lastError and response are instance fields that each send overwrites.
 */
package com.torrelia.framwork.AHCCommand;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.torrelia.framwork.base.RequestDispatcher;
import com.torrelia.framwork.utiles.NetworkUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import ui.listener.CommandListener;

public abstract class BaseCommand {
    /**
     * Subclasses may fill this and return it from getParams, whose result is what is actually
     * sent; init replaces it if it is null.
     */
    protected Map params = new ConcurrentHashMap<>();
    /**
     * Milliseconds handed to sendCommand; 60000 unless the two-argument constructor sets another
     * value.
     */
    private int timeout = 60 * 1000;
    protected String tag;
    /**
     * Starts as ERR, so a command that completes before any result has arrived counts as failed in
     * isSuccess.
     */
    protected ErrorEnum lastError = ErrorEnum.ERR;
    protected Map response = new ConcurrentHashMap<>();
    protected Context context;
    /**
     * Return value of the last sendCommand; hasRequestError compares it with ERR, and cancel and
     * the retry step pass it to forgetTimeout.
     */
    protected int resultCode;
    /**
     * Set only by executeWithRetry and cleared by cancel; the retry step stops as soon as it reads
     * false.
     */
    boolean connecting;
    private final int defaultTimeout = 60 * 1000;

    public abstract String getCommandName();

    public abstract Map getParams();

    public abstract void onSuccess();

    public abstract void onFailure();

    /**
     * Does not dispose the subscription: it only stops future retries and drops the timeout
     * registered under the last resultCode.
     */
    public void cancel() {
        connecting = false;
        RequestDispatcher.getInstance().forgetTimeout(resultCode);
    }

    void init(Context context) {
        // Runtime subclass name, used as the log tag.
        tag = getClass().getSimpleName();
        this.context = context;
        if (params == null) {
            params = new ConcurrentHashMap<>();
        }
    }

    /**
     * Sends once with no retry. With no network (type -1) the listener gets ERR at once and
     * nothing is sent. If sendCommand fails, the command completes with ERR and onFailure runs.
     */
    public void execute(final CommandListener listener) {
        if (NetworkUtil.getNetworkType(context) == -1) {
            if (listener != null) {
                listener.onError(ErrorEnum.ERR);
            }
            return;
        }

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> e) throws Exception {
                // Both callback paths set lastError before completing, so onComplete reads the
                // outcome of this request.
                resultCode = RequestDispatcher.getInstance().sendCommand(getCommandName(), getParams(), timeout, new RequestCallback() {
                    @Override
                    public void onTimeout() {
                        lastError = ErrorEnum.ERR_TIMEOUT;
                        e.onComplete();
                    }

                    @Override
                    public void onResult(Map result) {
                        response = result;
                        // The reply is expected to hold an ErrorEnum under KEY_ERR_CODE; if the
                        // key is absent, lastError becomes null and isSuccess reports failure.
                        lastError = (ErrorEnum) response.get(CommandNames.KEY_ERR_CODE);
                        e.onComplete();
                    }
                });
                // Read right after sendCommand returns; an ERR result code means the request was
                // not sent, so the stream completes at once as a failure.
                if (hasRequestError()) {
                    lastError = ErrorEnum.ERR;
                    e.onComplete();
                }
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
                // Only logs; the listener gets no callback on this path.
                e.printStackTrace();
                ZJLog.e(tag, "request onError:" + e.toString());
            }

            @Override
            public void onComplete() {
                if (isSuccess()) {
                    onSuccess();
                    if (listener != null) {
                        listener.onComplete();
                    }
                } else {
                    onFailure();
                    if (listener != null) {
                        listener.onError(lastError);
                    }
                }
            }
        });
    }


    public void executeWithRetry(final CommandListener listener) {
        if (NetworkUtil.getNetworkType(context) == -1) {
            if (listener != null) {
                listener.onError(ErrorEnum.ERR);
            }
            return;
        }

        // Set before subscribing so the first retry decision sees true.
        connecting = true;

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> e) throws Exception {
                resultCode = RequestDispatcher.getInstance().sendCommand(getCommandName(), getParams(), timeout, new RequestCallback() {
                    @Override
                    public void onTimeout() {
                        lastError = ErrorEnum.ERR_TIMEOUT;
                        e.onComplete();
                    }

                    @Override
                    public void onResult(Map result) {
                        response = result;
                        lastError = (ErrorEnum) response.get(CommandNames.KEY_ERR_CODE);
                        e.onComplete();
                    }
                });
                if (hasRequestError()) {
                    // A send error becomes a stream error here so that retryWhen can resubscribe,
                    // which calls getParams and sendCommand again.
                    e.onError(new Throwable());
                }
            }
        }).retryWhen(new RetryWithDelayHandler(this)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {
                // Reached when the retries run out or connecting was cleared; the listener gets
                // plain ERR, not lastError.
                ZJLog.e(tag, "request error:" + e.toString());
                if (listener != null) {
                    listener.onError(ErrorEnum.ERR);
                }
            }

            @Override
            public void onComplete() {
                if (isSuccess()) {
                    onSuccess();
                    if (listener != null) {
                        listener.onComplete();
                    }
                } else {
                    onFailure();
                    if (listener != null) {
                        listener.onError(lastError);
                    }
                }
            }
        });
    }


    protected BaseCommand(Context context) {
        init(context);
    }

    /**
     * sendCommand signals a failed send by returning ERR's int value in place of a request code.
     */
    protected boolean hasRequestError() {
        return resultCode == ErrorEnum.ERR.intValue();
    }

    protected boolean isSuccess() {
        return lastError == ErrorEnum.SUCCESS;
    }

    protected BaseCommand(Context context, int timeout) {
        this.timeout = timeout;
        init(context);
    }

    /**
     * One handler is built per executeWithRetry call, so retryCount counts across the
     * resubscriptions of that call only.
     */
    private static class RetryWithDelayHandler implements Function<Observable<Throwable>, ObservableSource<?>> {

        final BaseCommand command;
        int retryCount = 0;

        RetryWithDelayHandler(BaseCommand command) {
            this.command = command;
        }

        public ObservableSource<?> apply(Observable<Throwable> errors) throws Exception {
            return errors.flatMap(new RetryDelayFunction(this));
        }

        static class RetryDelayFunction implements Function<Throwable, ObservableSource<?>> {
            final RetryWithDelayHandler handler;

            RetryDelayFunction(RetryWithDelayHandler handler) {
                this.handler = handler;
            }

            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                // Checked first so that cancel ends the loop: the next error fails the stream with
                // retry_fail.
                if (!handler.command.connecting) {
                    return Observable.error(new Throwable(handler.command.retryFailMessage));
                }
                ZJLog.e(handler.command.tag, "link not ready retry:" + handler.retryCount);
                handler.retryCount++;
                // With maxRetries 10, errors one to ten each wait retryDelay (2000 ms) before a
                // resend. The eleventh error makes retryCount 11 and fails the stream, so there
                // are at most 11 sends with about 20 s of waiting.
                if (handler.retryCount <= handler.command.maxRetries) {
                    // Drops the dispatcher's timeout for the failed attempt's resultCode before
                    // the timer starts the next send.
                    RequestDispatcher.getInstance().forgetTimeout(handler.command.resultCode);
                    return Observable.timer(handler.command.retryDelay, TimeUnit.MILLISECONDS);
                }
                return Observable.error(new Throwable(handler.command.retryFailMessage));
            }
        }
    }

    private final int retryDelay = 2000;
    private final int maxRetries = 10;
    private final String retryFailMessage = "retry_fail";
}
