package callback;

/** The result of gathering the user's ad consent: code 0 when no error, else the form's error. */
public interface ConsentCallback {
    void onResult(int code, String message);
}
