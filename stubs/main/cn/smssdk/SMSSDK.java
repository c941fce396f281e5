package cn.smssdk;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the SMS verification-code service (a sign-in service that can't be had here).
 * getVerificationCode "sends" a six-digit code to the number: the code is kept in this stand-in's
 * inbox (readable through {@link #getSentCode}, the phone's side) and the registered handlers get
 * afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, true) on the main thread. A number that
 * is not all digits is refused as the service does, with RESULT_ERROR and a Throwable whose message
 * is the service's JSON error (status 603, incorrect phone number). {@link #checkCode} tells
 * whether a code is the one that was sent to that number.
 */
public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;

    private static final List<EventHandler> HANDLERS = new ArrayList<>();
    private static final Map<String, String> SENT = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private SMSSDK() {
    }

    public static void registerEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            if (handler == null || HANDLERS.contains(handler)) {
                return;
            }
            HANDLERS.add(handler);
        }
        handler.onRegister();
    }

    public static void unregisterEventHandler(EventHandler handler) {
        boolean removed;
        synchronized (HANDLERS) {
            removed = HANDLERS.remove(handler);
        }
        if (removed) {
            handler.onUnregister();
        }
    }

    public static void getVerificationCode(String country, String phone) {
        final int result;
        final Object data;
        if (phone == null || phone.isEmpty() || !phone.chars().allMatch(Character::isDigit)) {
            result = RESULT_ERROR;
            data = new Throwable("{\"status\":603,\"detail\":\"incorrect phone number\"}");
        } else {
            String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
            synchronized (SENT) {
                SENT.put(key(country, phone), code);
            }
            result = RESULT_COMPLETE;
            data = Boolean.FALSE;
        }
        final List<EventHandler> handlers;
        synchronized (HANDLERS) {
            handlers = new ArrayList<>(HANDLERS);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EventHandler h : handlers) {
                h.afterEvent(EVENT_GET_VERIFICATION_CODE, result, data);
            }
        });
    }

    /** The last code sent to this number, or null when none was sent. */
    public static String getSentCode(String country, String phone) {
        synchronized (SENT) {
            return SENT.get(key(country, phone));
        }
    }

    /** True only for the code that was last sent to this number. */
    public static boolean checkCode(String country, String phone, String code) {
        String sent = getSentCode(country, phone);
        return sent != null && sent.equals(code);
    }

    private static String key(String country, String phone) {
        String c = country == null ? "" : country.replace("+", "");
        return c + ":" + phone;
    }
}
