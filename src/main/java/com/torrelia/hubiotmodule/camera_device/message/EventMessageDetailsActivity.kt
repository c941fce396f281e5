/*
 * Reads the event from the intent, and the screen is then driven by three observables of
 * EventmessageDetailsViewModel. Inserted bitmaps lay out the pictures and birds. Changes to
 * birdModels redraw the bird strip, and a change of selectedFace redraws the identification rows.
 * Paging the banner crops the birds of the page shown, and tapping a bird sets selectedFace, so
 * every update passes through the view model. The callbacks are registered before the download
 * starts and removed in onDestroy.
 */
package com.torrelia.hubiotmodule.camera_device.message

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.Observable
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.constants2.WebUrls
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.util.ZJUtil
import com.torrelia.care.viewer.webview.ShowWebViewActivity
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.timeLine.TimerLineActivity
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.message.adapter.BirdRecognitionImageAdapter
import com.torrelia.hubiotmodule.camera_device.message.adapter.MessageDetailsAdapter
import com.torrelia.hubiotmodule.camera_device.message.bean.BirdRecognitionModel
import com.torrelia.hubiotmodule.databinding.MessageDetailsBinding
import model.DirdDetailItem
import ui.listener.BroadcastTaskSwitchListener
import ui.listener.OnClickListener
import kotlin.math.roundToInt

/**
 * The details of a bird recognition event (200002), opened from the message list with the event
 * ("intent_event_bean"): its camera and time, the event's pictures (one, or a banner of them), the
 * birds recognised in the picture shown, cut out of it by EventmessageDetailsViewModel, and what
 * the chosen bird was identified as, with the similarity. A name opens the bird's page
 * (WebUrls.getBirdDetailInfoUrl); "view video" opens the event in the camera's timeline.
 */
class EventMessageDetailsActivity : BasicActivity() {
    private lateinit var binding: MessageDetailsBinding
    private lateinit var viewModel: EventmessageDetailsViewModel
    private val birdAdapter = BirdRecognitionImageAdapter()
    private val detailsAdapter = MessageDetailsAdapter()
    /**
     * Starts as an empty EventBean so later code never handles a null event.
     */
    private var event = EventBean()
    private var deviceId = ""
    private lateinit var bitmapsCallback: ObservableListChangedAdapter<Bitmap>
    private lateinit var birdsCallback: ObservableListChangedAdapter<BirdRecognitionModel>
    private lateinit var faceCallback: Observable.OnPropertyChangedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessageDetailsBinding.inflate(layoutInflater)
        setContentView(true, binding.root)
        setTitleContent(R.string.bird_recognition)
        // A missing extra falls back to an empty bean, whose deviceId may be null, hence the ""
        // below.
        event = intent.getParcelableExtra("intent_event_bean") ?: EventBean()
        deviceId = event.deviceId ?: ""
        binding.contentText.text = DeviceManager.getInstance().getDeviceName2(deviceId)
        binding.titleText.text = deviceId
        binding.timeText.text = event.createTime
        viewModel = ViewModelProvider(this)[EventmessageDetailsViewModel::class.java]

