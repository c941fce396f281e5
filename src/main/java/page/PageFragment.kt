package page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torrelia.hubiotmodule.databinding.MultiscreenVideoLayoutBinding
import com.torrelia.hubiotmodule.nvrDevice.video.LiveVideoView
import com.torrelia.hubiotmodule.nvrDevice.video.MultiplexedView
import com.torrelia.hubiotmodule.nvrDevice.video.stopStreamCoroutine
import model.PreviewPageInfo

/**
 * One page of an NVR's multi-screen preview: the grid (MultiplexedView) of its channels' videos.
 * They play while it is the page shown, and stop when another page is shown or its view goes.
 */
class PageFragment : Fragment() {
    var pageInfo: PreviewPageInfo? = null
    private var binding: MultiscreenVideoLayoutBinding? = null
    private var shown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MultiscreenVideoLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.multiscreenView.dataList = pageInfo?.subDevices
        play(shown)
        return binding.root
    }

    /** The page is shown (its channels' live streams start) or not (they stop). */
    fun play(shown: Boolean) {
        this.shown = shown
        for (view in videoViews()) {
            if (shown) view.play() else stopStreamCoroutine(view)
        }
    }

    private fun videoViews(): List<LiveVideoView> {
        if (binding == null) return emptyList()
        return pageInfo?.subDevices.orEmpty().mapNotNull { MultiplexedView.getMapMultiplexed()[it.subDevID] }
    }

    override fun onDestroyView() {
        for (view in videoViews()) {
            stopStreamCoroutine(view)
            MultiplexedView.getMapMultiplexed().remove(view.nvrSudevBean?.subDevID)
        }
        binding = null
        super.onDestroyView()
    }
}
