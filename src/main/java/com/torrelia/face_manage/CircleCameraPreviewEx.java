package com.torrelia.face_manage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The round preview of the phone's camera on the manual face input page (manual_input_face_layout,
 * ManualInputFaceBinding.circleCameraPreview). The page's code calls none of its members; the camera
 * frames go onto its texture.
 */
public class CircleCameraPreviewEx extends TextureView {

    public CircleCameraPreviewEx(Context context) {
        super(context);
    }

    public CircleCameraPreviewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
