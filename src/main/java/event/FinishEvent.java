package event;

/** Posted on the event bus to close the screens that observe it (the time slot page does). */
public class FinishEvent {
    private final boolean finish;

    public FinishEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean shouldFinish() {
        return finish;
    }
}
