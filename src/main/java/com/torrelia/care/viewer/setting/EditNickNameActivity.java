/*
 * Lets the user edit the owner's nickname, starting from the nick_name extra, and stores it
 * through the SDK's owner vCard. An input filter drops single spaces, newlines, listed punctuation
 * and characters in the pattern's symbol ranges as they are typed. Tapping the update button
 * validates the text. A valid name is written to the vCard, announced with event 1045 and returned
 * to the caller with result code 8020, and then the screen closes.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import c6.NickNameThread;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.StringUtils;
import util.holder.EventMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class EditNickNameActivity extends BaseActivity {
    EditText nickname_et;
    InputMethodManager imm;
    String nickName;
    String deviceId;
    Button update_nickname_btn;
    /**
     * 加载层
     */
    private DialogHelper loadingDialog;
    private NickNameThread mNickNameThread;

    @Override
    public void onClick(View v) {
        // Only the back controls are handled here; the update button has its own listener.
        if (v.getId() == R.id.back_layout || v.getId() == R.id.back_btn || v.getId() == R.id.back_img) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false,R.layout.edit_nickname_name);
        setTitleContent(R.string.share_people_nickname_tips);
        deviceId = this.getIntent().getStringExtra("deviceId");
        nickName = this.getIntent().getStringExtra("nick_name");
        nickname_et = (EditText) findViewById(R.id.nickname_et);
        if (StringUtils.isNotEmpty(nickName)) {
            nickname_et.setText(nickName);
            // The cursor is placed after the preset text so typing appends to it.
            nickname_et.setSelection(nickname_et.getText().toString().length());
        }
        loadingDialog = DialogHelper.getInstance();
        update_nickname_btn = (Button) findViewById(R.id.update_nickname_btn);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        update_nickname_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The field's current text replaces the stored name, and changeNickName reads it
                // from there.
                nickName = nickname_et.getText().toString();
                // An empty name puts focus back in the field and opens the keyboard instead of
                // saving.
                if (StringUtils.isEmpty(nickName)) {
                    nickname_et.setFocusableInTouchMode(true);
                    nickname_et.requestFocus();
                    imm.showSoftInput(nickname_et, 0);
                } else if (!StringUtils.isValidNickName(nickName)) {
                    showToast(R.string.set_devicename_invalid_label);
                    return;
                } else {
                    changeNickName();
                }
            }
        });
        // setFilters replaces the whole filter array, so this filter becomes the field's only one.
        setEditTextInputSpace(nickname_et);
    }

    private void changeNickName() {
        // Reads the current vCard, changes only the nickname and writes the whole object back.
        UserVCardBean userVCardBean = ZJViewerSdk.getInstance().getUserInstance().getOwnerVCardInfo();
        userVCardBean.setNickName(nickName);
        ZJViewerSdk.getInstance().getUserInstance().setOwnerVCardInfo(userVCardBean);
        KdToast.showToast(R.string.nickname_update_success, R.mipmap.success_icon);
        EventMessage<String> eventMessage = new EventMessage<String>(1045, nickName);
        EventBus.getDefault().post(eventMessage);
        Intent intent = new Intent();
        intent.putExtra("nick_name", nickName);
        // Result code 8020 with the nick_name extra is what the calling screen receives.
        setResult(8020, intent);
        finish();
    }

    private void setEditTextInputSpace(EditText editNickName) {
        // The ranges are given as UTF-16 surrogate pairs and plain chars, so they match against
        // the inserted char sequence.
        String regEx = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
        final Pattern emojiPattern = Pattern.compile(regEx,
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emojiPattern.matcher(source);
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？｛｝]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // Only an insertion that is exactly one space or one newline is rejected here; a
                // longer chunk containing spaces passes this test.
                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                if (matcher.find()) {
                    return "";
                }
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };
        editNickName.setFilters(new InputFilter[]{filter});
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page timing pairs with onResume under the same page name.
        PageTracker.trackPageEnd("摄像机名称");
        PageTracker.recordPageEnd(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.trackPageBegin("摄像机名称");
        PageTracker.recordPageBegin(this);
    }
}
