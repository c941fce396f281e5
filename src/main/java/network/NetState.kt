package network

/**
 * The phone's network state as handed to a screen when it changes: connected or not.
 */
class NetState(var isSuccess: Boolean = true)
