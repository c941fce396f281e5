/*
 * Single callback receiving one String value.
 */
package ui.listener;

public interface StringListener {
    void onValue(String value);
}
