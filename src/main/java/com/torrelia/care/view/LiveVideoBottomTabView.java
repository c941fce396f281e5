package com.torrelia.care.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.LiveVideoBottomTabBinding;

/**
 * A tab of the live view's bottom bar (PTZ, talk, functions, playback...): the icon and name of
 * live_video_bottom_tab, given by the tabIcon and tabText attributes. Its children take the
 * selected state with it, so their selectors show the tab on or off; the new_tag_v dot tells of
 * news (isShowTag).
 */
public class LiveVideoBottomTabView extends FrameLayout {
    private final LiveVideoBottomTabBinding binding;
    private boolean selectStatus;

    public LiveVideoBottomTabView(Context context) {
        this(context, null);
    }

    public LiveVideoBottomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveVideoBottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LiveVideoBottomTabBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LiveVideoBottomTabView);
        binding.tabIcon.setImageDrawable(a.getDrawable(R.styleable.LiveVideoBottomTabView_tabIcon));
        binding.tabName.setText(a.getText(R.styleable.LiveVideoBottomTabView_tabText));
        a.recycle();
    }

    public void setSelectedStatus(boolean selected) {
        selectStatus = selected;
        setSelected(selected);
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    /** Shows or hides the red dot. */
    public void isShowTag(boolean show) {
        binding.newTagView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
