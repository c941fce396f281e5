/*
 * Approves a QR-code login for the signed-in user. Pressing the button calls login, which posts
 * the user's id and token to the URL passed in the qr_login_url extra. The screen closes on
 * success; otherwise it shows a toast with the error.
 */
package com.torrelia.care.viewer.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.torrelia.care.network.bean.QRLoginReq;
import com.torrelia.care.network.bean.QRLoginResp;
import com.torrelia.care.network.manager.RetrofitManager2;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRLoginActivity extends BaseActivity {

  public void login() {
    progressDialogs();
    String url = getIntent().getStringExtra("qr_login_url");
    IZJViewerUser userInstance = ZJViewerSdk.getInstance().getUserInstance();
    String userId = userInstance.getUserId();
    String userToken = userInstance.getUserToken();
    QRLoginReq req = new QRLoginReq(userId, userToken);
    // enqueue runs the call asynchronously. Retrofit on Android delivers both callbacks on the
    // main thread, so the dialog and toast calls run on the UI thread.
    RetrofitManager2.getInstance().getApiService().qrLogin(url, req).enqueue(new Callback<QRLoginResp>() {
      @Override
      public void onResponse(Call<QRLoginResp> call, Response<QRLoginResp> response) {
        dismissDialog();
        if (response.isSuccessful()) {
          QRLoginResp resp = response.body();
          // Success needs a 2xx status, a non-null body and an empty error field. A body that
          // carries error text falls through and shows that text.
          if (resp != null && TextUtils.isEmpty(resp.getError())) {
            showToast(R.string.login_success_tips);
            finish();
          } else {
            showToast(resp != null ? resp.getError() : response.code() + " " + response.message());
          }
        } else {
          showToast(response.code() + " " + response.message());
        }

      }

      @Override
      public void onFailure(Call<QRLoginResp> call, Throwable t) {
        dismissDialog();
        // Some throwables have no message, so toString still gives at least the exception class
        // name.
        showToast(t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString());
      }
    });

  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(false, R.layout.qr_login_main);
    setTitleContent(R.string.login_windows_label);
    findViewById(R.id.button).setOnClickListener(view->{
     login();
    });
  }
}
