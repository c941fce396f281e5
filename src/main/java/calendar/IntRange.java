package calendar;

/**
 * Represents a numeric interval with inclusive bounds.
 */
public class IntRange extends Range<Integer> {
    /**
     * -1 on both ends marks an unset range; isInRange then matches only -1.
     */
    public IntRange() {
        setLeft(-1);
        setLowerBound(-1);
        setRight(-1);
        setUpperBound(-1);
    }

    public boolean isInRange(int value) {
        // Both ends inclusive; unboxes left and right, so setting either to null makes this throw.
        return value >= getLeft() && value <= getRight();
    }
}
