package zlc.season.sange;

/**
 * Implementers free held resources here; the helper offers an empty fallback.
 */
public interface Releasable {
    void release();

    final class ReleasableHelper {
        // Default release: nothing to free.
        public static void release(Releasable releasable) {
        }
    }
}
