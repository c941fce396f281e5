package com.torrelia.login.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Register and log in through the login screens' LoginManager (e-mail and phone), with the SDK's
 * native-core stand-in behind it: the account logs in with its own password and no other, and an
 * account that exists can't be registered again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginManagerJobsTest {

    private final List<String> results = new ArrayList<>();

    @Before
    public void initSdk() {
        CloudStandIn.get().reset();
        Application app = RuntimeEnvironment.getApplication();
        ApplicationProxy.Companion.setApplication(app);
        assertTrue(ZJViewerSdk.getInstance().init(app, "company", "app"));
    }

    private static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(8));
    }

    private IResultCallback record(final String name) {
        return new IResultCallback() {
            @Override
            public void onSuccess() {
                results.add(name + ":ok");
            }

            @Override
            public void onError(int errorCode) {
                results.add(name + ":" + errorCode);
            }
        };
    }

    @Test
    public void emailAccountRegistersAndLogsInWithItsOwnPasswordOnly() {
        LoginManager manager = LoginManager.getInstance();
        manager.register(true, null, "a@b.c", "secret1", "", record("register"));
        settle();
        manager.login(true, "a@b.c", "wrong1", null, record("wrong"));
        settle();
        manager.login(true, "a@b.c", "secret1", null, record("login"));
        settle();

        assertEquals(List.of("register:ok", "wrong:" + ErrorEnum.USER_ACCOUNT_PWD_ERR.intValue(), "login:ok"),
                results);
        assertTrue(ZJViewerSdk.getInstance().getUserInstance().isLogin());
    }

    @Test
    public void phoneAccountThatExistsIsRefusedAndTheFirstOneLogsIn() {
        LoginManager manager = LoginManager.getInstance();
        manager.register(false, "86", "13800000000", "secret1", "1234", record("register"));
        settle();
        manager.register(false, "86", "13800000000", "other22", "1234", record("again"));
        settle();
        manager.login(false, "13800000000", "other22", "86", record("second"));
        settle();
        manager.login(false, "13800000000", "secret1", "86", record("login"));
        settle();

        assertEquals(List.of("register:ok", "again:" + ErrorEnum.ACCOUNT_IS_EXIST.intValue(),
                "second:" + ErrorEnum.USER_ACCOUNT_PWD_ERR.intValue(), "login:ok"), results);
    }
}
