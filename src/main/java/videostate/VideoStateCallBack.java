package videostate;

/**
 * Told when one of a group's video views is touched, with that view's id.
 */
public interface VideoStateCallBack {
    void onViewTouched(int viewId);
}
