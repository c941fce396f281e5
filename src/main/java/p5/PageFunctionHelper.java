package p5;

import android.content.Context;

import com.torrelia.custommodule.model.AppInfoModel1;
import com.torrelia.custommodule.model.URLModel;

/**
 * The build's app configuration (app info, service URLs), as pagefunction.PageFunctionHelper
 * reads it from the app's JSON assets; null when a file is missing or unreadable.
 */
public final class PageFunctionHelper {

    private PageFunctionHelper() {
    }

    public static AppInfoModel1 getAppInfo(Context context) {
        return pagefunction.PageFunctionHelper.getAppInfo(context);
    }

    public static URLModel getURLModel(Context context) {
        return pagefunction.PageFunctionHelper.getURLModel(context);
    }
}
