// Stand-in for the sign-in screens of Google and Facebook (sign-in services that can't be had
// here): a plain screen with the account and the name to sign in with. "Sign in" answers the
// caller as that service's screen does (Google: RESULT_OK with "id", "idToken", "displayName";
// Facebook: 1000 with "login_uid", "login_token", "nick_name", "photo_url"), with a token made for
// this sign-in; "Cancel", back, or an empty account answers RESULT_CANCELED.
package signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

public class SignInScreen extends Activity {
    public static final String GOOGLE = "Google";
    public static final String FACEBOOK = "Facebook";

    private EditText account;
    private EditText name;

    /** The screen of one service (GOOGLE or FACEBOOK). */
    public static Intent intent(Context context, String service) {
        return new Intent(context, SignInScreen.class).putExtra("service", service);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setId(android.R.id.title);
        title.setText(getIntent().getStringExtra("service"));
        account = field(android.R.id.edit, "Account");
        name = field(android.R.id.text2, "Name");
        root.addView(title);
        root.addView(account);
        root.addView(name);
        root.addView(button(android.R.id.button1, "Sign in"));
        root.addView(button(android.R.id.button2, "Cancel"));
        setContentView(root);
        setResult(RESULT_CANCELED, new Intent());
    }

    private EditText field(int id, String hint) {
        EditText edit = new EditText(this);
        edit.setId(id);
        edit.setHint(hint);
        return edit;
    }

    private Button button(int id, String word) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(word);
        button.setOnClickListener(v -> {
            if (id == android.R.id.button1) {
                answer();
            }
            finish();
        });
        return button;
    }

    private void answer() {
        String id = account.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        String shown = TextUtils.isEmpty(name.getText()) ? id : name.getText().toString();
        String token = UUID.randomUUID().toString();
        if (FACEBOOK.equals(getIntent().getStringExtra("service"))) {
            setResult(1000, new Intent().putExtra("login_uid", id).putExtra("login_token", token)
                    .putExtra("nick_name", shown).putExtra("photo_url", ""));
        } else {
            setResult(RESULT_OK, new Intent().putExtra("id", id).putExtra("idToken", token)
                    .putExtra("displayName", shown));
        }
    }
}
