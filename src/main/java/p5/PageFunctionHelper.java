package p5;

import android.content.Context;

import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.custommodule.model.AppInfoModel1;
import com.torrelia.custommodule.model.URLModel;

/**
 * The build's app configuration, read from the JSON files in assets: the app info (company and
 * app ids, per store) and the service URLs. Null when a file is missing or unreadable.
 */
public final class PageFunctionHelper {
    static final String APP_INFO_FILE = "AppInfo.json";
    static final String URL_FILE = "URL.json";

    private PageFunctionHelper() {
    }

    public static AppInfoModel1 getAppInfo(Context context) {
        return JsonSerializer.deSerialize(context, APP_INFO_FILE, AppInfoModel1.class);
    }

    public static URLModel getURLModel(Context context) {
        return JsonSerializer.deSerialize(context, URL_FILE, URLModel.class);
    }
}
