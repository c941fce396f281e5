package callback;

/**
 * Told which item of a list was tapped.
 */
public interface ItemClickCallback<T> {
    void onItemClick(T item);
}
