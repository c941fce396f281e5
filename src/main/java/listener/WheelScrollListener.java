package listener;

import com.torrelia.framwork.view.TimeSeletView.widget.WheelView;

/**
 * Told when the user starts turning a wheel and when the wheel has come to rest on an item.
 */
public interface WheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
