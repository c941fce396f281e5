package com.torrelia.care.viewer.message;

import com.evlevio.smarthome.viewer.bean.config.AIGroupBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.callback.IFaceLabelCallback;

import java.util.List;

/**
 * Handles one page of face labels for one group, loading the next page or counting the group as
 * done.
 */
class FaceLabelPageCallback implements IFaceLabelCallback {
    final FaceLabelGroupCallback groupCallback;
    final AIGroupBean group;
    /** The page this callback answers: PAGE_NO as loadFaceLabels read it for this group's request. */
    final int page;

    FaceLabelPageCallback(FaceLabelGroupCallback groupCallback, AIGroupBean group) {
        this.groupCallback = groupCallback;
        this.group = group;
        this.page = groupCallback.activity.PAGE_NO;
    }

    private void checkAllLabelsLoaded() {
        // count starts at the number of groups. The name is resolved once every group has finished
        // or failed.
        if (--groupCallback.activity.count <= 0) {
            groupCallback.activity.showFaceName(groupCallback.labelId, groupCallback.labelView);
        }
    }

    @Override
    public void onError(int errorCode) {
        checkAllLabelsLoaded();
    }

    @Override
    public void onSuccess(List<FaceLabelBean> list) {
        // a page shorter than the page size of 100 is the last one
        if (list.size() < 100) {
            // PAGE_NO only hands the next request its page; each group sets it from its own page
            // right before asking, so the reset does not disturb groups still paging.
            groupCallback.activity.PAGE_NO = 0;
            if (list.size() > 0) {
                groupCallback.activity.faceLabelList.addAll(list);
            }
            checkAllLabelsLoaded();
        } else {
            // A full page of 100 means more may follow, so the next page is requested for the same
            // group.
            groupCallback.activity.faceLabelList.addAll(list);
            groupCallback.activity.PAGE_NO = page + 1;
            groupCallback.loadFaceLabels(group);
        }
    }
}
