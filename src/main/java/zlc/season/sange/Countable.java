/*
 * Defines a count contract plus a static fallback returning a constant.
 */
package zlc.season.sange;

public interface Countable {
    int count();

    final class CountableHelper {
        // Default count is zero.
        public static int count(Countable countable) {
            // The argument is never read, so null also gives zero.
            return 0;
        }
    }
}
