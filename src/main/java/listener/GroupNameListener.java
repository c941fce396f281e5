package listener;

/**
 * Told by GroupNameFragment when the name of a new group is saved, so the group is stored first.
 */
public interface GroupNameListener {
    void onSaveClick();
}
