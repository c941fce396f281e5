/*
 * Shows a list of event face entries, each with a cloud face image and a name resolved from its
 * face label ID. The first bind creates the shared mFaceLabels list and loads the device's AI
 * groups, then every group's labels in pages of PAGE_SIZE. mNeedsLoadCount counts the groups still
 * loading, and the name is looked up when it reaches zero. Later binds search the cached list; a
 * label not found there is fetched on its own, and the TextView tag stops a late reply from
 * writing onto a recycled row.
 */
package com.torrelia.hubiotmodule.camera_device.message.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.api.IZJViewerAI
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.AIGroupBean
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean
import com.evlevio.smarthome.viewer.callback.IFaceLabelCallback
import com.evlevio.smarthome.viewer.callback.IFaceLabelInfoCallback
import com.evlevio.smarthome.viewer.callback.IGetAIGroupListCallback
import com.evlevio.smarthome.viewer.glide.GlideImageManager
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.EventMessageFaceItemBinding

class FaceMessageAdapter(context: Context, deviceId: String) : RecyclerView.Adapter<FaceMessageAdapter.FaceViewHolder>() {
    private var faceInfos: List<EventBean.FaceInfo>? = null

    private var mFaceLabels: ArrayList<FaceLabelBean>? = null
    private var mNeedsLoadCount = 0
    private val PAGE_SIZE = 100
    private var mPageIndex = 0
    private val mGroupPageIndex = HashMap<AIGroupBean, Int>()
    private var mDeviceId: String? = deviceId
    private var mContext: Context? = context
    /**
     * 获取人脸标签
     */
    private fun getFaceLabel(label: String, page:TextView) {
        // The tag records which label this view currently waits for, so async replies can check it
        // is still current.
        page.tag = label

        // Only the first call starts the group load; every later call reads straight from the
        // list, even if loading is still running.
        if (mFaceLabels == null) {
            mFaceLabels = ArrayList()
        } else {
            showFaceLabel(label, page);
            return;
        }
        val aiInstance = ZJViewerSdk.getInstance().newAIInstance(mDeviceId)

        aiInstance.getAIGroupList(object : IGetAIGroupListCallback {
            override fun onSuccess(list: List<AIGroupBean>) {
                // With no groups nothing is shown and the count stays as it was.
                if (list.size == 0) {
                    return
                }

                // One pending load per group; each group's chain of pages decrements it once, on
                // success or error.
                mNeedsLoadCount = list.size
                for (info: AIGroupBean in list) {
                    getAIFaceLabels(aiInstance, info, label, page);
                }
            }
            override fun onError(errorCode: Int) {

            }

        })
    }

    // Loads the group's face labels page by page on the same AI instance
    private fun getAIFaceLabels(
        aiInstance: IZJViewerAI,
        bean: AIGroupBean,
        label: String,
        page: TextView
    ) {
        // A group with no stored index starts at page 0.
        val pageIndex = mGroupPageIndex[bean] ?: 0
        aiInstance.getFaceLabelList(pageIndex, PAGE_SIZE, bean.groupId, object : IFaceLabelCallback {
            override fun onSuccess(items: List<FaceLabelBean>) {
                // A page shorter than PAGE_SIZE is the last: with 250 labels, pages 0 and 1 return
                // 100 each and page 2 returns 50, which ends the group.
                if (items.size < PAGE_SIZE) {
                    // Each group keeps its own page index, which is cleared once its last page
                    // arrives.
                    mGroupPageIndex.remove(bean)
                    if (items.size > 0) {
                        mFaceLabels?.addAll(items)
                    }
                    mNeedsLoadCount--
                    if (mNeedsLoadCount <= 0) {
                        showFaceLabel(label, page);
                    }
                } else {
                    // A full page means more may follow, so the next page is requested with the
                    // same arguments.
                    mGroupPageIndex[bean] = pageIndex + 1
                    getAIFaceLabels(aiInstance, bean, label, page);
                }
            }

            // A failed page ends that group's loading without adding its labels, so the count
            // still reaches zero.
            override fun onError(errorCode: Int) {
                mNeedsLoadCount--
                if (mNeedsLoadCount <= 0) {
                    showFaceLabel(label, page);
                }

            }

        })
    }

    private fun showFaceLabel(label: String, page: TextView) {
        var name = ""
        // The first label whose own ID or any sub-label ID matches wins; a sub-label match leaves
        // both loops at once.
        outer@ for (faceLabel:FaceLabelBean in mFaceLabels!!) {
            if (label == faceLabel.faceLabelID) {
                name = faceLabel.faceLabelName
                break
            } else {
                if (faceLabel.subLabelIDList != null && faceLabel.subLabelIDList.size != 0) {
                    for (subLabel:String in faceLabel.subLabelIDList) {
                        if (label == subLabel) {
                            name = faceLabel.faceLabelName
                            break@outer
                        }
                    }
                }
            }
        }

        // No cached match, so the single label is asked for directly.
        if (TextUtils.isEmpty(name)) {
            val aiInstance = ZJViewerSdk.getInstance().newAIInstance(mDeviceId)


        aiInstance.getFaceLabelInfo(label, object : IFaceLabelInfoCallback {
                override fun onSuccess(bean: FaceLabelBean) {
                    // Writes only if the view was not rebound to another label meanwhile.
                    if (page.tag == label) {
                        page.text = bean.faceLabelName
                    }
                }
                override fun onError(errorCode: Int) {

                }
            })

        } else {
            page.text = name
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val dataBinding = DataBindingUtil.inflate<EventMessageFaceItemBinding>(
            inflater, R.layout.event_message_face_item_layout, parent, false)
        // Inflation is bound to the face item layout, so the binding is expected to be non-null.
        return FaceViewHolder(dataBinding!!)
    }


    override fun onBindViewHolder(holder: FaceViewHolder, position: Int) {
        val faceInfo: EventBean.FaceInfo? =  faceInfos?.get(position)
        if (faceInfo != null) {
            GlideImageManager.getInstance().requestCloudFaceImage(
                mContext,
                mDeviceId,
                faceInfo.getFaceFileID(),
                holder.binding.faceImage,
                R.mipmap.user_icon
            )
            // Starts or reuses the label lookup that fills the name text.
            getFaceLabel(faceInfo.faceLabelId, holder.binding.faceText);

        }


    }

    fun setData(faceInfos: List<EventBean.FaceInfo>) {
        this.faceInfos = faceInfos
        // The whole list is redrawn, since the new list may differ in any row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        // No data yet means zero rows.
        return if (faceInfos==null)  0 else faceInfos!!.size
    }

    class FaceViewHolder(dataBinding: EventMessageFaceItemBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
       /**
        * Keeps the binding so the adapter can reach faceImage and faceText.
        */
       var binding: EventMessageFaceItemBinding = dataBinding
    }
}
