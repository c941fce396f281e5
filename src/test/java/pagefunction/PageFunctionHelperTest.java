package pagefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.torrelia.custommodule.model.PageFunctionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build configuration that the app ships in assets reads into the models its callers use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageFunctionHelperTest {
    @Test
    public void shippedConfigurationReads() {
        Application app = RuntimeEnvironment.getApplication();
        // BaseApplication.initSDK starts the SDK only with an app id for the build
        assertEquals("care-viewer", PageFunctionHelper.getAppInfoModel(app).getAndroid().getForeign().getTORRELIA_APPID());
        PageFunctionModel model = PageFunctionHelper.getPageFunctionModel(app);
        assertTrue(model.getTabbar().isHome());
        assertTrue(model.getAd().isShowAd());
        assertTrue(PageFunctionHelper.getURLModel(app).getWebAddress().getUserAgreementUrl().startsWith("/"));
    }
}
