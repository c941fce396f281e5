/*
 * Lists a device's AI album for today's date by asking the SDK for entries and handing them to
 * AiAlbumAdapter. The adapter reports taps back through AlbumSelectionListener, and
 * onAlbumItemSelected turns each tap into a new screen. The adapter and the list are wired in
 * onCreate before loadAlbums runs, because the SDK callback writes straight into the adapter and
 * switches the list's visibility. A missing device id skips the request and shows the empty
 * layout.
 */
package com.torrelia.care.viewer.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean
import com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean
import com.evlevio.smarthome.viewer.callback.IGetAlbumVideoListCallback
import com.torrelia.care.viewer.adapter.AiAlbumAdapter
import com.torrelia.care.viewer.callback.AlbumSelectionListener
import com.torrelia.care.viewer.databinding.AiAlbumLayoutBinding
import com.torrelia.care.viewer.main.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A device's AI album: one entry per day with its video and first pictures. A video plays, a
 * picture opens full screen, and "more" opens that day's album. The device comes in "deviceId".
 */
class AIAlbumActivity : BaseActivity(), AlbumSelectionListener {

    private lateinit var binding: AiAlbumLayoutBinding
    private val adapter = AiAlbumAdapter()
    /**
     * An empty string stands for "no device", and loadAlbums checks it before making any request.
     */
    private var deviceId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiAlbumLayoutBinding.inflate(layoutInflater)
        setContentView(false, binding.root)
        // A missing extra becomes "" so deviceId is never null.
        deviceId = intent.getStringExtra("deviceId") ?: ""
        binding.backImage.setOnClickListener { finish() }
        // The adapter reports taps to this activity, so the callback is set before any data can
        // arrive.
        adapter.setCallback(this)
        binding.albumList.layoutManager = LinearLayoutManager(this)
        binding.albumList.adapter = adapter
        loadAlbums()
    }

    private fun loadAlbums() {
        // Without a device id there is nothing to ask for, so the empty layout shows at once and
        // no dialog is opened.
        if (deviceId.isEmpty()) {
            showEmpty(true)
            return
        }
        progressDialogs()
        // Locale.US keeps the digits ASCII whatever the device language, giving a four-digit year,
        // then two-digit month and day joined by dashes.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // The request is answered asynchronously, so the progress dialog opened just before is
        // closed in both callback branches.
        ZJViewerSdk.getInstance().albumInstance().getAlbumList(deviceId, today, 0, 3, 0, 1, PAGE_SIZE,
            object : IGetAlbumVideoListCallback {
                override fun getAlbumVideoList(list: List<AIAlbumVideoBean>?) {
                    dismissDialog()
                    // A null list goes to the adapter as an empty one, so the adapter never sees
                    // null; showEmpty then covers both null and zero-length results.
                    adapter.setData(list ?: emptyList())
                    showEmpty(list.isNullOrEmpty())
                }

                // Any error code leaves the screen showing the empty layout, and the code itself
                // isn't shown.
                override fun onError(errorCode: Int) {
                    dismissDialog()
                    showEmpty(true)
                }
            })
    }

    private fun showEmpty(empty: Boolean) {
        // The two views swap, so exactly one of the empty layout and the list is visible.
        binding.listLayout.visibility = if (empty) View.VISIBLE else View.GONE
        binding.albumList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** 1: the day's video; 2: one picture; 3: the whole day. */
    override fun onAlbumItemSelected(type: Int, video: AIAlbumVideoBean?, pic: AIAlbumPicBean?) {
        when (type) {
            // A null bean or a null or empty URL does nothing; otherwise the URL goes to whichever
            // app handles viewing video/mp4.
            1 -> video?.videoDownloadUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/mp4"))
            }
            // Path type 2 makes HmImageDetailActivity treat the URL as a URI string, not a file
            // path.
            2 -> pic?.picDownloadUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                startActivity(Intent(this, HmImageDetailActivity::class.java)
                    .putExtra("image_url", url).putExtra("path_type", 2))
            }
            // Unlike types 1 and 2, this opens even when video is null, and the date is then sent
            // as "".
            3 -> startActivity(Intent(this, AIDailyAlbumListActivity::class.java)
                .putExtra("deviceId", deviceId)
                .putExtra("date", video?.date ?: ""))
        }
    }

    /**
     * Ticking pictures has no use on this screen, so this listener method does nothing.
     */
    override fun onAlbumPicChecked(pic: AIAlbumPicBean, isChecked: Boolean) = Unit

    companion object {
        private const val PAGE_SIZE = 20
    }
}
