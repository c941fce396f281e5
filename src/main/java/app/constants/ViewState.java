/*
 * Source-retained annotation type holding five view constants from -1 to 3, all implicitly public
 * static final.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ViewState {
    int VIEW_UNSET = -1;
    int VIEW_NONE = 0;
    int VIEW_ONE = 1;
    int VIEW_TWO = 2;
    int VIEW_THREE = 3;
}
