/*
 * Feeds ViewPager2 a list of page fragment instances that are supplied from outside, and
 * createFragment returns the stored instance rather than building a new one. Each item id packs a
 * generation counter into its upper 32 bits and the position into its lower 32 bits. containsItem
 * accepts only ids from the current generation that are still in range, so after setPageFragments
 * ViewPager2 treats every fragment from the old set as removed. updatePage tells each fragment
 * whether it is the visible page.
 */
package com.torrelia.hubiotmodule.nvrDevice.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import model.PreviewPageInfo
import page.PageFragment

/**
 * @desc NVR网关预览页适配器
 */
class PreviewAdapter: FragmentStateAdapter {
    private val pageFragments = mutableListOf<PageFragment>()

    /** Bumped whenever the page instances are replaced, so item ids name the current instances. */
    private var generation = 0L

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle)

    /**
     * This leaves the generation unchanged, so existing ids stay valid and only the new last
     * position gets a new id.
     */
    fun addPageFragment(pageFragment: PageFragment) {
        pageFragments.add(pageFragment)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
       return pageFragments.size
    }

    override fun createFragment(position: Int): Fragment {
       return pageFragments[position]
    }

    override fun getItemId(position: Int): Long {
        // For example, generation 2 and position 5 give (2 shl 32) or 5 = 8589934597.
        return (generation shl 32) or position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // ushr 32 recovers the generation, and the low mask recovers the position, which must be
        // below the current page count.
        return (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < pageFragments.size
    }

    fun setPageFragments(fragments: MutableList<PageFragment>?) {
        // A null or empty list is ignored and the existing pages stay; a real replacement also
        // bumps the generation so that all old ids become invalid.
        if (fragments != null && fragments.size > 0) {
            pageFragments.clear()
            pageFragments.addAll(fragments)
            generation++
            notifyDataSetChanged()
        }
    }

    /** The page shown: its channels play, those of the other pages stop. */
    fun updatePage(page: PreviewPageInfo) {
        // Only the fragment whose index equals page.position gets true; if no index matches, every
        // fragment is told to stop.
        pageFragments.forEachIndexed { position, fragment -> fragment.play(position == page.position) }
    }

    fun destroy() {
        // The list is cleared without notifying ViewPager2, so the item count is 0 only for later
        // queries.
        pageFragments.clear()
    }
}
