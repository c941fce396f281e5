package busevent;

/**
 * Posted on the bus when the message list should be loaded again (CareMainActivity).
 */
public class MessageRefreshEvent {
}
