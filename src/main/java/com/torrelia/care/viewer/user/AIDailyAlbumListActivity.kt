/*
 * Loads one day's pictures for a device into a three-column grid and gathers the pictures the user
 * ticks into `selected`. The adapter reports taps through AlbumSelectionListener: a tick updates
 * `selected`, and a plain picture tap opens the picture full screen. The edit bar's buttons act on
 * `selected`. Delete hands the file ids to the SDK together with a DeleteResultCallback built on
 * this activity. Download and share start one DownloadItem per picture, each with a
 * DownloadStatusListener built on this activity. The public fields mEditType, mDelList, mDownCount
 * and mDownFailCount are set just before each action starts, and goneEdit is public too.
 */
package com.torrelia.care.viewer.user

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean
import com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean
import com.evlevio.smarthome.viewer.callback.IGetAlbumPicListCallback
import com.hm.base.download.DownloadItem
import com.torrelia.care.viewer.adapter.DailyAIAlbumAdapter
import com.torrelia.care.viewer.callback.AlbumSelectionListener
import com.torrelia.care.viewer.databinding.ActivityDailyAlbumLayoutBinding
import com.torrelia.care.viewer.main.BaseActivity
import kotlin.jvm.internal.Ref

/**
 * One day of a device's AI album ("deviceId", "date"): its pictures in a grid. In edit mode the
 * chosen pictures are deleted, downloaded to the phone, or downloaded and shared.
 */
class AIDailyAlbumListActivity : BaseActivity(), AlbumSelectionListener {

    private lateinit var binding: ActivityDailyAlbumLayoutBinding
    private var deviceId: String = ""
    private var date: String = ""
    /**
     * Keyed by fileId, so ticking the same picture twice keeps a single entry. Being a
     * LinkedHashMap, it keeps tick order, and the delete list and downloads follow that order.
     */
    private val selected = LinkedHashMap<String, AIAlbumPicBean>()

    var mAlbumAdapter: DailyAIAlbumAdapter? = null
    /** What the edit bar last did: 1 delete, 2 download, 3 share. */
    var mEditType = 0
    /**
     * The file ids of the last delete request, copied from `selected` when it started.
     */
    var mDelList: List<String> = emptyList()
    /**
     * Both counters are reset to 0 at the start of each download or share batch.
     */
    var mDownCount = 0
    var mDownFailCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyAlbumLayoutBinding.inflate(layoutInflater)
        setContentView(false, binding.root)
        deviceId = intent.getStringExtra("deviceId") ?: ""
        date = intent.getStringExtra("date") ?: ""
        setTitleContent(date)
        val adapter = DailyAIAlbumAdapter()
        adapter.setListener(this)
        mAlbumAdapter = adapter
        // Three pictures per row.
        binding.dayAlbumListRv.layoutManager = GridLayoutManager(this, 3)
        binding.dayAlbumListRv.adapter = adapter
        binding.dayAlbumDeleteCl.setOnClickListener { deleteSelected() }
        // Download passes 1 and share passes 2; downloadSelected maps these to mEditType 2 and 3.
        binding.dayAlbumDownloadCl.setOnClickListener { downloadSelected(1) }
        binding.dayAlbumShareCl.setOnClickListener { downloadSelected(2) }
        // The right-hand title text is the entry into edit mode; see rightClick.
        setRightText(com.torrelia.care.viewer.R.string.album_edit)
        loadPictures()
    }

    private fun loadPictures() {
        // Without a device id nothing is requested and the grid simply stays empty.
        if (deviceId.isEmpty()) return
        progressDialogs()
        ZJViewerSdk.getInstance().albumInstance().getAlbumPicList(deviceId, date, 0, 0, 1, PAGE_SIZE,
            object : IGetAlbumPicListCallback {
                override fun getAlbumPicList(list: List<AIAlbumPicBean>?) {
                    dismissDialog()
                    // A null list shows as an empty grid. An error leaves whatever the grid held
                    // before.
                    mAlbumAdapter?.setData(list ?: emptyList())
                }

                override fun onError(errorCode: Int) {
                    dismissDialog()
                }
            })
    }

    /** The title bar's right button switches edit mode on. */
    override fun rightClick(view: View?) {
        // Each edit session starts with no picks, so picks from an earlier session can't reach a
        // later action.
        selected.clear()
        mAlbumAdapter?.setSelectMode(true)
        binding.dayAlbumEditCl.visibility = View.VISIBLE
    }

    private fun deleteSelected() {
        // With nothing ticked the button does nothing, and mEditType keeps its last value.
        if (selected.isEmpty()) return
        mEditType = 1
        // The ids are copied before the call, so ticks made while the request runs don't change
        // mDelList; the SDK gets its own mutable copy.
        mDelList = selected.keys.toList()
        progressDialogs()
        ZJViewerSdk.getInstance().albumInstance()
            .deleteAlbumByFileId(deviceId, mDelList.toMutableList(), DeleteResultCallback(this))
    }

    /** index 1 downloads the chosen pictures; 2 downloads them and then shares them. */
    private fun downloadSelected(index: Int) {
        if (selected.isEmpty()) return
        // For example, index 1 gives mEditType 2 (download) and index 2 gives 3 (share).
        mEditType = if (index == 1) 2 else 3
        mDownCount = 0
        mDownFailCount = 0
        // Every DownloadStatusListener gets this same holder, so each of them sees the whole
        // batch.
        val items = Ref.ObjectRef<List<DownloadItem>>()
        // A null fileId or URL is passed on as "".
        items.element = selected.values.map { DownloadItem(fileId = it.fileId ?: "", url = it.picDownloadUrl ?: "", type = 1) }
        progressDialogs()
        // All downloads start at once, each with its own listener carrying the index.
        items.element.forEach { it.start(DownloadStatusListener(index, this, items)) }
    }

    /** Leaves edit mode and shows the list as it now is. */
    fun goneEdit() {
        // The picks are dropped together with the edit bar, so re-entering edit mode starts from
        // none.
        selected.clear()
        binding.dayAlbumEditCl.visibility = View.GONE
        mAlbumAdapter?.setSelectMode(false)
        mAlbumAdapter?.notifyDataSetChanged()
    }

    override fun onAlbumItemSelected(type: Int, video: AIAlbumVideoBean?, pic: AIAlbumPicBean?) {
        val url = pic?.picDownloadUrl
        // Only type 2 opens anything here; video and whole-day taps are ignored on this screen.
        if (type == 2 && !url.isNullOrEmpty()) {
            startActivity(android.content.Intent(this, HmImageDetailActivity::class.java)
                .putExtra("image_url", url).putExtra("path_type", 2))
        }
    }

    override fun onAlbumPicChecked(pic: AIAlbumPicBean, isChecked: Boolean) {
        // A picture without a fileId can't be tracked, so its tick is ignored.
        val id = pic.fileId ?: return
        // Unticking an id that isn't in the map changes nothing.
        if (isChecked) selected[id] = pic else selected.remove(id)
    }

    companion object {
        private const val PAGE_SIZE = 100
    }
}
