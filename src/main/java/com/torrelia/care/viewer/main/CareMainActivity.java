/*
 * Runs the app's main screen: a bottom tab bar of five tabs, each backed by a fragment that is
 * added once to one container and then switched by showing one fragment and hiding the other four.
 * The tab methods share one index scheme: 0 device list, 1 playback, 2 service, 3 messages, 4
 * user. They also share the pending fragment transaction held in a field. onCreate sets up the
 * view model, views, fragments, a broadcast receiver, push and EventBus, starts background work,
 * and finally routes the launch intent. That intent can carry a tab index, a URI or push content,
 * and each leads to a tab switch or another screen. EventBus subscribers then drive later tab
 * switches, message-list refreshes, the app update dialog and logout on an invalid token.
 */
package com.torrelia.care.viewer.main;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.SystemNoticeBean;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.callback.IRefreshVcardCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.EventTypeID;
import com.evlevio.smarthome.viewer.constant.NoticeTypeEnum;
import com.evlevio.smarthome.viewer.constant.PushTypeEnum;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hm.HmSdk;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.HmAdManager;
import com.torrelia.care.viewer.main.deviceList.DeviceListFragment;
import com.torrelia.care.viewer.main.model.MainViewModel;
import com.torrelia.care.viewer.main.playBack.PlayBackFragment;
import com.torrelia.care.viewer.message.MessageDetailsActivity;
import com.torrelia.care.viewer.message.MessageFragment;
import com.torrelia.care.viewer.message.MessageManager;
import com.torrelia.care.viewer.push.manager.MediaPushManager;
import com.torrelia.care.viewer.push.mediapush.MediaPushBean;
import com.torrelia.care.viewer.push.mediapush.NotificationManager;
import com.torrelia.care.viewer.push.mediapush.PushHandler;
import com.torrelia.care.viewer.utils.AppStoreNavigator;
import com.torrelia.carepro.resourcesmodule.ThreadPoolManager;
import com.torrelia.carepro.tools.ScreenUtils;
import com.torrelia.custommodule.model.PageFunctionModel;
import com.torrelia.framwork.activity.alexa.AlexaGemagtigActivity;
import com.torrelia.framwork.activity.googleHome.GoogleHomeGemagtigActivity;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.network.model.Imglist;
import com.torrelia.framwork.network.model.ListBean;
import com.torrelia.framwork.push.PushSettings;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.DateUtils2;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.NetworkUtil;
import com.torrelia.framwork.utiles.StatusBarUtil;
import com.torrelia.framwork.utiles.SystemNoticeHelper;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.hubiotmodule.nvrDevice.storage.NVRLocalStorageActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import userconfig.UserConfigManager;
import busevent.MessageRefreshEvent;
import util.holder.EventMessage;
import pagefunction.PageFunctionHelper;

