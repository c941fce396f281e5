package views;

import android.view.View;

/** Something that holds views and finds them by id (a generated activity). */
public interface ViewFinder {
    <T extends View> T internalFindViewById(int id);
}
