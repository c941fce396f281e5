/*
 * Shows eventList in a vertical RecyclerView built in code instead of a layout. Each time the
 * fragment's view is created, it gets a new EventServiceAdapter over that same list.
 */
package event.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * One page of event services (FragmentPageAdapter shows one a page): lists eventList through
 * EventServiceAdapter.
 */
class EventServiceFragment : Fragment() {
    /**
     * Starts empty; its contents when the view is created are what the adapter is given.
     */
    val eventList: MutableList<EventServiceTypeBean> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = EventServiceAdapter(eventList)
        }
    }
}
