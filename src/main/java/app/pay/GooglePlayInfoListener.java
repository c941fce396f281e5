/*
 * Receives the cached Google Play info list once it is loaded; the list may be null.
 */
package app.pay;

import org.jetbrains.annotations.Nullable;

import com.torrelia.pay.modle.GooglePlayInfo;

import java.util.ArrayList;

public interface GooglePlayInfoListener {

    void onInfoLoaded(@Nullable ArrayList<GooglePlayInfo> cachedGooglePlayInfo);
}
