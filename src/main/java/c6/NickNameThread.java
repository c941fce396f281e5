package c6;

/**
 * The worker thread that the nickname screen keeps a field for. It holds no work of its own.
 */
public class NickNameThread extends Thread {
}
