package callback;

/**
 * Edit and delete taps on a prompt tone row, by the row's position.
 */
public interface ToneItemCallback {
    void onEditItem(int position);

    void onDeleteItem(int position);
}
