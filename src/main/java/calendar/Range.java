/*
 * Holds a left and right value of any type plus two integer bounds that are set separately.
 * setLeft and setRight return this for chaining; the bound setters return nothing.
 */
package calendar;

/**
 * Pair of left and right values with integer bounds.
 */
public class Range<T> {
    private int lowerBound;
    private T left;
    private int upperBound;
    private T right;
    /**
     * True only when both ends are set, so a range holding just a left value counts as incomplete.
     */
    public boolean isComplete(){
        return getLeft() != null && getRight() != null;
    }
    public int getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(int lowerBound) {
        this.lowerBound = lowerBound;
    }

    public T getLeft() {
        return left;
    }

    public Range setLeft(T left) {
        this.left = left;
        return this;
    }

    public int getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(int upperBound) {
        this.upperBound = upperBound;
    }

    public T getRight() {
        return right;
    }

    public Range setRight(T right) {
        this.right = right;
        return this;
    }
}
