package helper;

import android.content.Context;

import com.torrelia.custommodule.model.AppInfoModel1;

/**
 * The build's app info (company and app ids, per store), as pagefunction.PageFunctionHelper reads
 * it from the app's JSON assets; null when the file is missing or unreadable.
 */
public final class PageFunctionHelper {

    private PageFunctionHelper() {
    }

    public static AppInfoModel1 getAppInfoModel(Context context) {
        return pagefunction.PageFunctionHelper.getAppInfoModel(context);
    }
}
