/*
 * Binds one album card, made of an optional video thumbnail and up to three picture thumbnails,
 * and passes taps on them to an AlbumSelectionListener. bindItem works out every size from the
 * screen width in pixels and resizes the views. It then fills the date labels and shows or hides
 * each thumbnail according to videoPicUrl and picList. Last, it attaches click handlers that
 * capture the bound model. Taps are dropped until setListener supplies a listener. The codes
 * passed on are 1 for the video, 2 for one of the first two pictures with its bean, and 3 for the
 * third picture slot.
 */
package app.album.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.LogUtil
import com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean
import com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean
import com.hm.adbase.R
import com.hm.base.BaseApplication
import com.hm.hrouter.utils.TextUtils
import com.torrelia.care.viewer.callback.AlbumSelectionListener
import com.torrelia.care.viewer.databinding.ItemAiAlbumBinding
import com.torrelia.framwork.manager.LiveImageManager
import com.torrelia.framwork.tools.DensityUtils
import com.torrelia.framwork.utiles.DateUtil2
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AlbumHomeViewHolder public constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Stays null until setListener is called, and every handler calls it with ?., so taps before
     * then do nothing.
     */
    private var listener: AlbumSelectionListener? = null

    var view: View = itemView

    private var binding: ItemAiAlbumBinding = ItemAiAlbumBinding.bind(itemView)

    private fun onVideoClick(model: AIAlbumVideoBean, view: View) {
        listener?.onAlbumItemSelected(1, model, null)
    }

    private fun onFirstPicClick(model: AIAlbumVideoBean, view: View) {
        // When picList is null or empty, the listener gets a new empty AIAlbumPicBean instead, so
        // code 2 always comes with a non-null picture.
        val bean = if (model.picList != null && (model.picList?.size ?: 0) > 0) {
            model.picList?.get(0) ?: AIAlbumPicBean()
        } else {
            AIAlbumPicBean()
        }
        listener?.onAlbumItemSelected(2, model, bean)
    }

    private fun onSecondPicClick(model: AIAlbumVideoBean, view: View) {
        // Needs at least two entries to use index 1, and otherwise falls back to an empty bean, as
        // the first-picture handler does.
        val bean = if (model.picList != null && (model.picList?.size ?: 0) > 1) {
            model.picList?.get(1) ?: AIAlbumPicBean()
        } else {
            AIAlbumPicBean()
        }
        listener?.onAlbumItemSelected(2, model, bean)
    }

    private fun onMoreClick(model: AIAlbumVideoBean, view: View) {
        listener?.onAlbumItemSelected(3, model, null)
    }

    /**
     * Expects date to contain at least one "-". With no "-", parts[1] throws
     * IndexOutOfBoundsException. The first part is shown with a trailing "/" and the second with
     * the month suffix.
     */
    private fun bindDate(date: String, dayView: TextView, monthView: TextView) {
        // The split has no limit, so any segments after the second are ignored.
        val parts = date.split("-")
        dayView.text = parts[0] + "/"
        monthView.text = parts[1] + view.context.getString(R.string.calender_m)
    }

    fun bindItem(model: AIAlbumVideoBean) {
        val scaWidth = DensityUtils.getScreenWidth(BaseApplication.getInstance())
        val videoMargin = DensityUtils.dp2px(BaseApplication.getInstance(), 110f)
        // Worked example, assuming dp2px gives 3 px per dp on a 1080 px wide screen: videoWidth is
        // 1080 - 330 = 750 and videoHeight is 750*9/16 = 421 after integer division.
        // mediumPicWidth is (750 - 138)/2 = 306, mediumPicHeight is 172, and moreWidth is 90.
        val videoWidth = scaWidth - videoMargin
        val videoHeight = videoWidth * 9 / 16

        val mediuMarginRight = DensityUtils.dp2px(BaseApplication.getInstance(), 46f)
        val mediumPicWidth = (videoWidth - mediuMarginRight) / 2
        val mediumPicHeight = mediumPicWidth * 9 / 16
        val moreWidth = DensityUtils.dp2px(BaseApplication.getInstance(), 30f)

        LogUtil.instance.debug("AlbumHomeViewHolder",
                "videoWidth:${videoWidth},videoHeight:${videoHeight},picWidth:${mediumPicWidth},picHeight:${mediumPicHeight},,moreWidth:${moreWidth}")

        val params = binding.iaPicOneIv.layoutParams
        params.width = mediumPicWidth
        params.height = mediumPicHeight
        binding.iaPicOneIv.layoutParams = params

        val itemPicMoreParams = binding.iaPicTwoIv.layoutParams
        itemPicMoreParams.width = mediumPicWidth
        itemPicMoreParams.height = mediumPicHeight
        binding.iaPicTwoIv.layoutParams = itemPicMoreParams

        // Only the height of the third slot is set, so its width comes from the layout. moreWidth
        // is used only as the image load size below.
        val itemPicMorNextParams = binding.iaPicMoreIv.layoutParams
        itemPicMorNextParams.height = mediumPicHeight
        binding.iaPicMoreIv.layoutParams = itemPicMorNextParams


        val splitParams = binding.iaSplitLineV.layoutParams
        // With a video thumbnail, the split line spans the video, the picture row and a 7dp gap,
        // for example 421 + 172 + 21 = 614 px. Without one, it is the picture height minus 7dp,
        // for example 151 px.
        var splitHeight = videoHeight + mediumPicHeight + DensityUtils.dp2px(BaseApplication.getInstance(), 7f)
        if (TextUtils.isEmpty(model.videoPicUrl)) {
            splitHeight = mediumPicHeight - DensityUtils.dp2px(BaseApplication.getInstance(), 7f)
        } else {
            // This params shadows the one above. The video image is resized only when a thumbnail
            // URL exists, because the video block is hidden otherwise.
            val params = binding.aiAlbumVideoImg.layoutParams
            params.width = videoWidth
            params.height = videoHeight
            binding.aiAlbumVideoImg.layoutParams = params
        }
        splitParams.height = splitHeight
        binding.iaSplitLineV.layoutParams = splitParams


        LogUtil.instance.debug("AlbumHomeViewHolder", "scaWidth:${DensityUtils.getScreenWidth(BaseApplication.getInstance())}")
        LogUtil.instance.debug("AlbumHomeViewHolder",
                "videoWidth:${videoWidth},videoHeight:${videoHeight},picWidth:${mediumPicWidth},picHeight:${mediumPicHeight},splitHeight:${splitHeight},moreWidth:${moreWidth}")
        // The card root and each loaded picture view are tagged with the video file id rather than
        // the picture ids.
        binding.root.tag = model.videoFileId
        binding.aiAlbumVideoTimeTxt.text = DateUtil2.formatMinutes(model.videoDuration)
        // The !! throws NullPointerException if the conversion yields null. The converted text
        // must also contain a "-" for bindDate to work.
        val day = DateUtil2.convertDateFormat(model.date, DateUtil2.datePattern, DateUtil2.dayMonthPattern)
        LogUtil.instance.debug("AlbumViewHolder", "day:$day")
        bindDate(day!!, binding.iaDayTv, binding.iaMonthTv)
        if (TextUtils.isEmpty(model.videoPicUrl)) {
            binding.iaVideoCl?.visibility = View.GONE
        } else {
            binding.iaVideoCl?.visibility = View.VISIBLE
            LiveImageManager.getInstance().loadRoundedImage(BaseApplication.getInstance(), model.videoPicUrl,
                    binding.aiAlbumVideoImg, RoundedCornersTransformation.CornerType.ALL,
                    videoWidth, videoHeight)
        }

        // The whole picture row is hidden when there are no pictures. When it is shown, each slot
        // below decides its own visibility.
        if (null == model.picList || (model.picList?.size ?: 0) == 0) {
            binding.iaPicCl.visibility = View.GONE
        } else {
            binding.iaPicCl.visibility = View.VISIBLE
        }

        // Each of the three slots is VISIBLE and loaded only when picList has an entry at that
        // index with a non-empty URL. Otherwise it is INVISIBLE, which keeps its layout space.
        // Every branch sets visibility explicitly, so a recycled holder never keeps the state of a
        // previous model.
        if ((model.picList?.size ?: 0) > 0) {
            val oneImg = model.picList?.get(0)?.picDownloadUrl
            LogUtil.instance.debug("AlbumViewHolder", "oneImg:$oneImg")
            if (!TextUtils.isEmpty(model.picList?.get(0)?.picDownloadUrl)) {
                binding.iaPicOneIv.visibility = View.VISIBLE
                binding.iaPicOneIv.tag = model.videoFileId
                LiveImageManager.getInstance().loadRoundedImage(BaseApplication.getInstance(),
                        model.picList?.get(0)?.picDownloadUrl,
                        binding.iaPicOneIv,
                        RoundedCornersTransformation.CornerType.ALL,
                        mediumPicWidth, mediumPicHeight)
            } else {
                LogUtil.instance.debug("AlbumViewHolder", "oneImg:======")
                binding.iaPicOneIv.visibility = View.INVISIBLE
            }
        } else {
            LogUtil.instance.debug("AlbumViewHolder", "oneImg:======")
            binding.iaPicOneIv.visibility = View.INVISIBLE
        }

        if ((model.picList?.size ?: 0) > 1) {
            val twoImg = model.picList?.get(1)?.picDownloadUrl
            LogUtil.instance.debug("AlbumViewHolder", "twoImg:$twoImg")
            if (!TextUtils.isEmpty(model.picList?.get(1)?.picDownloadUrl)) {
                binding.iaPicTwoIv.tag = model.videoFileId
                binding.iaPicTwoIv?.visibility = View.VISIBLE
                LiveImageManager.getInstance().loadRoundedImage(BaseApplication.getInstance(),
                        model.picList?.get(1)?.picDownloadUrl,
                        binding.iaPicTwoIv,
                        RoundedCornersTransformation.CornerType.ALL,
                        mediumPicWidth, mediumPicHeight)
            } else {
                LogUtil.instance.debug("AlbumViewHolder", "twoImg:====")
                binding.iaPicTwoIv?.visibility = View.INVISIBLE
            }
        } else {
            LogUtil.instance.debug("AlbumViewHolder", "twoImg:====")
            binding.iaPicTwoIv?.visibility = View.INVISIBLE
        }

        if ((model.picList?.size ?: 0) > 2) {
            val more = model.picList?.get(2)?.picDownloadUrl
            LogUtil.instance.debug("AlbumViewHolder", "more:$more")
            if (!TextUtils.isEmpty(model.picList?.get(2)?.picDownloadUrl)) {
                binding.iaPicMoreIv.visibility = View.VISIBLE
                binding.iaPicMoreIv.tag = model.videoFileId
                // Unlike the other loads, this one uses the view's own context and the narrower
                // moreWidth as the target width.
                LiveImageManager.getInstance().loadRoundedImage(binding.iaPicMoreIv.context,
                        model.picList?.get(2)?.picDownloadUrl,
                        binding.iaPicMoreIv,
                        RoundedCornersTransformation.CornerType.ALL,
                        moreWidth, mediumPicHeight)
            } else {
                LogUtil.instance.debug("AlbumViewHolder", "more:====")
                binding.iaPicMoreIv.visibility = View.INVISIBLE
            }
        } else {
            LogUtil.instance.debug("AlbumViewHolder", "more:====")
            binding.iaPicMoreIv.visibility = View.INVISIBLE
        }

        // 绑定监听器
        binding.aiAlbumVideoImg?.setOnClickListener {onVideoClick(model,it) }
        // Handlers are replaced on every bind, so they capture the current model and a recycled
        // holder never reports the item it showed before.
        binding.iaPicOneIv?.setOnClickListener { onFirstPicClick(model,it) }
        binding.iaPicTwoIv?.setOnClickListener { onSecondPicClick(model,it) }
        binding.iaPicMoreIv?.setOnClickListener { onMoreClick(model,it)}
    }

    /**
     * Replaces any earlier listener. Passing null stops all callbacks from this card.
     */
    fun setListener(listener: AlbumSelectionListener?) {
        this.listener = listener
    }

}
