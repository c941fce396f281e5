package viewmodels;

/**
 * State of the PTZ panel's four direction marks, as the panel's binding reads it: a mark shows
 * while its flag is set. A new item shows none.
 */
public class DeviceItem {
    private boolean upVisible;
    private boolean downVisible;
    private boolean leftVisible;
    private boolean rightVisible;

    public boolean isUpVisible() {
        return upVisible;
    }

    public boolean isDownVisible() {
        return downVisible;
    }

    public boolean isLeftVisible() {
        return leftVisible;
    }

    public boolean isRightVisible() {
        return rightVisible;
    }
}
