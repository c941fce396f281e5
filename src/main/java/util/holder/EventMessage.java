/*
 * Carries an integer priority with either a count or a value. Each constructor sets the priority
 * and at most one of the others, so the unset count stays 0 and the unset value stays null.
 * getCode returns the same priority.
 */
package util.holder;

public class EventMessage<T> {
    private T value;
    private int count;
    private int priority;

    public EventMessage(int priority) {
        this.priority = priority;
    }

    public EventMessage(int priority, int count) {
        this.priority = priority;
        this.count = count;
    }

    public EventMessage(int priority, T value) {
        this.priority = priority;
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public int getCount() {
        return count;
    }

    public int getPriority() {
        return priority;
    }

    /** The priority under the name the bus listeners read: the message's code. */
    public int getCode() {
        return priority;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPriority(int priority) {
        // Changing the priority also changes what getCode returns.
        this.priority = priority;
    }
}
