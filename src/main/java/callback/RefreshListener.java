package callback;

/**
 * Told to redraw a protection mode's list; isParamChanged says whether the mode's parameters were
 * edited and still have to be saved.
 */
public interface RefreshListener {
    void onRefresh(boolean isParamChanged);
}
