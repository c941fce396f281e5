/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry doesn't
 * serve: the app only places it in a layout (no member is called), so it is a plain container
 * for the indicator's views.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
