/*
 * Gives the superclass g_2 a pair of named overloads for each section operation, one taking a
 * Section and one a String tag. Every Section overload passes its argument to j and every tag
 * overload passes it to k, then calls a single method on what comes back, with the remaining
 * arguments unchanged; both overloads of a pair call the same method name. No argument is checked
 * or altered here, so how null, unknown-tag or out-of-range input is handled depends on j, k and
 * the called methods.
 */
package app.sections;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.g_2;

/**
 * Delegates invocations to the adapter associated to the given {@link Section} or section tag.
 */
public class SectionDelegateAdapter extends g_2 {

    /**
     * The lookup and the call form one expression, so nothing looked up is kept between calls and
     * each call looks it up again.
     */
    public void showSection(Section section) {
        j(section).t();
    }

    public void showSection(String tag) {
        k(tag).t();
    }

    public void notifyItemInserted(Section section, int position) {
        j(section).f(position);
    }

    public void notifyItemInserted(String tag, int position) {
        k(tag).f(position);
    }

    public void setSectionState(Section section, Section.State state) {
        j(section).z(state);
    }

    public void setSectionState(String tag, Section.State state) {
        k(tag).z(state);
    }

    /**
     * The count comes straight from b() with no adjustment here.
     */
    public int getContentItemCount(Section section) {
        return j(section).b();
    }

    public int getContentItemCount(String tag) {
        return k(tag).b();
    }

    public int getHeaderCount(Section section) {
        return j(section).x();
    }

    public int getHeaderCount(String tag) {
        return k(tag).x();
    }

    public int getItemViewType(Section section, int position) {
        return j(section).w(position);
    }

    public int getItemViewType(String tag, int position) {
        return k(tag).w(position);
    }

    /**
     * The result of p() is returned as is; this class does no position arithmetic of its own.
     */
    public int getPositionInAdapter(Section section) {
        return j(section).p();
    }

    public int getPositionInAdapter(String tag) {
        return k(tag).p();
    }

    public void hideSection(Section section) {
        j(section).y();
    }

    public void hideSection(String tag) {
        k(tag).y();
    }

    public void showFooter(Section section) {
        j(section).u();
    }

    public void showFooter(String tag) {
        k(tag).u();
    }

    public void hideFooter(Section section) {
        j(section).v();
    }

    public void hideFooter(String tag) {
        k(tag).v();
    }

    public void hideHeader(Section section) {
        j(section).a();
    }

    public void hideHeader(String tag) {
        k(tag).a();
    }

    public void showHeader(Section section) {
        j(section).C();
    }

    public void showHeader(String tag) {
        k(tag).C();
    }

    public void clearSection(Section section) {
        j(section).s();
    }

    public void clearSection(String tag) {
        k(tag).s();
    }

    /**
     * Here j() is called on the returned object, not on this class's j(Section) lookup; the same
     * holds for k() in collapseSection.
     */
    public void refreshSection(Section section) {
        j(section).j();
    }

    public void refreshSection(String tag) {
        k(tag).j();
    }

    public void collapseSection(Section section) {
        j(section).k();
    }

    public void collapseSection(String tag) {
        k(tag).k();
    }

    public void notifyItemChangedAt(Section section, int position) {
        j(section).r(position);
    }

    public void notifyItemChangedAt(String tag, int position) {
        k(tag).r(position);
    }

    public void notifyItemRemovedAt(Section section, int position) {
        j(section).q(position);
    }

    public void notifyItemRemovedAt(String tag, int position) {
        k(tag).q(position);
    }

    /**
     * positionStart and itemCount go to n in the order they arrive, with no bounds check here.
     */
    public void notifyItemRangeInserted(Section section, int positionStart, int itemCount) {
        j(section).n(positionStart, itemCount);
    }

    public void notifyItemRangeInserted(String tag, int positionStart, int itemCount) {
        k(tag).n(positionStart, itemCount);
    }

    /**
     * The Section and tag overloads of this range-removed pair are split by the payload methods,
     * but both still call c.
     */
    public void notifyItemRangeRemoved(Section section, int positionStart, int itemCount) {
        j(section).c(positionStart, itemCount);
    }

    public void notifyItemRangeChangedWithPayload(
            Section section,
            int positionStart,
            int itemCount,
            Object payload) {
        // payload is passed through as the third argument without being inspected, so null goes
        // through as well.
        j(section).m(positionStart, itemCount, payload);
    }

    public void notifyItemRangeRemoved(String tag, int positionStart, int itemCount) {
        k(tag).c(positionStart, itemCount);
    }

    public void notifyItemRangeChangedWithPayload(
            String tag,
            int positionStart,
            int itemCount,
            Object payload) {
        k(tag).m(positionStart, itemCount, payload);
    }

    public void notifyItemMoved(Section section, int fromPosition, int toPosition) {
        j(section).d(fromPosition, toPosition);
    }

    public void notifyItemMoved(String tag, int fromPosition, int toPosition) {
        k(tag).d(fromPosition, toPosition);
    }

    public void notifyItemRangeMoved(Section section, int fromPosition, int itemCount) {
        j(section).i(fromPosition, itemCount);
    }

    public void notifyItemRangeMoved(String tag, int fromPosition, int itemCount) {
        k(tag).i(fromPosition, itemCount);
    }

    public void notifyHeaderChanged(Section section, int position) {
        j(section).B(position);
    }

    public void notifyHeaderChanged(String tag, int position) {
        k(tag).B(position);
    }

    /**
     * state reaches l unchanged, whereas setSectionState sends its state to z instead.
     */
    public void setFooterState(Section section, Section.State state) {
        j(section).l(state);
    }

    public void setFooterState(String tag, Section.State state) {
        k(tag).l(state);
    }

    /**
     * layoutResourceId is handed to e as a plain int and is not resolved here.
     */
    public void setSectionFooter(Section section, int layoutResourceId) {
        j(section).e(layoutResourceId);
    }

    public void setSectionFooter(String tag, int layoutResourceId) {
        k(tag).e(layoutResourceId);
    }
}
