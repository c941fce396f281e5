/*
 * Lists the Wi-Fi networks a device reports and lets the user pick one and enter its password.
 * onCreate reads the device and group ids, wires up the views and starts the first fetch through
 * the viewer SDK. Fetches also start from the refresh icon, the right title button and a swipe.
 * Each successful fetch replaces the shared list that both the adapter and the tap handler read by
 * position. A tap opens a password dialog whose OK button starts the waiting screen with the ids,
 * SSID and password, then finishes this screen.
 */
package com.torrelia.care.viewer.add.ap;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.WiFiBean;
import com.evlevio.smarthome.viewer.callback.IGetWiFiListCallback;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.utiles.DialogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import util.holder.PageTrack;

/**
 * WiFi选择页面
 */
@PageTrack
public class ApConfigGetWiFiListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * The adapter reads the activity's list field directly, so a fetch that swaps in a new list
     * shows up once the adapter is notified.
     */
    private WifiDataAdapter mAdapter;

    /**
     * Read from the starting intent in onCreate and forwarded unchanged to the waiting screen when
     * the user confirms a password.
     */
    private String mDeviceId;

    private String mGroupId;

    private LinearLayout wifilist_none_layout;

    private Timer timer = new Timer();

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts empty so the adapter reports zero rows before the first fetch returns; each
     * successful fetch replaces it rather than adding to it.
     */
    private List<WiFiBean> mWiFiList = new ArrayList<>();

    private Dialog mAddCameraDlg;
    private DialogHelper dialogUtil;
    private String mSelectedSsid;

    private ImageView refresh_iv;

    private ImageView search_wifi_iv;

    private TextView title_tv;

    public static class ViewHolder {
        TextView nameText;
        ImageView signalImage;
        ImageView securityImage;
    }

    private ListView mWifiListview;

    private LinearLayout search_wifi_ll;

    /**
     * Turns a hex string into UTF-8 text by parsing each two-character pair into one byte. For
     * example "41 42" loses its space to become "4142", giving bytes 0x41 and 0x42 and the text
     * "AB". Null or empty input returns null.
     */
    public static String hexStringToString(String hex) {
        if (hex == null || hex.equals("")) {
            return null;
        }
        hex = hex.replace(" ", "");
        if (!TextUtils.isEmpty(hex)) {
            int len = hex.length();
            int index = 0;
            byte[] bytes = new byte[len / 2];
            int i = 0;
            // a trailing odd character is ignored
            while (i + 1 < len) {
                String subStr = hex.substring(i, i + 2);
                try {
                    // If a pair is not valid hex, the exception is swallowed and that byte stays
                    // 0. The index still advances, so the later bytes keep their positions.
                    bytes[index] = (byte) (Integer.parseInt(subStr, 16) & 0xFF);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                index++;
                i += 2;
            }
            try {
                // If decoding throws, control falls through and the method returns the
                // space-stripped hex text instead.
                return new String(bytes,"utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when decoding failed, or when the input held only spaces, in which case the
        // empty string is returned.
        return hex;
    }

    /**
     * Must run before getWiFiList, because the fetch and its callbacks use the views and the
     * adapter bound here.
     */
    private void initView() {
        title_tv = findViewById(R.id.title_tv);
        wifilist_none_layout = findViewById(R.id.wifilist_none_layout);
        search_wifi_ll = findViewById(R.id.search_wifi_ll);
        refresh_iv = findViewById(R.id.refresh_iv);
        refresh_iv.setOnClickListener(this);
        search_wifi_iv = findViewById(R.id.search_wifi_iv);
        // The background of the search icon in the layout must be an AnimationDrawable, or this
        // cast throws.
        animation = (AnimationDrawable) search_wifi_iv.getBackground();
        mWifiListview = findViewById(R.id.wifi_list_view);
        mWifiListview.setOnItemClickListener(this);
        mAdapter = new WifiDataAdapter();
        mWifiListview.setAdapter(mAdapter);
        // The list stays hidden until a fetch returns at least one network.
        mWifiListview.setVisibility(View.GONE);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                getWiFiList();
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.blue, R.color.result_points);
        // The right title button is hidden until a non-empty list arrives.
        setRightImg(R.mipmap.wifi_list_refresh);
        setRightBtnVisible(false);
    }

    private void startAnimation() {
        search_wifi_ll.setVisibility(View.VISIBLE);
        animation.start();
    }

    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.refresh_iv) {
            getWiFiList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.ap_setting_wifi_list);
        setTitleContent(R.string.client_ap_setting_wifilist_title);
        mDeviceId = getIntent().getStringExtra("deviceId");
        mGroupId = getIntent().getStringExtra("groupId");
        // The views must be bound first, because getWiFiList hides some of them straight away.
        initView();
        getWiFiList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    public void rightClick(@NonNull View view) {
        // Disabled so repeated taps don't start overlapping fetches. Both callbacks enable it
        // again.
        setRightBtnEnable(false);
        getWiFiList();
    }

    public class WifiDataAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mWiFiList.size();
        }

        @Override
        public Object getItem(int position) {
            return mWiFiList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                view = LayoutInflater.from(ApConfigGetWiFiListActivity.this).inflate(R.layout.wifi_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.nameText = (TextView) view.findViewById(R.id.wifi_name_txt);
                viewHolder.signalImage = (ImageView) view.findViewById(R.id.wifi_img);
                viewHolder.securityImage = (ImageView) view.findViewById(R.id.imageView3);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            WiFiBean data = mWiFiList.get(position);
            String wifiSSID = data.getWifiSSID();
            int signalStrength = data.getSignalStrength();
            // Out-of-range readings count as full strength. For example, 0 or 150 becomes 100 and
            // gets the strongest icon, while 50 falls in the 34–67 band and gets the middle icon.
            if (signalStrength <= 0 || signalStrength > 100) {
                signalStrength = 100;
            }
            if (signalStrength <= 33) {
                viewHolder.signalImage.setImageResource(R.mipmap.wifi_length1);
            } else if (signalStrength > 33 && signalStrength <= 67) {
                viewHolder.signalImage.setImageResource(R.mipmap.wifi_length2);
            } else {
                viewHolder.signalImage.setImageResource(R.mipmap.wifi_length3);
            }
            // A security value of 0 hides the lock icon. Any other value shows it.
            if (data.getSecurity() == 0) {
                viewHolder.securityImage.setVisibility(View.GONE);
            } else {
                viewHolder.securityImage.setVisibility(View.VISIBLE);
            }
            // An SSID that starts with a backslash is treated as escaped hex. For example,
            // "\x41\x42" loses its "\x" markers to become "4142", which decodes to "AB". Only the
            // shown text changes; the list entry keeps the raw form.
            if (wifiSSID.startsWith("\\")) {
                String tem = wifiSSID;
                tem = tem.replaceAll("\\\\x", "");
                wifiSSID = hexStringToString(tem);
                viewHolder.nameText.setText(wifiSSID);
            } else {
                viewHolder.nameText.setText(wifiSSID);
            }
            return view;
        }
    }

    /**
     * Shows a progress dialog and hides the title, list and empty layout. It then asks the SDK for
     * the device's networks, and the callbacks decide which of those views to show again.
     */
    private void getWiFiList() {
        progressDialogs();
        title_tv.setVisibility(View.GONE);
        mWifiListview.setVisibility(View.GONE);
        wifilist_none_layout.setVisibility(View.GONE);
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getWiFiList(new IGetWiFiListCallback() {
            @Override
            public void onError(int errorCode) {
                // On error the list is never cleared, so a later tap still reads the old entries.
                // Swipe refreshing is stopped here, and the right button is hidden but enabled
                // again.
                swipeRefreshLayout.setRefreshing(false);
                setRightBtnEnable(true);
                title_tv.setVisibility(View.GONE);
                setRightBtnVisible(false);
                mWifiListview.setVisibility(View.GONE);
                wifilist_none_layout.setVisibility(View.VISIBLE);
                dismissDialog();
                ApConfigGetWiFiListActivity.this.wifilist_none_layout.setVisibility(View.VISIBLE);
                search_wifi_ll.setVisibility(View.GONE);
                title_tv.setVisibility(View.GONE);
                mWifiListview.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<WiFiBean> wiFiList) {
                ZJLog.d("getWiFiList", wiFiList.toString());
                // The field now points to the list the SDK returned. The null check below covers a
                // null result before the adapter is refreshed.
                mWiFiList = wiFiList;
                dismissDialog();
                search_wifi_ll.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                setRightBtnEnable(true);
                // A non-empty result shows the title, the list and the refresh button. A null or
                // empty result shows the empty layout instead.
                if (mWiFiList != null && mWiFiList.size() > 0) {
                    title_tv.setVisibility(View.VISIBLE);
                    setRightBtnVisible(true);
                    mWifiListview.setVisibility(View.VISIBLE);
                    wifilist_none_layout.setVisibility(View.GONE);
                    mWifiListview.setVisibility(View.VISIBLE);
                    mWifiListview.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                } else {
                    title_tv.setVisibility(View.GONE);
                    setRightBtnVisible(false);
                    mWifiListview.setVisibility(View.GONE);
                    wifilist_none_layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private AnimationDrawable animation;

    private void stopAnimation() {
        animation.stop();
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    /**
     * The dialog view and listeners are built only on the first call. Later calls just reshow the
     * same dialog; the OK handler reads the SSID stored by the latest call.
     */
    public void showWifiSetDlg(String deviceApName) {
        mSelectedSsid = deviceApName;
        if (dialogUtil == null) {
            dialogUtil = DialogHelper.Companion.getInstance();
            // The dialog is built only once, so these views and their listeners are reused each
            // time it is shown again.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.wifi_choose_dialog, null);
            EditText passwordEdtTxt = dialogView.findViewById(R.id.wifi_password);
            AppCompatTextView mCancelBtn = dialogView.findViewById(R.id.cancel_btn);
            AppCompatTextView mOkBtn = dialogView.findViewById(R.id.link_btn);
            TextView deviceApNameTxt = dialogView.findViewById(R.id.device_ap_name);
            deviceApNameTxt.setText(R.string.wifi_set_controller_pswd_placeholer);
            dialogUtil.showCustomView(this, dialogView);
            mOkBtn.setOnClickListener(v -> {
                // The password is read when OK is pressed, not when the dialog opens, so it
                // carries whatever the user typed last.
                String password = passwordEdtTxt.getText().toString();
                Intent nextIntent = new Intent(this, ApConfigWaitingActivity.class);
                nextIntent.putExtra("deviceId", mDeviceId);
                nextIntent.putExtra("groupId", mGroupId);
                nextIntent.putExtra("ssid", mSelectedSsid);
                nextIntent.putExtra("wifi_pwd", password);
                startActivity(nextIntent);
                // Finishing here means that pressing back on the waiting screen does not return to
                // this list.
                finish();
            });
            mCancelBtn.setOnClickListener(v -> {
                // Cancel only dismisses. The next tap takes the else branch and reshows the same
                // dialog.
                dialogUtil.dismiss();
            });
        } else {
            dialogUtil.showHiddenDialogs();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into the current list. The raw SSID is passed
        // on, not the decoded text shown in the row.
        WiFiBean wiFiBean = mWiFiList.get(position);
        showWifiSetDlg(wiFiBean.getWifiSSID());
    }
}
