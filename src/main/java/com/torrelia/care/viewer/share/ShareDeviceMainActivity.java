/*
 * Lists the users a device is shared with and lets the owner rename or remove each one. The list
 * lives in shareUserList, which refreshShareListView fills from DeviceManager's shared-user list
 * for deviceId; that method also swaps between the list view and the empty-state layout.
 * ShareUserAdapter reads the field on each bind. Refreshes come from onStart, from EventBus
 * messages with codes 1019 and 1029, and from a short polling loop after the user returns from
 * ShareWaysActivity. Removal goes through the SDK group instance for groupId, and on success the
 * matching entry is dropped locally without reloading the list.
 */
package com.torrelia.care.viewer.share;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.GroupUserBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager;
import com.torrelia.care.view.ActionSheetDialog;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.dialog.AutoRenewalDialog;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.utiles.EasySpHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.listener.DialogActionListener;
import userconfig.UserConfigManager;
import util.holder.EventMessage;
import util.holder.PageTrack;

@PageTrack
public class ShareDeviceMainActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Group used by removeUser to revoke a share; read from the launching intent's groupId extra.
     */
    private String groupId;
    /**
     * Key for the shared-user list and for the auto-renewal package lookup; read from the deviceId
     * extra.
     */
    private String deviceId;
    private RelativeLayout share_device_rl;
    private ShareUserAdapter shareUserAdapter;
    /**
     * Replaced as a whole by refreshShareListView, so the adapter must read this field and not a
     * captured copy; it starts empty so getCount is 0 before the first refresh.
     */
    private List<GroupUserBean> shareUserList = new ArrayList<>(0);
    private ListView share_user_listview;
    private RelativeLayout none_share_rl;
    /**
     * Counts the one-second retries in onStart after returning from the share flow. It is reset to
     * 0 when the retries run out or the list is refreshed.
     */
    private int count = 0;
    /**
     * Set when the share entry is tapped; while true, onStart polls for a changed list instead of
     * refreshing at once.
     */
    private boolean isShared = false;

    /**
     * Binds one row per shared user and reads shareUserList at bind time, so notifyDataSetChanged
     * after a list swap shows the new data.
     */
    class ShareUserAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shareUserList.size();
        }

        @Override
        public Object getItem(int position) {
            return shareUserList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates and caches the views only for a new row; a recycled convertView reuses the
            // holder stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(ShareDeviceMainActivity.this).inflate(R.layout.share_user_item, null);
                holder = new ViewHolder();
                holder.userNameTv = convertView.findViewById(R.id.user_name_tv);
                holder.shareTimeTv = convertView.findViewById(R.id.share_time_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            GroupUserBean auth = shareUserList.get(position);
            if (auth != null) {
                String userName;
                String userId = auth.getUserId();
                // The shown name is looked up on each bind from UserConfigManager by user id
                // rather than taken from the bean.
                userName = UserConfigManager.getInstance(ShareDeviceMainActivity.this).getUserName(userId);
                holder.userNameTv.setText(userName);
            }
            return convertView;
        }

    }

    class ViewHolder {
        TextView userNameTv;
        TextView shareTimeTv;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.share_device_rl) {
            isShared = true;
            Intent intent = new Intent(this, ShareWaysActivity.class);
            // Forwards every extra of this screen's intent, so ShareWaysActivity receives the same
            // groupId and deviceId.
            intent.putExtras(getIntent());
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.share_main_layout);
        setTitleContent(R.string.share_title);
        groupId = getIntent().getStringExtra("groupId");
        deviceId = getIntent().getStringExtra("deviceId");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending runnable on the shared handler, which stops a queued poll from
        // calling refreshShareListView after the screen is gone.
        getHandler().removeCallbacksAndMessages(null);
    }

    /**
     * This method and onShareDeviceEvent both subscribe to EventMessage, so each receives every
     * posted message on the main thread and filters by its own code; here only 1029 reloads the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceListChanged(EventMessage eventMessage) {
        if (eventMessage.getCode() == 1029) {
            refreshShareListView();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Captured at click time so the remove action acts on this user even if shareUserList is
        // replaced while the sheet is open; the rename action instead re-reads the list at
        // position.
        final GroupUserBean clickedUser = shareUserList.get(position);
        ActionSheetDialog buildDeviceDialog = new ActionSheetDialog(this).builder();
        buildDeviceDialog.setCancelable(true);
        buildDeviceDialog.setCanceledOnTouchOutside(true);
        buildDeviceDialog.addSheetItem(getString(R.string.change_nickname_label), getResources().getColor(R.color.theme_color), sheetItemIndex -> {
            GroupUserBean groupUserBean = null;
            if (shareUserList != null && shareUserList.size() > 0) {
                groupUserBean = shareUserList.get(position);
                if (groupUserBean != null) {
                    String userId = groupUserBean.getUserId();
                    // Only the user id is passed on; the new nickname is stored under that id.
                    openEditShareNickNameDialog(userId);

                }
            }

        }).addSheetItem(getResources().getString(R.string.share_cancel_authorize_btn), getResources().getColor(R.color.theme_color), sheetItemIndex -> {
            GroupUserBean groupUserBean = null;
            boolean contains = false;
            if (shareUserList != null && shareUserList.size() > 0) {
                groupUserBean = clickedUser;
            }
            // Auto-renewing packages for this device; the loop below compares each buyer id with
            // the id of the user being removed.
            ArrayList<ChargePackageBean> packageBeans = CloudChargePackageManager.getInstance().getAutomaticRenewalPackages(deviceId);
            // Warn first when the user being removed bought an auto-renewing package for this device
            if (groupUserBean != null && packageBeans.size() > 0) {
                for (ChargePackageBean packageBean : packageBeans) {
                    if (TextUtils.equals(groupUserBean.getUserId(), packageBean.getPackageBuyUID())) {
                        contains = true;
                        break;
                    }
                }
            }
            if (contains) {
                // Removal waits for the user to confirm in the renewal dialog; cancelling it
                // leaves the share in place.
                new AutoRenewalDialog(ShareDeviceMainActivity.this, deviceId, 4, packageBeans, new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        cancelDeviceShareOf(clickedUser);
                    }

                    @Override
                    public void onCancel() {

                    }

                }).show();
            } else {
                // No auto-renewal package was bought by this user, so the share is revoked at
                // once.
                cancelDeviceShareOf(clickedUser);
            }

        }).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPageEnd("\u5206\u4eab\u8bbe\u5907");
        PageTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageStart("\u5206\u4eab\u8bbe\u5907");
        PageTracker.onResume(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareDeviceEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 1019) {
            refreshShareListView();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Without a share flow the list reloads at once; after a share flow the new user may not
        // yet be in DeviceManager's list, so it polls instead.
        if (!isShared) {
            refreshShareListView();
        } else {
            pollSharedUsers();
        }

    }

    /**
     * Checks once a second whether DeviceManager's shared-user count differs from the shown list,
     * and refreshes as soon as it does. With count starting at 0, an unchanged count is checked at
     * counts 0, 1, 2, 3 and 4, so the loop gives up after five checks, about five seconds, and
     * resets count for the next start.
     */
    private void pollSharedUsers() {
        getHandler().postDelayed(() -> {
            if (DeviceManager.getInstance().getSharedUsers(deviceId).size() != shareUserList.size()) {
                count = 0;
                refreshShareListView();
            } else if (count <= 3) {
                count++;
                pollSharedUsers();
            } else {
                count = 0;
            }
        }, 1000);
    }

    /**
     * Revokes the share of the user at position through the group instance for groupId, with a
     * progress dialog shown until the callback. The user id is read before the request so the
     * success path can find the entry by id even if positions have shifted.
     */
    private void cancelDeviceShare(int position) {

        String userId = shareUserList.get(position).getUserId();
        progressDialogs();
        ZJViewerSdk.getInstance().newGroupInstance(groupId).removeUser(userId, new IResultCallback() {


            @Override
            public void onError(int type) {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                dismissDialog();
                DeviceManager.getInstance().removeDeviceCache(deviceId);
                // Removes only the first entry with this id; the list is edited in place rather
                // than reloaded from DeviceManager.
                Iterator<GroupUserBean> iterator = shareUserList.iterator();
                while (iterator.hasNext()) {
                    GroupUserBean next = iterator.next();
                    if (next.getUserId().equals(userId)) {
                        iterator.remove();
                        break;
                    }
                }

                // When the last user is removed, the empty-state layout takes the list's place.
                if (shareUserList == null || shareUserList.size() == 0) {
                    share_user_listview.setVisibility(View.GONE);
                    none_share_rl.setVisibility(View.VISIBLE);
                }

                shareUserAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Maps a user back to its current index by user id, because the list may have been replaced
     * since the sheet opened; if no entry matches, no request is sent. Example: the clicked user
     * was at index 2, a refresh moved that user to index 0, so cancelDeviceShare(0) is called.
     */
    private void cancelDeviceShareOf(GroupUserBean user) {
        if (user == null || shareUserList == null) {
            return;
        }
        for (int i = 0; i < shareUserList.size(); i++) {
            GroupUserBean current = shareUserList.get(i);
            if (current != null && TextUtils.equals(current.getUserId(), user.getUserId())) {
                cancelDeviceShare(i);
                return;
            }
        }
    }

    private void initView() {
        share_device_rl = findViewById(R.id.share_device_rl);
        share_device_rl.setOnClickListener(this);
        none_share_rl = findViewById(R.id.none_share_rl);
        share_user_listview = findViewById(R.id.share_user_listview);
        shareUserAdapter = new ShareUserAdapter();
        share_user_listview.setAdapter(shareUserAdapter);
        share_user_listview.setOnItemClickListener(this);

    }

    /**
     * Asks for a nickname in a plain EditText dialog and ignores a blank or whitespace-only entry.
     * A non-empty name is trimmed, saved in EasySpHelper under the user's id, and the list is
     * re-bound.
     */
    private void openEditShareNickNameDialog(final String userId) {
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this).setTitle(getString(R.string.change_nickname_enter_new_name_tips)).setView(input).setPositiveButton(R.string.ok_btn, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String newName = input.getText().toString().trim();
                if (!TextUtils.isEmpty(newName)) {
                    EasySpHelper.getInstance(ShareDeviceMainActivity.this).putString(userId, newName);
                    shareUserAdapter.notifyDataSetChanged();
                }
            }
        }).setNegativeButton(R.string.cancel_btn, null).show();
    }

    /**
     * Takes DeviceManager's list for deviceId as the new backing list. A null or empty result
     * hides the list and shows the empty-state layout without notifying the adapter.
     */
    private void refreshShareListView() {
        shareUserList = DeviceManager.getInstance().getSharedUsers(deviceId);
        if (shareUserList != null && shareUserList.size() > 0) {
            share_user_listview.setVisibility(View.VISIBLE);
            none_share_rl.setVisibility(View.GONE);
            shareUserAdapter.notifyDataSetChanged();
        } else {
            share_user_listview.setVisibility(View.GONE);
            none_share_rl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }
}
