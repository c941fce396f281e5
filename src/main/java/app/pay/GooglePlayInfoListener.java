package app.pay;

import bc.l_2;

import com.torrelia.pay.modle.GooglePlayInfo;

import java.util.ArrayList;

/**
 * The parameter is typed as ArrayList, not List, so callers must pass that concrete class.
 */
public interface GooglePlayInfoListener {

    void onInfoLoaded(@l_2 ArrayList<GooglePlayInfo> cachedGooglePlayInfo);
}