public class CareMainActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = CareMainActivity.class.getSimpleName();
    private LinearLayout tabbar_layout;
    private View tabbar_line;
    private RelativeLayout device_layout;
    private RelativeLayout message_layout;
    private RelativeLayout playback_layout;
    private RelativeLayout user_layout;
    private RelativeLayout intelligent_service;
    private ImageView device_iv;
    private ImageView message_img;
    private ImageView playback_img;
    private ImageView user_img;
    private ImageView intelligent_service_img;
    private TextView device_tv;
    private TextView message_txt;
    private TextView playback_txt;
    private TextView user_txt;
    private TextView intelligent_service_txt;
    private DeviceListFragment deviceListFragment;
    private MessageFragment messageFragment;
    private PlayBackFragment playBackFragment;
    private UserFragment userFragment;
    private ServiceFragment serviceFragment;
    /**
     * Index of the visible tab, 0 to 4, set by showFragment; checkChangeMainIndex compares against
     * it so an intent asking for the current tab does nothing.
     */
    private int mCurrentTab = 0;
    /**
     * The open fragment transaction. initFragment and showFragment each begin a new one, and
     * hideOtherFragment appends to whichever is current, so hideOtherFragment must run only
     * between a beginTransaction and the matching commit.
     */
    FragmentTransaction transaction;

    /**
     * Static, so it is shared by every instance of this activity and can be read by other classes
     * without a reference to it; onCreate sets it to true.
     */
    public static boolean isRequestMessage;// 是否请求消息，true--是
    /**
     * Loaded in onCreate before initView, which reads its tab-bar flags, and before the background
     * task, which reads its ad flag; moving the load later would make both throw
     * NullPointerException.
     */
    private PageFunctionModel pageFunctionModel;

    /**
     * Registered as a lifecycle observer in onCreate so it receives this activity's lifecycle
     * callbacks; ViewModelProvider returns the same instance across configuration changes.
     */
    private MainViewModel mDeviceVM;

    @Override
    public boolean isSettingStatusBar() {
        // Returns false; this activity sets its status bar itself through StatusBarUtil in
        // onCreate and again on every tab switch.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything runs inside one try block: any exception is logged with its stack trace and
        // the activity finishes half-built, which is why onDestroy null-checks and guards each
        // teardown step.
        try {
            // Android requires window features to be requested before content is set, so this has
            // to stay ahead of setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            super.onCreate(savedInstanceState);
            isRequestMessage = true;
            setContentView(true, R.layout.main_layout);
            // Sets a sentinel; onResume forwards a pay result to the playback fragment only when
            // the value differs from it, so a result left over from an earlier session is not
            // replayed on first resume.
            BaseApplication.payResultCode = -10000;
            ViewerSdkHelper.getInstance(CareViewerApplication.getInstance());
            mDeviceVM = new ViewModelProvider(this).get(MainViewModel.class);
            getLifecycle().addObserver(mDeviceVM);
            pageFunctionModel = PageFunctionHelper.getPageFunctionModel(this);
            StatusBarUtil.with(this).init();
            setAlarmMarginTop(true);
            // initView must run first, because initFragment ends with changeImageView, which
            // writes to the tab views bound here.
            initView();
            initFragment();
            // Screen on/off, unlock and connectivity actions are registered; onReceive reacts only
            // to connectivity and unlock.
            IntentFilter intent = new IntentFilter();
            intent.addAction(Intent.ACTION_SCREEN_ON);
            intent.addAction(Intent.ACTION_SCREEN_OFF);
            intent.addAction(Intent.ACTION_USER_PRESENT);
            intent.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            intent.setPriority(1000);
            registerReceiver(broadReceiver, intent);
            PushHandler.getInstance().selectPushPlatform(CareMainActivity.this);
            // Registration activates the three @Subscribe methods; onUserTokenInvalid is sticky,
            // so a token event posted before this point is delivered right away.
            EventBus.getDefault().register(this);
            refreshVcardCountry();
            // The third-login profile sync, the ad refresh and the order check run on a pool
            // thread so they do not hold up onCreate; the order check runs only when notifications
            // are enabled.
            ThreadPoolManager.Companion.getInstance().getExecutor().execute(() -> {
                uploadThirdNickname();
                if (pageFunctionModel.getAd().isShowAd()) {
                    HmAdManager.INSTANCE.updateAd(CareMainActivity.this, "", false);
                }
                if (PushSettings.Companion.getInstance().isNotificationEnabled(CareMainActivity.this)) {
                    VerifyOrderTaskService.onHandleIntent();
                }
            });
            // Runs last because it can call showFragment, which needs the fragment references that
            // initFragment has just created.
            handleCreateIntentPush();

        } catch (Exception e) {
            ZJLog.e(TAG, "onCreate failed: " + android.util.Log.getStackTraceString(e));
            finish();
        }
    }

    private String getAdCode() {
        return HmAdManager.INSTANCE.getAllPosCodes();
    }

    /**
     * Runs on the pool thread and acts only when the launch intent carries from_third_login =
     * true. It reads the nickname and icon saved in preferences, refreshes the user's card from
     * the SDK and, if the nickname differs, writes both into the owner card. Example: saved
     * nickname "Ann", card nickname "Bob" means nickname and photo are both replaced; a changed
     * icon with an equal nickname triggers nothing.
     */
    private void uploadThirdNickname() {
        final boolean fromThirdLogin = getIntent().getBooleanExtra("from_third_login", false);
        if (!fromThirdLogin) {
            return;
        }
        String nickname = EasySpHelper.getInstance(CareMainActivity.this).getStringOrDefault("nickname", "");
        String userIcon = EasySpHelper.getInstance(CareMainActivity.this).getStringOrDefault("userIcon", "");
        ZJViewerSdk.getInstance().getUserInstance().refreshUserVCardInfo(ZJViewerSdk.getInstance().getUserInstance().getUserId(), new IRefreshVcardCallback() {
            @Override
            public void onGetUserVcardInfo(UserVCardBean userVCardBean) {
                if (userVCardBean != null) {
                    // nickname can't be null here because the preference read defaults to "", so
                    // calling equals on it does not throw.
                    if (!nickname.equals(userVCardBean.getNickName())) {
                        UserVCardBean vCardBean = ZJViewerSdk.getInstance().getUserInstance().getOwnerVCardInfo();
                        vCardBean.setNickName(nickname);
                        vCardBean.setPhotoProfile(userIcon);
                        ZJViewerSdk.getInstance().getUserInstance().setOwnerVCardInfo(vCardBean);
                    }
                }

            }

            @Override
            public void onError(int errorCode) {

            }
        });
    }

    /**
     * Binds each tab's layout, icon and label and routes their clicks to onClick. A test account
     * hides all five tabs; otherwise each tab is shown or hidden by its own tab-bar flag in the
     * page-function model.
     */
    private void initView() {
        tabbar_layout = findViewById(R.id.tabbar_layout);
        tabbar_line = findViewById(R.id.tabbar_line);
        device_layout = (RelativeLayout) findViewById(R.id.device_layout);
        device_iv = (ImageView) findViewById(R.id.device_iv);
        device_tv = (TextView) findViewById(R.id.device_tv);
        device_layout.setOnClickListener(this);
        user_layout = (RelativeLayout) findViewById(R.id.user_layout);
        user_img = (ImageView) findViewById(R.id.profile_photo_iv);
        user_txt = (TextView) findViewById(R.id.user_txt);
        user_layout.setOnClickListener(this);
        intelligent_service = findViewById(R.id.intelligent_service);
        intelligent_service_img = findViewById(R.id.intelligent_service_img);
        intelligent_service_txt = findViewById(R.id.intelligent_service_txt);
        intelligent_service.setOnClickListener(this);
        message_layout = (RelativeLayout) findViewById(R.id.message_layout);
        message_img = (ImageView) findViewById(R.id.message_img);
        message_txt = (TextView) findViewById(R.id.message_txt);
        message_layout.setOnClickListener(this);
        playback_layout = (RelativeLayout) findViewById(R.id.playback_layout);
        playback_img = (ImageView) findViewById(R.id.playback_img);
        playback_txt = (TextView) findViewById(R.id.playback_txt);
        playback_layout.setOnClickListener(this);
        if (CareViewerApplication.getInstance().isTestAccount()) {
            device_layout.setVisibility(View.GONE);
            message_layout.setVisibility(View.GONE);
            playback_layout.setVisibility(View.GONE);
            user_layout.setVisibility(View.GONE);
            intelligent_service.setVisibility(View.GONE);
        } else {
            device_layout.setVisibility(pageFunctionModel.getTabbar().isHome() ? View.VISIBLE : View.GONE);
            message_layout.setVisibility(pageFunctionModel.getTabbar().isEvents() ? View.VISIBLE : View.GONE);
            playback_layout.setVisibility(pageFunctionModel.getTabbar().isDiscover() ? View.VISIBLE : View.GONE);
            user_layout.setVisibility(pageFunctionModel.getTabbar().isMe() ? View.VISIBLE : View.GONE);
            intelligent_service.setVisibility(pageFunctionModel.getTabbar().isIntelligentService() ? View.VISIBLE : View.GONE);
        }
        // Puts the playback tab in its unselected style; changeImageView in initFragment covers
        // the remaining tabs.
        setMallUI(false);
    }

    /**
     * Adds all five fragments to R.id.content in one transaction and then hides four of them with
     * a STARTED cap, so only the device list reaches RESUMED. The fragments are created once here
     * and reused; switching tabs never recreates them.
     */
    private void initFragment() {
        transaction = getSupportFragmentManager().beginTransaction();
        deviceListFragment = new DeviceListFragment();
        transaction.add(R.id.content, deviceListFragment);
        messageFragment = new MessageFragment();
        transaction.add(R.id.content, messageFragment);
        userFragment = new UserFragment();
        playBackFragment = new PlayBackFragment();
        serviceFragment = new ServiceFragment();

        transaction.add(R.id.content, userFragment);
        transaction.add(R.id.content, playBackFragment);
        transaction.add(R.id.content, serviceFragment);
        // Appends the hides to the transaction begun just above, which is what allows
        // hideOtherFragment to work without beginning one itself.
        hideOtherFragment(0);
        transaction.show(deviceListFragment);
        transaction.commit();
        mCurrentTab = 0;
        changeImageView(0);
    }

    /**
     * Shows or hides the bottom tab bar and its divider line.
     */
    public void changeTabLayout(boolean isTwo) {
        // true restores a 1 dp divider and a dp_61 bar; false collapses both to height 0 instead
        // of changing visibility, so the views keep their click listeners and can be restored
        // later.
        ViewGroup.LayoutParams lineLayoutParams = tabbar_line.getLayoutParams();
        lineLayoutParams.height = isTwo ? ScreenUtils.INSTANCE.dpToPx(BaseApplication.getInstance(), 1F) : 0;
        tabbar_line.setLayoutParams(lineLayoutParams);
        ViewGroup.LayoutParams layoutParams = tabbar_layout.getLayoutParams();
        layoutParams.height = isTwo ? (int) getResources().getDimension(R.dimen.dp_61) : 0;
        tabbar_layout.setLayoutParams(layoutParams);
        // Tells the status-bar helper the same visibility so its own layout handling matches the
        // bar.
        StatusBarUtil.tabBarHelper.setTabBarVisible(this, isTwo);
    }

    @Override
    public void onClick(View v) {
        // Maps each tab view to its index. The messages tab goes through jumpToMessage with an
        // empty device id, which also refreshes the list without a device filter.
        int v_id = v.getId();
        if (v_id == R.id.device_layout) {
            showFragment(0);
            PageTracker.trackBottomButton(CareMainActivity.this, "\u6444\u50cf\u673a");
        } else if (v_id == R.id.playback_layout) {
            showFragment(1);
        } else if (v_id == R.id.intelligent_service) {
            showFragment(2);
            PageTracker.trackBottomButton(CareMainActivity.this, "\u670d\u52a1");
        } else if (v_id == R.id.message_layout) {
            jumpToMessage("");
            PageTracker.trackBottomButton(CareMainActivity.this, "\u6d88\u606f");
        } else if (v_id == R.id.user_layout) {
            showFragment(4);
            PageTracker.trackBottomButton(CareMainActivity.this, "\u6211");
        }
    }

    /**
     * Styles only the playback tab: true gives the pressed icon and theme color, false the normal
     * icon and bottom-bar text color; changeImageView delegates this tab to it.
     */
    private void setMallUI(boolean flag) {
        if (flag) {
            // 选中图片
            playback_img.setImageResource(R.drawable.main_playback_pressed);
            // 选中文字
            playback_txt.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            // 未选中图片
            playback_img.setImageResource(R.drawable.main_playback);
            // 未选中文字
            playback_txt.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
        }
    }

    /**
     * Each branch sets the icon and text color of every tab, so exactly one tab looks selected
     * afterwards. Example: index 2 gives the service tab tab_ic_service_h and the theme color and
     * resets the other four. An index outside 0 to 4 changes nothing.
     */
    private void changeImageView(int index) {
        if (index == 0) {
            // 选中图片
            device_iv.setImageResource(R.drawable.main_camera_pressed);
            // 设置未选中的图片和文字样式
            message_img.setImageResource(R.drawable.main_message);
            intelligent_service_img.setImageResource(R.drawable.tab_ic_service_n);
            user_img.setImageResource(R.drawable.main_user);
            setMallUI(false);
            // 选中文字
            device_tv.setTextColor(getResources().getColor(R.color.theme_color));
            // 设置未选中的文字颜色
            message_txt.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
            user_txt.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
            intelligent_service_txt.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
        } else if (index == 1) {
            // 选中图片
            device_iv.setImageResource(R.drawable.main_camera);
            // 设置未选中的图片和文字样式
            message_img.setImageResource(R.drawable.main_message);
            intelligent_service_img.setImageResource(R.drawable.tab_ic_service_n);
            user_img.setImageResource(R.drawable.main_user);
            setMallUI(true);
            device_tv.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
            message_txt.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
            user_txt.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
            intelligent_service_txt.setTextColor(getResources().getColor(R.color.main_bottom_text_color));

        } else if (index == 2) {
            // 选中图片
            intelligent_service_img.setImageResource(R.drawable.tab_ic_service_h);
            // 设置未选中的图片和文字样式
            device_iv.setImageResource(R.drawable.main_camera);
            message_img.setImageResource(R.drawable.main_message);
            user_img.setImageResource(R.drawable.main_user);
            setMallUI(false);
            device_tv.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
            message_txt.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
            user_txt.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
            intelligent_service_txt.setTextColor(getResources().getColor(R.color.theme_color));
        } else if (index == 3) {
            // 选中图片
            message_img.setImageResource(R.drawable.main_message_pressed);
            // 设置未选中的图片和文字样式
            device_iv.setImageResource(R.drawable.main_camera);
            intelligent_service_img.setImageResource(R.drawable.tab_ic_service_n);
            user_img.setImageResource(R.drawable.main_user);
            setMallUI(false);
            // 选中文字
            message_txt.setTextColor(getResources().getColor(R.color.theme_color));
            // 设置未选中的文字颜色
            device_tv.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
            user_txt.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
            intelligent_service_txt.setTextColor(getResources().getColor(R.color.main_bottom_text_color));

        } else if (index == 4) {
            // 选中图片
            user_img.setImageResource(R.drawable.main_user_pressed);
            // 设置未选中的图片和文字样式
            device_iv.setImageResource(R.drawable.main_camera);
            message_img.setImageResource(R.drawable.main_message);
            intelligent_service_img.setImageResource(R.drawable.tab_ic_service_n);
            setMallUI(false);
            device_tv.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
            message_txt.setTextColor(getResources().getColor(R.color.main_bottom_text_color));
            // 选中文字
            user_txt.setTextColor(getResources().getColor(R.color.theme_color));
            intelligent_service_txt.setTextColor(getResources().getColor(R.color.main_bottom_text_color));

        }
    }

    /**
     * Hides the four fragments that don't match index and caps each at STARTED, so they are paused
     * but keep their views and state. It only appends to the current transaction and never shows
     * the target; the caller does that and commits.
     */
    private void hideOtherFragment(int index) {
        switch (index) {
            case 0:
                transaction.hide(messageFragment);
                transaction.setMaxLifecycle(messageFragment, Lifecycle.State.STARTED);
                transaction.hide(playBackFragment);
                transaction.setMaxLifecycle(playBackFragment, Lifecycle.State.STARTED);
                transaction.hide(serviceFragment);
                transaction.setMaxLifecycle(serviceFragment, Lifecycle.State.STARTED);
                transaction.hide(userFragment);
                transaction.setMaxLifecycle(userFragment, Lifecycle.State.STARTED);
                break;
            case 1:
                transaction.hide(deviceListFragment);
                transaction.setMaxLifecycle(deviceListFragment, Lifecycle.State.STARTED);
                transaction.hide(messageFragment);
                transaction.setMaxLifecycle(messageFragment, Lifecycle.State.STARTED);
                transaction.hide(serviceFragment);
                transaction.setMaxLifecycle(serviceFragment, Lifecycle.State.STARTED);
                transaction.hide(userFragment);
                transaction.setMaxLifecycle(userFragment, Lifecycle.State.STARTED);
                break;
            case 2:
                transaction.hide(deviceListFragment);
                transaction.setMaxLifecycle(deviceListFragment, Lifecycle.State.STARTED);
                transaction.hide(playBackFragment);
                transaction.setMaxLifecycle(playBackFragment, Lifecycle.State.STARTED);
                transaction.hide(messageFragment);
                transaction.setMaxLifecycle(messageFragment, Lifecycle.State.STARTED);
                transaction.hide(userFragment);
                transaction.setMaxLifecycle(userFragment, Lifecycle.State.STARTED);
                break;
            case 3:
                transaction.hide(deviceListFragment);
                transaction.setMaxLifecycle(deviceListFragment, Lifecycle.State.STARTED);
                transaction.hide(playBackFragment);
                transaction.setMaxLifecycle(playBackFragment, Lifecycle.State.STARTED);
                transaction.hide(serviceFragment);
                transaction.setMaxLifecycle(serviceFragment, Lifecycle.State.STARTED);
                transaction.hide(userFragment);
                transaction.setMaxLifecycle(userFragment, Lifecycle.State.STARTED);
                break;
            case 4:
                transaction.hide(deviceListFragment);
                transaction.setMaxLifecycle(deviceListFragment, Lifecycle.State.STARTED);
                transaction.hide(messageFragment);
                transaction.setMaxLifecycle(messageFragment, Lifecycle.State.STARTED);
                transaction.hide(playBackFragment);
                transaction.setMaxLifecycle(playBackFragment, Lifecycle.State.STARTED);
                transaction.hide(serviceFragment);
                transaction.setMaxLifecycle(serviceFragment, Lifecycle.State.STARTED);
                break;
        }
    }

    /**
     * Public entry used by the tab click with an empty id and open to callers that want the
     * messages tab for one device. The id and the refresh are applied right after the switch is
     * committed; the commit only schedules the fragment change.
     */
    public void jumpToMessage(String deviceId) {
        showFragment(3);
        messageFragment.setDeviceId(deviceId);
        messageFragment.refreshMessageList();
    }

    public void jumpToIntelligentService() {
        showFragment(2);
    }

    /**
     * Begins a fresh transaction and clears the user fragment's enabled flag. Messages and
     * playback get a light status bar; the other tabs reset it to transparent. The target is then
     * shown with a RESUMED cap, the others are hidden, and mCurrentTab and the tab styling are
     * updated. commitAllowingStateLoss lets this run from onNewIntent or event callbacks after
     * state has been saved without throwing.
     */
    private void showFragment(int index) {
        transaction = getSupportFragmentManager().beginTransaction();
        if (userFragment != null) {
            userFragment.enabled = false;
        }
        if (index == 3 || index == 1) {
            StatusBarUtil.setLightStatusBar(this, true);
        } else {
            StatusBarUtil.with(this).init();
            StatusBarUtil.setStatusBarColor(this, R.color.color_trans);
        }
        switch (index) {
            case 0:
                hideOtherFragment(index);
                transaction.show(deviceListFragment);
                transaction.setMaxLifecycle(deviceListFragment, Lifecycle.State.RESUMED);
                break;
            case 1:
                hideOtherFragment(index);
                transaction.show(playBackFragment);
                transaction.setMaxLifecycle(playBackFragment, Lifecycle.State.RESUMED);
                break;
            case 2:
                hideOtherFragment(index);
                transaction.show(serviceFragment);
                transaction.setMaxLifecycle(serviceFragment, Lifecycle.State.RESUMED);

                // isHidden is read before the transaction executes, so it reflects the state
                // before this switch: data is refreshed only when arriving from another tab, not
                // when the service tab is tapped again.
                if (serviceFragment.isHidden()) {
                    serviceFragment.refreshData();
                }
                break;
            case 3:
                hideOtherFragment(index);
                transaction.show(messageFragment);
                transaction.setMaxLifecycle(messageFragment, Lifecycle.State.RESUMED);
                break;
            case 4:
                hideOtherFragment(index);

                // Same pre-switch check: ads are reloaded and onStart is invoked manually only
                // when the user tab was hidden before this switch.
                if (userFragment.isHidden()) {
                    userFragment.reloadAds();
                    userFragment.onStart();
                }

                transaction.show(userFragment);

                transaction.setMaxLifecycle(userFragment, Lifecycle.State.RESUMED);


                break;
        }
        mCurrentTab = index;
        changeImageView(index);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Ignores broadcasts once the activity is finishing. A connectivity change is forwarded as an
     * EventMessage on both the rx bus and EventBus, and an unlock is posted to EventBus with its
     * own code.
     */
    private final BroadcastReceiver broadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) {
                return;
            }

            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                boolean isEnabled = NetworkUtil.isNetworkConnected();
                com.eightbitlab.rxbus.Bus.INSTANCE.send(new EventMessage<>(1034));
                if (isEnabled) {
                    EventBus.getDefault().post(new EventMessage<>(1034));
                } else {
                    EventBus.getDefault().post(new EventMessage<>(1034));
                }
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                EventBus.getDefault().post(new EventMessage<>(2021));
            }
        }

    };

    /**
     * The tab index extra is applied first. A URI whose path is "/applink/" opens
     * AlexaGemagtigActivity, and a URI whose whole string equals "google_home_gemagtig" opens
     * GoogleHomeGemagtigActivity; both get the URI. Any other URI has its non-empty "message"
     * query parameter passed to the media push manager. Push content in the extras is handled
     * last.
     */
    private void handleCreateIntentPush() {
        checkChangeMainIndex(getIntent());
        Uri uri = getIntent().getData();
        if (uri != null) {
            if ("/applink/".equals(uri.getPath())) {
                Intent intent = new Intent(this, AlexaGemagtigActivity.class);
                intent.setData(uri);
                startActivity(intent);
            } else if ("google_home_gemagtig".equals(uri.toString())) {
                Intent intent = new Intent(this, GoogleHomeGemagtigActivity.class);
                intent.setData(uri);
                startActivity(intent);
            } else {
                String message = uri.getQueryParameter("message");
                if (!TextUtils.isEmpty(message)) {
                    MediaPushManager.getInstance().handlePushNotification(message, "", "");
                }
            }
        }
        startDoorbellRnminder(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkChangeMainIndex(intent);
        EventBean eventBean = intent.getParcelableExtra("intent_event_bean");
        // An event bean with this event id goes to the timed alarm check; anything else is treated
        // as ordinary push content.
        if (eventBean != null && eventBean.getEventId() == 103701) {
            checkJumpToAlarmMessage(eventBean);
        } else {
            startDoorbellRnminder(intent);
        }
    }

    /**
     * Opens the strong-reminder screen only within 30 seconds of the event's creation time.
     * Example: a creation time that parses to T millis gives a deadline of T + 30000; opened at T
     * + 20000 the screen starts, at T + 45000 a timeout toast is shown. An empty creation time
     * does nothing.
     */
    private void checkJumpToAlarmMessage(EventBean bean) {
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            long createTimeStamp = DateUtils2.Companion.parseToMillis(bean.getCreateTime()) + 30 * 1000;
            long currentTimeStamp = System.currentTimeMillis();
            if (currentTimeStamp < createTimeStamp) {
                Intent intent = new Intent();
                intent.setClass(this, AlarmStrongReminderActivity.class);
                intent.putExtra("eventType", bean.getEventType());
                intent.putExtra("intent_event_bean", bean);
                intent.putExtra("deviceId", bean.getDeviceId());
                // The group id is looked up through the SDK's device info for the event's device
                // rather than read from the bean.
                intent.putExtra("groupId", ZJViewerSdk.getInstance().newDeviceInstance(bean.getDeviceId()).getDeviceInfo().getGroupId());
                startActivity(intent);
            } else {
                ToastUtils.showShortBottom(getString(R.string.curr_video_call_timeout));
            }
        }
    }

    private void checkChangeMainIndex(Intent intent) {
        // -1 means the extra is absent.
        int index = intent.getIntExtra("intent_main_page_index", -1);
        // Only 0 to 4 are accepted, and the visible tab is skipped. Example: extra 3 while on tab
        // 0 switches to messages; extra 0 while on tab 0, or extra 7, does nothing.
        if (mCurrentTab != index && index > -1 && index <= 4) {
            showFragment(index);
        }
    }

    @Override
    protected void onDestroy() {
        // super runs first and teardown follows. The message fragment's onDestroy is called
        // directly in addition to its normal fragment teardown.
        super.onDestroy();
        if (messageFragment != null) {
            messageFragment.onDestroy();
        }
        // Registration happens late in onCreate, so after an early failure there may be nothing to
        // unregister; the check avoids an error from EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        try {
            unregisterReceiver(broadReceiver);
        } catch (IllegalArgumentException e) {
            // receiver was never registered because onCreate did not complete
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is offered to the playback fragment first; if it consumes the key, nothing else
        // happens. Otherwise startLauncher runs and true is returned, so the default back handling
        // that would finish the activity never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (playBackFragment != null) {
                if (playBackFragment.onKeyDown(keyCode,event)){
                    return true;
                }
            }
            startLauncher();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Shows the update dialog with the given subject and brief. OK opens the app store at url and
     * dismisses. Reject either exits the app when the update is forced, or records the ignore
     * choice as 1 when the checkbox is ticked and 0 otherwise, then dismisses. A forced update
     * hides the checkbox row, so it can't be ignored.
     */
    public void openAppUpdateDialog(final String version, String subject, final String brief, final String url, final boolean isForce) {
        final DialogHelper dialogHelper = DialogHelper.getInstance();
        final View customView = LayoutInflater.from(this).inflate(R.layout.dialog_update_layout, null);
        dialogHelper.showCustomView(this, customView);
        TextView titleView = (TextView) customView.findViewById(R.id.title);
        TextView contentView = (TextView) customView.findViewById(R.id.content_title);
        titleView.setText(subject);
        contentView.setText(brief);
        final CheckBox checkBox = (CheckBox) customView.findViewById(R.id.checkbox_update_tips_cb);
        ConstraintLayout checkLayout = (ConstraintLayout) customView.findViewById(R.id.check_cl);
        customView.findViewById(R.id.ok_btn).setOnClickListener(view -> {
            AppStoreNavigator.INSTANCE.openAppStore(CareMainActivity.this, url, 1);
            dialogHelper.dismiss();
        });
        customView.findViewById(R.id.reject_btn).setOnClickListener(view -> {
            if (isForce) {
                exitApp();
            } else {
                HmSdk.Companion.getInstance().getUserInstance().userIgnoreNewAppVersion(checkBox.isChecked() ? 1 : 0);
                dialogHelper.dismiss();
            }
        });
        if (isForce) {
            checkLayout.setVisibility(View.GONE);
        } else {
            checkLayout.setVisibility(View.VISIBLE);
            // Tapping anywhere in the row toggles the checkbox, not just the box itself.
            checkLayout.setOnClickListener(view -> checkBox.setChecked(!checkBox.isChecked()));
        }
        dialogHelper.showHiddenDialogs();
    }

    /**
     * Finishes the activity, tears down the SDK, then kills this app's own process, so no part of
     * the app keeps running after a rejected forced update.
     */
    private void exitApp() {
        finish();
        ZJViewerSdk.getInstance().destroy();
        Process.killProcess(Process.myPid());

        System.exit(0);
    }

    /**
     * Handles push content passed in the intent extras; without it, nothing happens. A URL push
     * with URL mode "2" and a non-empty URL only opens that URL. Otherwise an EventBean is built
     * from the push. For NVR and AI_BOX devices, only one event id opens local storage. For other
     * devices, only the inner doorbell, sign language and touch call IoT types open a screen, and
     * that screen gets the local image nearest the push time.
     */
    private void startDoorbellRnminder(Intent intent) {
        MediaPushBean.MediaInfoBean content = (MediaPushBean.MediaInfoBean) intent
                .getSerializableExtra("intent_launch_content");
        if (content != null) {
            if (content.getPushFlag() == PushTypeEnum.PUSH_URL.intValue()
                    && TextUtils.equals(content.getURLMode(), "2")
                    && !TextUtils.isEmpty(content.getURL())) {
                startActivity(SystemNoticeHelper.INSTANCE
                        .createIntentForUrl(this, content.getURL(), content.getDID()));
                return;
            }
            ZJLog.d("startDoorbellRnminder", "content:" + content);
            EventBean bean = new EventBean();
            bean.setDeviceId(content.getDID());
            bean.setIoTId(content.getAIIoTID());
            bean.setIoTType(content.getAIIoTType());
            bean.setCreateTime(content.getTime());
            bean.setEventId(content.getEventID());
            String latestImageTime = content.getTime();
            // The device type comes from the SDK's record of the pushed device id, not from the
            // push itself.
            DeviceTypeEnum deviceType = ZJViewerSdk.getInstance().newDeviceInstance(content.getDID())
                    .getDeviceInfo().getDeviceType();
            if (deviceType == DeviceTypeEnum.NVR || deviceType == DeviceTypeEnum.AI_BOX) {
                if (bean.getEventId() == 101206) {
                    Intent nvrIntent = new Intent(this, NVRLocalStorageActivity.class);
                    nvrIntent.putExtra("deviceId", content.getDID());
                    startActivity(nvrIntent);
                }
            } else {
                if (bean.getIoTType() == AIIoTTypeEnum.INNER_DOORBELL.intValue()
                        || bean.getIoTType() == AIIoTTypeEnum.SIGNLANGUAGE.intValue() || bean.getIoTType() == AIIoTTypeEnum.TOUCHCALL.intValue()) {
                    String localImageName = MessageManager.getInstance(CareViewerApplication.getInstance().getContext()).findImageNameNearTime(content.getDID(), latestImageTime);
                    Intent intent1 = new Intent(this, MessageDetailsActivity.class);
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        // setClass replaces the class given to the constructor, so the activity
                        // actually started is AlarmStrongReminderActivity.
                        intent1.setClass(this, AlarmStrongReminderActivity.class);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Starts a query for the device's events of every type for the current date
                    // before the reminder screen opens.
                    MessageManager.getInstance(this).queryEventList(bean.getDeviceId(), EventTypeID.ALL, DateUtil2.getCurrentDate());
                    intent1.putExtra("deviceId", bean.getDeviceId());
                    intent1.putExtra("eventType", bean.getEventType());
                    intent1.putExtra("intent_event_bean", bean);
                    intent1.putExtra("image_time", latestImageTime);
                    // The image name can come back empty or null if no local image matches; it is
                    // passed on unchanged.
                    intent1.putExtra("image_name", localImageName);
                    startActivity(intent1);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // While this activity is visible, weak notices are turned off and full-screen alerts are
        // allowed.
        NotificationManager.getInstance().setWeakNotice(false);
        PushSettings.fullScreenAlert = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses this activity's image requests while it is not visible.
        com.bumptech.glide.Glide.with(this).pauseRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so each visible period of this page is tracked with the
        // same label.
        PageTracker.onPageStart("\u542f\u52a8\u9875");
        PageTracker.onResume(this);
        // Copies the current account from the user config into preferences on every resume.
        EasySpHelper.getInstance(this).putString("account", UserConfigManager.getInstance(this).getAccount());
        int payResultCode = BaseApplication.payResultCode;
        // Anything other than the sentinel set in onCreate is treated as a pending pay result and
        // passed to the playback fragment.
        if (payResultCode != -10000) {
            playBackFragment.onPayResult(payResultCode);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPageEnd("\u542f\u52a8\u9875");
        PageTracker.onPause(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showStoreEvent(EventMessage event) {
        if (event.getCode() == 1051) {
            showFragment(2);
        } else if (event.getCode() == 1058) {

        } else if (event.getCode() == 1014 || event.getCode() == 1042) {
            if (messageFragment != null) {
                // The sticky copy is removed before the reload so the same event is not delivered
                // again on a later registration.
                EventBus.getDefault().removeStickyEvent(event);
                messageFragment.reloadDevices(event.getCode());
            }
        } else if (event.getCode() == 1015
                || event.getCode() == 1049
                || event.getCode() == 1041
                || event.getCode() == 1046) {
            if (messageFragment != null) {
                EventBus.getDefault().removeStickyEvent(event);
                // After the refresh, a MessageRefreshEvent is also sent on the rx bus, so
                // listeners there hear of it too.
                messageFragment.refreshDevices(event.getCode());
                com.eightbitlab.rxbus.Bus.INSTANCE.send(new MessageRefreshEvent());
            }
        } else if (event.getCode() == 1072) {
            if (messageFragment != null) {
                messageFragment.refreshContactInfo(event.getCode());
            }
        } else if (event.getCode() == 1005) {
            if (messageFragment != null) {
                messageFragment.onForeground();
            }
        }
    }

    /**
     * 检查版本
     */
    private void checkAppVersion(SystemNoticeBean systemNoticeBean) {
        // Does nothing for a null notice. Flag 2 makes the update forced, so rejecting it exits
        // the app; any other flag gives an optional update that can be ignored.
        if (systemNoticeBean == null) {
            return;
        }
        boolean isForce = false;
        final String version = systemNoticeBean.getVersion();
        final String subject = systemNoticeBean.getSubject();
        if (systemNoticeBean.getFlag() == 2) {
            isForce = true;
        }
        if (isForce) {
            openAppUpdateDialog(version, subject, systemNoticeBean.getBrief(), systemNoticeBean.getUrl(), true);
        } else {
            openAppUpdateDialog(version, subject, systemNoticeBean.getBrief(), systemNoticeBean.getUrl(), false);
        }
    }

    /**
     * Runs on the main thread in onCreate: reads the owner card, sets the country from
     * ZJUtil.getCurCountry, and writes the card back.
     */
    private void refreshVcardCountry() {
        UserVCardBean userVCardBean = ZJViewerSdk.getInstance().getUserInstance().getOwnerVCardInfo();
        userVCardBean.setCountry(ZJUtil.getCurCountry());
        ZJViewerSdk.getInstance().getUserInstance().setOwnerVCardInfo(userVCardBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSystemNoticeEvent(SystemNoticeBean systemNoticeBean) {
        // Only app-update notices are acted on; every other notice type is dropped here.
        if (systemNoticeBean.getNoticeType() == NoticeTypeEnum.APP_UPDATE) {//版本更新的
            checkAppVersion(systemNoticeBean);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserTokenInvalid(EventMessage msg) {
        // && short-circuits, so the int cast of the value runs only for code 1016.
        if (msg.getCode() == 1016 && (int) msg.getValue() == ErrorEnum.UTOKEN_NOT_EXIST.intValue()) {
            ZJLog.e("BasicActivity", "onTokenInvalid");
            // Starts re-login, logs the SDK user out, clears the ListBean and Imglist tables, then
            // removes this sticky message and any sticky EventMessage, so the logout does not run
            // again on the next registration.
            ReLogin();
            ZJViewerSdk.getInstance().getUserInstance().logout();
            LitePal.deleteAll(ListBean.class);
            LitePal.deleteAll(Imglist.class);
            EventBus.getDefault().removeStickyEvent(msg);
            EventBus.getDefault().removeStickyEvent(EventMessage.class);
        }
    }

    /**
     * 判断一个APP是否处于运行状态。
     *
     * @param context 上下文
     * @return true表示该APP处于运行状态。
     */
    public boolean isRun(Context context) {
        // Asks for up to 100 running tasks and returns true at the first one whose top or base
        // activity package equals the literal; a null or empty list leaves the result false.
        boolean isRun = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
        if (taskList != null && taskList.size() > 0) {
            for (ActivityManager.RunningTaskInfo info : taskList) {
                if (info.topActivity.getPackageName().equals("com.ad")
                        || info.baseActivity.getPackageName().equals("com.ad")) {
                    isRun = true;
                    break;
                }
            }
        }
        return isRun;
    }

}
