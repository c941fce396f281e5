package reactive.source;

/**
 * The fusion modes are bit flags. FUSION_ANY is 1 | 2 = 3, and FUSION_BOUNDARY (4) can be OR-ed
 * onto a request.
 */
public interface FusionQueue<T> extends BasicQueue<T>{

    int FUSION_NONE = 0;
    int FUSION_SYNC = 1;
    int FUSION_ASYNC = 2;
    int FUSION_ANY = FUSION_SYNC | FUSION_ASYNC;
    int FUSION_BOUNDARY = 4;

    /**
     * Requests a fusion mode given by the constants above and returns the mode established.
     */
    int requestFusion(int requestedMode);

}
