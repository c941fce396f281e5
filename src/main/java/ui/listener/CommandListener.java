/*
 * Completion callback: onComplete on success, onError with an ErrorEnum value otherwise.
 */
package ui.listener;

import com.evlevio.smarthome.viewer.constant.ErrorEnum;

public interface CommandListener {
    void onComplete();

    void onError(ErrorEnum error);
}
