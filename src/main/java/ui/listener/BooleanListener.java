/*
 * Single callback reporting whether an operation succeeded.
 */
package ui.listener;

public interface BooleanListener {

    void onResult(boolean isSuccess);

}
