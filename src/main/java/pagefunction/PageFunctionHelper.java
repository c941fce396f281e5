package pagefunction;

import android.content.Context;

import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.custommodule.model.AppInfoModel1;
import com.torrelia.custommodule.model.PageFunctionModel;
import com.torrelia.custommodule.model.URLModel;

/**
 * The app's build configuration, read from the JSON files in assets/: which pages and functions
 * show (page_function.json), the web domains and page paths (url_config.json) and the app's ids
 * at the cloud (app_info.json). Each file is read once.
 */
public final class PageFunctionHelper {
    private static PageFunctionModel pageFunctionModel;
    private static URLModel urlModel;
    private static AppInfoModel1 appInfoModel;

    private PageFunctionHelper() {
    }

    public static synchronized PageFunctionModel getPageFunctionModel(Context context) {
        if (pageFunctionModel == null) {
            pageFunctionModel = JsonSerializer.deSerialize(context, "page_function.json", PageFunctionModel.class);
        }
        return pageFunctionModel;
    }

    public static PageFunctionModel getPageFunction(Context context) {
        return getPageFunctionModel(context);
    }

    public static PageFunctionModel getPageConfig(Context context) {
        return getPageFunctionModel(context);
    }

    public static synchronized URLModel getURLModel(Context context) {
        if (urlModel == null) {
            urlModel = JsonSerializer.deSerialize(context, "url_config.json", URLModel.class);
        }
        return urlModel;
    }

    public static synchronized AppInfoModel1 getAppInfoModel(Context context) {
        if (appInfoModel == null) {
            appInfoModel = JsonSerializer.deSerialize(context, "app_info.json", AppInfoModel1.class);
        }
        return appInfoModel;
    }

    public static AppInfoModel1 getAppInfo(Context context) {
        return getAppInfoModel(context);
    }
}