        // Built in code and added as the banner's first child; showPictures finds it again with
        // getChildAt(0), so nothing may be added to banner before it.
        val pager = ViewPager2(this)
        // The adapter holds the view model's live bitmaps list itself, so it needs only
        // notifyDataSetChanged after inserts.
        pager.adapter = PicturesAdapter(viewModel.bitmaps)
        binding.banner.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // A position past the list's end, such as 0 while bitmaps is empty, never reaches
            // cropBirdImages.
            override fun onPageSelected(position: Int) {
                // the birds of the picture shown
                if (position < viewModel.bitmaps.size) viewModel.cropBirdImages(position, event)
            }
        })
        binding.attachmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.attachmentList.adapter = birdAdapter
        // Choosing a bird only sets selectedFace; faceCallback then redraws the identification
        // rows.
        birdAdapter.setOnItemClickListener(object : BroadcastTaskSwitchListener<BirdRecognitionModel>() {
            override fun onBind(data: BirdRecognitionModel) {
                viewModel.selectedFace.set(data.faceInfo)
            }
        })
        binding.detailList.layoutManager = LinearLayoutManager(this)
        binding.detailList.adapter = detailsAdapter
        // item.value is the shown bird name; a missing name builds the page address from "".
        detailsAdapter.setOnItemClickListener(OnClickListener { item ->
            startActivity(Intent(this, ShowWebViewActivity::class.java)
                .putExtra("web_url", WebUrls.getBirdDetailInfoUrl(item.value ?: "")))
        })
        binding.footerText.setOnClickListener { openVideo() }

        bitmapsCallback = object : ObservableListChangedAdapter<Bitmap>() {
            // Each insertion re-evaluates the layout, so going from one picture to several swaps
            // avatarImage for the banner.
            override fun onItemRangeInserted(sender: ObservableList<Bitmap>?, positionStart: Int, itemCount: Int) {
                showPictures()
                // a picture by itself pages nowhere: its birds are cut here (the view model cuts a banner's first)
                if (viewModel.bitmaps.size == 1) viewModel.cropBirdImages(0, event)
                showBirds()
            }
        }
        viewModel.bitmaps.addOnListChangedCallback(bitmapsCallback)
        birdsCallback = object : ObservableListChangedAdapter<BirdRecognitionModel>() {
            override fun onItemRangeInserted(sender: ObservableList<BirdRecognitionModel>?, positionStart: Int, itemCount: Int) {
                showBirds()
            }

            // Also redraws on removal, so a bird list that empties brings back the no-result note.
            override fun onItemRangeRemoved(sender: ObservableList<BirdRecognitionModel>?, positionStart: Int, itemCount: Int) {
                showBirds()
            }
        }
        viewModel.birdModels.addOnListChangedCallback(birdsCallback)
        faceCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Reads the field rather than the sender or property id; a null face clears the
                // rows.
                showIdentification(viewModel.selectedFace.get())
            }
        }
        viewModel.selectedFace.addOnPropertyChangedCallback(faceCallback)
        // Started only after all three callbacks are registered, so every change it makes to the
        // observables reaches the screen.
        viewModel.downloadBirdImages(deviceId, event)
    }

    override fun onDestroy() {
        // The view model can outlive this activity across a configuration change; without removal
        // its observables would keep calling into destroyed views. Each isInitialized check skips
        // a callback that onCreate never registered.
        if (::bitmapsCallback.isInitialized) viewModel.bitmaps.removeOnListChangedCallback(bitmapsCallback)
        if (::birdsCallback.isInitialized) viewModel.birdModels.removeOnListChangedCallback(birdsCallback)
        if (::faceCallback.isInitialized) viewModel.selectedFace.removeOnPropertyChangedCallback(faceCallback)
        super.onDestroy()
    }

    /** One picture shows by itself; several page through the banner. */
    private fun showPictures() {
        // Exactly one picture counts as single; zero gives false, so the empty banner shows
        // instead of avatarImage.
        val single = viewModel.bitmaps.size == 1
        binding.avatarImage.visibility = if (single) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (single) View.GONE else View.VISIBLE
        if (single) binding.avatarImage.setImageBitmap(viewModel.bitmaps[0])
        (binding.banner.getChildAt(0) as ViewPager2).adapter?.notifyDataSetChanged()
    }

    /** The birds cut out of the picture; none recognised shows the no-result note. */
    private fun showBirds() {
        // Null entries are dropped before the adapter gets the list.
        val birds = viewModel.birdModels.filterNotNull()
        birdAdapter.setData(birds)
        // The strip and the note swap: three birds show the strip and hide actionLayout, and zero
        // birds do the reverse.
        binding.attachmentList.visibility = if (birds.isEmpty()) View.GONE else View.VISIBLE
        binding.actionLayout.visibility = if (birds.isEmpty()) View.VISIBLE else View.GONE
    }

    /** What the bird was identified as, in the app's language where the service names it so. */
    private fun showIdentification(face: EventBean.FaceInfo?) {
        // One row per identify entry; a null face or identify list gives no rows.
        detailsAdapter.setData(face?.identifyList.orEmpty().map { identify ->
            val names = identify.nameList.orEmpty()
            DirdDetailItem().apply {
                // Prefers the name whose languageid matches the app's current language, then the
                // first name, else null.
                value = (names.firstOrNull { it.languageid == ZJUtil.getCurLanguage() } ?: names.firstOrNull())?.aiName
                // Confidence as a fraction becomes a whole percentage: 0.876 becomes 87.6, shown
                // as "88".
                similarity = (identify.confidence * 100).roundToInt().toString()
            }
        })
    }

    private fun openVideo() {
        val intent = Intent(this, TimerLineActivity::class.java)
        // The timeline gets the event's device, its group and name, and the event's createTime as
        // given_time.
        intent.putExtra("groupId", DeviceManager.getInstance().getDeviceGroupId(deviceId))
        intent.putExtra("deviceId", deviceId)
        intent.putExtra("device_name", DeviceManager.getInstance().getDeviceName2(deviceId))
        intent.putExtra("time_line_mode", 1003)
        intent.putExtra("given_time", event.createTime)
        intent.putExtra("isfisheyecamera", DeviceManager.getInstance().isPanoramicLens(deviceId))
        startActivity(intent)
    }

    /** The banner's pages: the event's pictures. */
    private class PicturesAdapter(private val pictures: List<Bitmap>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // FIT_CENTER keeps the whole picture visible inside the page.
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).setImageBitmap(pictures[position])
        }

        /**
         * Counted from the live list, so new pages appear once showPictures notifies the adapter.
         */
        override fun getItemCount(): Int = pictures.size
    }
}
