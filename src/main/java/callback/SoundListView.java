package callback;

import model.PromptToneItem;

/**
 * The prompt tone list screen, as its rows report to it: a row was tapped, or its more-settings
 * (rename, delete) was asked for.
 */
public interface SoundListView {
    void onItemClicked(PromptToneItem item);

    void showMoreSettingDialog(PromptToneItem item);
}
