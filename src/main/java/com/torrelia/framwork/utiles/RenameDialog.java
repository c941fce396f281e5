package com.torrelia.framwork.utiles;

import android.content.Context;

/**
 * The prompt dialog under the name the prompt-tone screens use for their confirm and rename
 * prompts (see PromptDialog).
 */
public class RenameDialog extends PromptDialog {

    public RenameDialog(Context context) {
        super(context);
    }
}
