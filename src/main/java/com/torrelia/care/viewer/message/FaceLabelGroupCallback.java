/*
 * Starts loading a device's face labels. It receives the device's AI groups, sets the activity's
 * count to the number of groups, and asks each group for its labels one page of 100 at a time
 * through FaceLabelPageCallback. That callback adds the results to the activity and shows the face
 * name once count reaches zero. Each request uses the activity's current PAGE_NO, so it must be
 * set before loadFaceLabels runs.
 */
package com.torrelia.care.viewer.message;

import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.bean.config.AIGroupBean;
import com.evlevio.smarthome.viewer.callback.IGetAIGroupListCallback;

import java.util.List;

class FaceLabelGroupCallback implements IGetAIGroupListCallback {
    final MessageDetailsActivity activity;
    final IZJViewerAI ai;
    final String labelId;
    final TextView labelView;

    FaceLabelGroupCallback(MessageDetailsActivity activity, IZJViewerAI ai, String labelId, TextView labelView) {
        this.activity = activity;
        this.ai = ai;
        this.labelId = labelId;
        this.labelView = labelView;
    }

    @Override
    public void onError(int errorCode) {
    }

    final void loadFaceLabels(AIGroupBean aiGroupBean) {
        ai.getFaceLabelList(activity.PAGE_NO, 100, aiGroupBean.getGroupId(),
                new FaceLabelPageCallback(this, aiGroupBean));
    }

    @Override
    public void onSuccess(List<AIGroupBean> list) {
        if (list != null && !(list.size() == 0)) {
            MessageDetailsActivity messageDetailsActivity = activity;
            messageDetailsActivity.count = list.size();
            for (AIGroupBean aiGroupBean : list) {
                loadFaceLabels(aiGroupBean);
            }
        }
    }
}
