/*
 * Feeds ViewPager2 from a fixed list of EventServiceFragment instances: page count is the list
 * size and createFragment returns the existing instance at that position.
 */
package event.service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class FragmentPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    var fragments: List<EventServiceFragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

     override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
