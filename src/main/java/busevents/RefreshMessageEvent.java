package busevents;

/** Posted on the bus when the message lists must be loaded again. */
public class RefreshMessageEvent {
}
