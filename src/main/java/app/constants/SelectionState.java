/*
 * Source-retained annotation type holding four int selection states from -1 to 2, all implicitly
 * public static final.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SelectionState {
    int STATE_UNSET = -1;
    int STATE_OFF = 0;
    int STATE_ON = 1;
    int STATE_BUSY = 2;
}
