package userconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.callback.IRefreshVcardCallback;
import com.torrelia.care.modelBean.UserConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in user's and the other users' cards as the app shows them (nickname, else the
 * account), read from the SDK's user API and refreshed when the SDK reports a change; and, per
 * screen, how many verification codes were requested (kept in the "user_config" preferences).
 */
public class UserConfigManager {
    private static final String PREFS = "user_config";
    private static final String KEY_CODE_COUNT = "verify_code_count_";
    private static UserConfigManager instance;

    private final Context context;
    private final CountMap verifyCodeCounts = new CountMap();

    /** A count per screen; a screen with no count yet reads 0. */
    private static final class CountMap extends HashMap<String, Integer> {
        @Override
        public Integer get(Object key) {
            Integer v = super.get(key);
            return v == null ? 0 : v;
        }
    }

    private UserConfigManager(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        SharedPreferences sp = prefs();
        for (Map.Entry<String, ?> e : sp.getAll().entrySet()) {
            if (e.getKey().startsWith(KEY_CODE_COUNT) && e.getValue() instanceof Integer) {
                verifyCodeCounts.put(e.getKey().substring(KEY_CODE_COUNT.length()), (Integer) e.getValue());
            }
        }
    }

    public static synchronized UserConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new UserConfigManager(context);
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static IZJViewerUser user() {
        return ZJViewerSdk.getInstance().getUserInstance();
    }

    // ---- the logged-in user ----

    public String getUserId() {
        return user().getUserId();
    }

    /** The account the user logs in with: the phone number, else the e-mail. */
    public String getAccount() {
        UserVCardBean card = user().getOwnerVCardInfo();
        if (card == null) {
            return "";
        }
        return !TextUtils.isEmpty(card.getMobile()) ? card.getMobile() : nonNull(card.getEmail());
    }

    public String getUserName() {
        return getAccount();
    }

    public String getUsername() {
        return getAccount();
    }

    /** The user's nickname, else the account. */
    public String getNickName() {
        UserVCardBean card = user().getOwnerVCardInfo();
        if (card != null && !TextUtils.isEmpty(card.getNickName())) {
            return card.getNickName();
        }
        return getAccount();
    }

    // ---- other users (owners of shared devices, users a device is shared with) ----

    /** The user's nickname, else the phone number or e-mail, else the user id. */
    public String getNickname(String userId) {
        UserVCardBean card = TextUtils.isEmpty(userId) ? null : user().getShareUserVCardInfo(userId);
        if (card != null) {
            if (!TextUtils.isEmpty(card.getNickName())) {
                return card.getNickName();
            }
            if (!TextUtils.isEmpty(card.getMobile())) {
                return card.getMobile();
            }
            if (!TextUtils.isEmpty(card.getEmail())) {
                return card.getEmail();
            }
        }
        return nonNull(userId);
    }

    public String getUserName(String userId) {
        return getNickname(userId);
    }

    /** What the app knows of the user (the card the SDK keeps), or null for no user id. */
    public UserConfig getUserConfig(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return new UserConfig(user().getShareUserVCardInfo(userId));
    }

    public String getOwnerName(String ownerId) {
        return getNickname(ownerId);
    }

    /** Asks the SDK for the user's card again (the SDK keeps it; getNickname reads it). */
    public void refreshUserConfig(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        user().refreshUserVCardInfo(userId, new IRefreshVcardCallback() {
            @Override
            public void onError(int error) {
            }

            @Override
            public void onGetUserVcardInfo(UserVCardBean userBean) {
            }
        });
    }

    public void refreshOwnerConfig() {
        refreshUserConfig(getUserId());
    }

    // ---- verification codes requested, per screen ----

    public Map<String, Integer> getVerifyCodeCountMap() {
        return verifyCodeCounts;
    }

    public Map<String, Integer> getRequestCountMap() {
        return verifyCodeCounts;
    }

    public Map<String, Integer> getSendCountMap() {
        return verifyCodeCounts;
    }

    /** Stores the counts (called once a code was sent). */
    public void commit() {
        SharedPreferences.Editor editor = prefs().edit();
        for (Map.Entry<String, Integer> e : verifyCodeCounts.entrySet()) {
            editor.putInt(KEY_CODE_COUNT + e.getKey(), e.getValue());
        }
        editor.apply();
    }

    public void onVerifyCodeSent() {
        commit();
    }

    /** Forgets what was kept for the user who logs out. */
    public void clear() {
        verifyCodeCounts.clear();
        prefs().edit().clear().apply();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
