/*
 * Builds the user ("me") screen: the profile header, points balance, server-driven service menu,
 * ad banners, cache clearing and logout. onAttach stores the host activity in attachedContext and
 * registers for EventBus events, which are unregistered in onDestroy. onCreateView binds the
 * views, hides sections switched off by the page config and starts the first points and menu
 * loads. onResume then refreshes cache size, profile, ads, points, menus and the contact card, so
 * it depends on pageConfig having been set in onCreateView. Cache-clear callbacks and the logout
 * dialog route back into updateCacheSize and finishLogoutLocally.
 */
package com.torrelia.care.viewer.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.Nullable;

import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.callback.ICacheSizeCallback;
import com.evlevio.smarthome.viewer.callback.IRefreshVcardCallback;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.google.gson.JsonSyntaxException;
import com.hm.base.BaseApplication;
import com.torrelia.care.network.bean.MenusMoreTab;
import com.torrelia.care.network.bean.UserMenusData;
import com.torrelia.care.network.bean.UserMenusReq;
import com.torrelia.care.network.bean.UserMenusResp;
import com.torrelia.care.network.manager.RetrofitManager2;
import com.torrelia.care.view.userBannerAD.UserBannerView;
import com.torrelia.care.view.userMoreServices.MoreServiceView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.HmAdManager;
import com.torrelia.care.viewer.add.ap.ApAddSelectWiFiActivity;
import com.torrelia.care.viewer.cloud.CloudBuyActivity;
import com.torrelia.care.viewer.cloud.OtherWebPageActivity;
import com.torrelia.care.viewer.main.model.MainViewModel;
import com.torrelia.care.viewer.prologin.MainLoginActivity;
import com.torrelia.care.viewer.push.mediapush.PushHandler;
import com.torrelia.care.viewer.user.AboutActivity;
import com.torrelia.care.viewer.user.HelpActivity;
import com.torrelia.care.viewer.user.LocalAlbumActivity;
import com.torrelia.care.viewer.user.UserInfoActivity;
import com.torrelia.care.viewer.webview.ShowWebViewActivity;
import com.torrelia.care.login.LoginSessionManager;
import com.torrelia.carepro.model.ImageTitleBean;
import com.torrelia.custommodule.model.PageFunctionModel;
import com.torrelia.framwork.adBanner.AdBannerManager;
import com.torrelia.framwork.manager.AdvertisingManager;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.network.model.Imglist;
import com.torrelia.framwork.network.model.ListBean;
import com.torrelia.framwork.network.model.UserPointsQueryReq;
import com.torrelia.framwork.network.model.UserPointsQueryResp;
import com.torrelia.framwork.tools.DensityUtils;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.NoticeManager;
import com.torrelia.framwork.utiles.StringUtils;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.framwork.view.RoundImageView;

import app.constants2.IntentKeys;
import app.constants2.WebUrls;
import devicecache.DeviceConfigCache;
import json.GsonUtils;
import tracker.ActivityTracker;
import pagefunction.PageFunctionHelper;
import util.holder.EventMessage;
import api.CloudOrderApi;
import callbacks.BannerCallback;
import ui.listener.DialogActionListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import userconfig.UserConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 我的模块
 */
public class UserFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = "r3";
    public boolean enabled = true;
    /**
     * Host activity saved in onAttach. It is used to build intents and read preferences, and is
     * needed before onCreateView reads the status bar height.
     */
    private Context attachedContext;
    /**
     * Remaining re-sends for a failed points query. It is shared by every query this fragment
     * starts and is only put back to 3 once it reaches 0, so failures in one query reduce the
     * retries left for the next.
     */
    private int pointsRetryCount = 3;
    private View clearCacheLayout;
    private View aboutLayout;
    private View localAlbumLayout;
    private View userStoreLayout;
    private TextView nicknameTv;
    private TextView cacheSizeTv;
    private RoundImageView profilePhotoView;
    private View logoutButton;
    /**
     * Set in onActivityCreated. The logout confirm shows it, and finishLogoutLocally dismisses it.
     */
    private DialogHelper loadingDialog;
    private String userId;
    /**
     * Subscription of the latest menu request. It is disposed before a new request starts and in
     * onDestroy, so only the newest response can touch moreServiceView.
     */
    private Disposable menusDisposable;
    /**
     * Last non-null menu config received. While it is set, a later failed or empty-data response
     * leaves the service section as it is instead of hiding it.
     */
    private UserMenusData userMenusData;
    private AppCompatTextView signIntegralTv, otherAdLayout;
    private RelativeLayout otherAdContainer;
    private MoreServiceView moreServiceView;
    private UserBannerView userBannerView;
    /**
     * Read from PageFunctionHelper in onCreateView. onResume dereferences it, so it must run after
     * the view was created.
     */
    private PageFunctionModel pageConfig;

    /**
     * Shows a bottom sheet with three actions that share the same dialog instance, so each handler
     * can dismiss it. Returns early when the host activity is gone or finishing, because the sheet
     * needs a live activity.
     */
    private void showClearCacheDialog() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.clear_catch_layout, null, false);
        DialogHelper dialog = DialogHelper.getInstance().showBottomSheet(requireActivity(), contentView);
        View clearThreeDayCatch = contentView.findViewById(R.id.clear_three_day_catch);
        View clearAllCatch = contentView.findViewById(R.id.clear_all_catch);
        View cancelBtn = contentView.findViewById(R.id.cancel_btn);
        clearThreeDayCatch.setOnClickListener(v -> clearThreeDayCache(dialog, v));
        clearAllCatch.setOnClickListener(v -> clearAllCache(dialog, v));
        cancelBtn.setOnClickListener(v -> dismissDialog(dialog, v));
    }

    /**
     * Blanks the nickname and photo in the SDK's owner card and the stored "nickname" preference,
     * so a later sign-in does not start with the previous user's header.
     */
    private void clearOwnerVCard() {
        IZJViewerUser userInstance = ZJViewerSdk.getInstance().getUserInstance();
        UserVCardBean ownerVCardInfo = userInstance.getOwnerVCardInfo();
        ownerVCardInfo.setNickName("");
        ownerVCardInfo.setPhotoProfile("");
        userInstance.setOwnerVCardInfo(ownerVCardInfo);
        EasySpHelper.getInstance(context).putString("nickname", "");
    }

    /**
     * Fills the header. The nickname comes from UserConfigManager. The photo URL comes from the
     * "userIcon" preference after a third-party sign-in, otherwise from the SDK owner card when
     * one exists.
     */
    private void refreshUserInfo() {
        nicknameTv.setText(UserConfigManager.getInstance(attachedContext).getNickName());
        // The long press returns false from copyNickAndUid, so the event is reported as not
        // consumed.
        nicknameTv.setOnLongClickListener(v -> copyNickAndUid(v));
        boolean isLoginByThird = EasySpHelper.getInstance(attachedContext).getBoolean("isLoginByThird", false);
        String imageUrl = "";
        if (isLoginByThird) {
            imageUrl = EasySpHelper.getInstance(attachedContext).getStringOrDefault("userIcon", "");
        } else {
            IZJViewerUser userInstance = ZJViewerSdk.getInstance().getUserInstance();
            UserVCardBean ownerVCardInfo = userInstance.getOwnerVCardInfo();
            if (ownerVCardInfo != null) {
                imageUrl = ownerVCardInfo.getPhotoProfile();
            }
        }
        // With no URL the method returns and the image view keeps whatever it already shows.
        if (TextUtils.isEmpty(imageUrl)) return;
        if (imageUrl.contains("http:")) {
            imageUrl = imageUrl.replace("http:", "https:");
        }
        // Glide is bound to this fragment, so the load follows the fragment's lifecycle.
        com.bumptech.glide.Glide.with(this).load(imageUrl).into(profilePhotoView);
    }

    /**
     * Sends an asynchronous points request for the current SDK user id, using the current time in
     * milliseconds as SEQID. A fresh Retrofit instance with a Gson converter is built against
     * WebUrls.getHttpsUrl() on each call.
     */
    private void queryPoints() {
        String userId = ZJViewerSdk.getInstance().getUserInstance().getUserId();
        UserPointsQueryReq userPointsQueryReq = new UserPointsQueryReq();
        userPointsQueryReq.setSEQID(String.valueOf(System.currentTimeMillis()));
        UserPointsQueryReq.Body body = userPointsQueryReq.new Body();
        body.setUid(userId);
        userPointsQueryReq.setBODY(body);
        new Retrofit.Builder().baseUrl(WebUrls.getHttpsUrl()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build().create(CloudOrderApi.class)
                .getUserPoints(WebUrls.pointsQueryUrl, userPointsQueryReq).enqueue(new Callback<UserPointsQueryResp>() {
                    @Override
                    public void onFailure(Call<UserPointsQueryResp> call, Throwable t) {
                        ZJLog.d("UsePoints/PointsQuery", t.toString());
                        // Clones the failed call and re-enqueues it with this same callback. With
                        // the count at 3, a query that keeps failing runs at 3, 2 and 1 before
                        // resetting at 0: one original attempt plus three retries.
                        if (pointsRetryCount > 0) {
                            call.clone().enqueue(this);
                            pointsRetryCount -= 1;
                        } else {
                            pointsRetryCount = 3;
                        }
                    }

                    @Override
                    public void onResponse(Call<UserPointsQueryResp> call, Response<UserPointsQueryResp> response) {
                        // The response can arrive after the fragment is detached. getString below
                        // needs an attached fragment, so such responses are dropped.
                        if (!isAdded()) return;
                        if (response.isSuccessful() && response.body() != null) {
                            // Defaults to 0 when the body has no BODY section. The value is
                            // inserted as a string into the core_drill format, the same format
                            // onCreateView fills with "0".
                            int points = 0;
                            if (response.body() != null && response.body().getBODY() != null) {
                                points = response.body().getBODY().getPoints();
                            }
                            signIntegralTv.setText(String.format(getString(R.string.core_drill), String.valueOf(points)));
                            StringBuilder append = new StringBuilder().append("points = ").append(points);
                        }
                    }
                });
    }

    /**
     * Cancels any pending menu request first. Because both onCreateView and onResume call this,
     * the request from onCreateView is dropped if it has not finished when the first onResume
     * runs.
     */
    private void loadUserMenus() {
        if (menusDisposable != null && !menusDisposable.isDisposed()) {
            menusDisposable.dispose();
        }
        RetrofitManager2 manager = RetrofitManager2.getInstance();
        // The language id is sent as a decimal string built from ZJUtil.getCurLanguage().
        UserMenusReq req = new UserMenusReq("YOUR_APP_ID", Integer.toString(ZJUtil.getCurLanguage()));
        // retry(3) resubscribes up to three times after an error before onUserMenusFailed runs.
        // The network call runs on the IO scheduler and the results are delivered on the main
        // thread, where the views are touched.
        menusDisposable = manager.getApiService().postUserMenus(WebUrls.appMenusUrl, req)
                .retry(3L).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data -> onUserMenusLoaded(data), e -> onUserMenusFailed(e));

    }

    /**
     * Clears the ad cache, then asks the SDK to clean local cache with the argument 3. The
     * callback refreshes the size text and closes the sheet.
     */
    private void clearThreeDayCache(DialogHelper dialog, View v) {
        HmAdManager.INSTANCE.clearAdCache();
        ZJViewerSdk.getInstance().getUserInstance().cleanLocalCache(3, new ClearThreeDayCacheCallback(this, dialog));
    }

    /**
     * Same as the three-day path, except it passes 0 to cleanLocalCache and uses
     * ClearAllCacheCallback.
     */
    private void clearAllCache(DialogHelper dialog, View v) {
        HmAdManager.INSTANCE.clearAdCache();
        ZJViewerSdk.getInstance().getUserInstance().cleanLocalCache(0, new ClearAllCacheCallback(this, dialog));
    }

    /**
     * Writes the nickname and SDK user id to the log through StringUtils.log and shows a short
     * toast. Returning false leaves the long press unconsumed.
     */
    private boolean copyNickAndUid(View v) {
        String nickName = UserConfigManager.getInstance(attachedContext).getNickName();
        String uid = ZJViewerSdk.getInstance().getUserInstance().getUserId();
        StringUtils.log("nickName -> " + nickName + "\n" + "userId -> " + uid);
        ToastUtils.showShortBottom("nick and uid copied to clip board~");
        return false;
    }

    /**
     * Logs the response as JSON; a JsonSyntaxException there is logged rather than stopping the
     * update.
     */
    private void onUserMenusLoaded(UserMenusResp data) throws Exception {
        try {
            ZJLog.d(TAG, "getUserMenus:" + GsonUtils.toJson(data));
        } catch (JsonSyntaxException e) {
            ZJLog.d(TAG, "getUserMenus:" + e.toString());
        }
        UserMenusData config = data.getData();
        // Non-null data replaces userMenusData. A non-empty "more" list is loaded and shown; an
        // empty one hides the section.
        if (config != null) {
            userMenusData = config;
            List<MenusMoreTab> tabs = config.getMore();
            if (tabs.size() > 0) {
                moreServiceView.loadData(tabs);
                moreServiceView.setVisibility(View.VISIBLE);
            } else {
                moreServiceView.setVisibility(View.GONE);
            }
        } else if (userMenusData == null) {
            moreServiceView.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as null data: the section is hidden only if no menu config has been received yet.
     */
    private void onUserMenusFailed(Throwable e) throws Exception {
        if (userMenusData == null) {
            moreServiceView.setVisibility(View.GONE);
        }
    }

    /**
     * Finishes logout locally: clears caches, the session, user config and push registration, then
     * opens the login screen. This casts attachedContext to Activity, which holds because onAttach stores
     * the activity.
     */
    private void finishLogoutLocally() {
        // Dismisses the loading dialog that the logout confirm showed before the SDK logout.
        loadingDialog.dismiss();
        DeviceConfigCache.getInstance().clearDeviceConfigs();
        DeviceConfigCache.getInstance().clearCounts();
        LoginSessionManager.getInstance().clearSession();
        UserConfigManager.getInstance(attachedContext).clear();
        // 清除推送别名
        PushHandler.getInstance().unregisterPush((Activity) attachedContext);
        // Empties the device list held in MainViewModel's companion so the next account starts
        // with no devices.
        MainViewModel.Companion.getDevices().clear();
        Intent intent = new Intent();
        intent.setClass(attachedContext, MainLoginActivity.class);
        ZJLog.d("Login", "logoutSuccess");
        // The login screen is started before removeAllActivity runs.
        startActivity(intent);
        BaseApplication.getInstance().removeAllActivity();
        // The stored icon and the owner card are cleared last, so refreshUserInfo finds nothing
        // from this user after the next sign-in.
        EasySpHelper.getInstance(attachedContext).putString("userIcon", "");
        clearOwnerVCard();
        ((Activity) attachedContext).finish();
    }
    /**
     * 加载广告栏
     */
    private void showAdBanner(ArrayList<ImageTitleBean> list) {
        // Does nothing for an empty list. Otherwise the first entry's ad source picks the path.
        // Any of the four sources named in the check is rendered by HmAdManager. Any other source
        // builds a slideshow from the whole list through AdBannerManager.
        ZJLog.d("UserFragment", "advertising = " + list);
        if (!list.isEmpty()
                ) {
            ImageTitleBean advertising = list.get(0);
            String adSource = advertising.getAdsource();
            if ("tencent".equals(adSource) || "Topon".equals(adSource) || "csj".equals(adSource) || "AdMob".equals(adSource)) {
                // Old children are removed before the SDK banner is placed. The width is the
                // screen width in dp minus 30, so a 360 dp screen asks for a 330 dp banner, and
                // the height is passed as 0.
                otherAdContainer.removeAllViews();
                float widthDp = DensityUtils.getScreenWidthDp(requireActivity()) - 30.0F;
                HmAdManager.INSTANCE.showBannerAd(requireActivity(), "alert", otherAdContainer, widthDp, 0.0F);
            } else {
                String adCode = advertising.getAdcode();
                AdBannerManager mAdBannerManager = AdBannerManager.getInstance();
                View contentView = mAdBannerManager.createBannerView(requireActivity(), list, new BannerCallback() {

                    @Override
                    public void onItemClick(int position, @Nullable ImageTitleBean data) {
                        // Items whose click flag is 0 ignore taps.
                        if (data.getClick() == 0) {
                            return;
                        }
                        try {
                            // Jump type "1" hands the URL to any app that can view it through
                            // ACTION_VIEW. Other types open CloudBuyActivity only when a URL is
                            // present.
                            if ("1".equals(data.getJumpType())) {
                                // 跳转浏览器
                                Uri uri = Uri.parse(data.getClickUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else {
                                // 跳转内部Activity
                                if (!TextUtils.isEmpty(data.getClickUrl())) {
                                    Intent intent = new Intent(attachedContext, CloudBuyActivity.class);
                                    intent.putExtra("title", "广告跳转");
                                   intent.putExtra("web_url",data.getClickUrl() + String.format("?language=%1$d&uid=%2$s", ZJUtil.getCurLanguage(), ZJViewerSdk.getInstance().getUserInstance().getUserId()));
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception error) {
                            // Failures such as no app handling the view intent are logged here
                            // instead of crashing the click handler.
                            ZJLog.d("imageSlideshow", "image to actvitiy failed  e = " + error);
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        otherAdContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onError(int errCode) {
                        otherAdContainer.setVisibility(View.GONE);
                    }
                });
                // When no banner view is built, the container is left untouched. Otherwise it
                // replaces any earlier child, is made visible and is tagged with the first ad
                // entry.
                if (contentView != null) {
                    if (otherAdContainer.getChildCount() > 0) {
                        otherAdContainer.removeAllViews();
                    }
                    otherAdContainer.setVisibility(View.VISIBLE);
                    otherAdContainer.addView(contentView);
                    otherAdContainer.setTag(advertising);
                }
            }
        }
    }
    /**
     * Reads the full, left-half and right-half banner lists from the ad database. Each key uses
     * the "en" or "cn" variant depending on isGooglePlayVersion. The banner view is hidden only
     * when all three lists are empty.
     */
    private void loadBanners() {
        ArrayList<ImageTitleBean> bigBannerList =
                AdvertisingManager.Companion.getInstance().loadAdsFromDb(requireActivity(),
                        BaseApplication.isGooglePlayVersion() ? "pro_Android_en_Me_Full_banner" : "pro_Android_cn_Me_Full_banner");
        ArrayList<ImageTitleBean> shortLeftBannerList =
                AdvertisingManager.Companion.getInstance().loadAdsFromDb(requireActivity(),
                        BaseApplication.isGooglePlayVersion() ? "pro_Android_en_Me_left_half_banner" : "pro_Android_cn_Me_left_half_banner");
        ArrayList<ImageTitleBean> shortRightBannerList =
                AdvertisingManager.Companion.getInstance().loadAdsFromDb(requireActivity(),
                        BaseApplication.isGooglePlayVersion() ? "pro_Android_en_Me_right_half_banner" : "pro_Android_cn_Me_right_half_banner");
        if (bigBannerList.size() == 0 && shortLeftBannerList.size() == 0 && shortRightBannerList.size() == 0) {
            userBannerView.setVisibility(View.GONE);
        } else {
            userBannerView.setVisibility(View.VISIBLE);
            userBannerView.loadData(bigBannerList, shortLeftBannerList, shortRightBannerList);
        }
    }

    /**
     * Schedules loadBanners on the Android main thread, so the view updates run there whichever
     * thread delivers the ad request callback.
     */
    private void runLoadBanners() {
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            loadBanners();
        });
    }

    /**
     * Requests the same three ad codes that loadBanners reads, joined with commas. When the
     * request reports back, the banner grid is rebuilt from the database.
     */
    private void loadAdBanners() {
        //横幅广告
        String adCode = (BaseApplication.isGooglePlayVersion() ? "pro_Android_en_Me_Full_banner" : "pro_Android_cn_Me_Full_banner")
                + "," +
                (BaseApplication.isGooglePlayVersion() ? "pro_Android_en_Me_left_half_banner" : "pro_Android_cn_Me_left_half_banner")
                + "," +
                (BaseApplication.isGooglePlayVersion() ? "pro_Android_en_Me_right_half_banner" : "pro_Android_cn_Me_right_half_banner");
        AdvertisingManager.Companion.getInstance().requestAdvertisingWithCallback(BaseApplication.getInstance(),
                "", adCode, "YOUR_APP_ID", "YOUR_SERVICE_ID", () -> {
                    runLoadBanners();
                });
    }

    /**
     * Refreshes the SDK card when UserConfigManager has no user id, or when a card exists but has
     * an empty nickname. With a stored id and no card, nothing is requested.
     */
    private void refreshVcardIfNeeded() {
        UserVCardBean bean = ZJViewerSdk.getInstance().getUserInstance().getOwnerVCardInfo();
        if (TextUtils.isEmpty(UserConfigManager.getInstance(getContext()).getUserId())
                || (bean != null && TextUtils.isEmpty(bean.getNickName()))) {
            String uid = ZJViewerSdk.getInstance().getUserInstance().getUserId();
            ZJViewerSdk.getInstance().getUserInstance().refreshUserVCardInfo(uid, new IRefreshVcardCallback() {

                @Override
                public void onGetUserVcardInfo(UserVCardBean userVCardBean) {
                    // A fetched card with an empty nickname takes the locally stored nickname and
                    // is written back to the SDK. A card that already has a nickname is not
                    // written here.
                    if (TextUtils.isEmpty(userVCardBean.getNickName())) {
                        userVCardBean.setNickName(UserConfigManager.getInstance(getContext()).getNickName());
                        ZJViewerSdk.getInstance().getUserInstance().setOwnerVCardInfo(userVCardBean);
                    }
                }

                @Override
                public void onError(int errorCode) {
                    // Errors are only logged; the header keeps its current nickname.
                    ZJLog.d("refreshUserVCardInfo", "refreshUserVCardInfo fiald error code = " + errorCode);
                }
            });
        }
    }

    /**
     * The cache size and userId are read only while the fragment is added. loadingDialog is
     * assigned either way, because logout relies on it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isAdded()) {
            updateCacheSize();
            userId = ZJViewerSdk.getInstance().getUserInstance().getUserId();
            StringBuilder append = new StringBuilder().append("UserFragment userId:").append(userId);
        }
        loadingDialog = DialogHelper.getInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with RESULT_OK shows the transfer-success toast; other results are
        // ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            KdToast.showToast(R.string.cloudservice_transfer_success_alert, R.mipmap.success_icon);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is kept in attachedContext and is later cast back to Activity during logout.
        attachedContext = activity;
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeNickName(EventMessage message) {
        if (message.getCode() == 1045
                || message.getCode() == 1070) {
            String nickName = (String) message.getValue();
            if (nicknameTv != null)
                nicknameTv.setText(nickName);
        }
    }

    /**
     * Dispatches taps by view id, and ignores them once the fragment is no longer added.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (!isAdded()) return;
        if (id == R.id.logout_btn) {
            DialogHelper dialog = DialogHelper.getInstance();
            // The confirm path clears the cached ListBean and Imglist rows, hides the notice,
            // removes the push alias stored under IntentKeys.umengAliasName and resets the Wi-Fi
            // group id. It then shows the loading dialog if the activity is alive, logs out of the
            // SDK and tears down local state. The 1005 event is posted only after that.
            dialog.showDefaultLayout(requireActivity(), new DialogActionListener() {
                @Override
                public void onConfirm() {
                    LitePal.deleteAll(ListBean.class);
                    LitePal.deleteAll(Imglist.class);
                    NoticeManager.INSTANCE.hide();
                    String key = EasySpHelper.getInstance(attachedContext).getString(IntentKeys.umengAliasName);
                    ActivityTracker.removeAlias(getContext(), key);
                    dialog.dismiss();
                    ApAddSelectWiFiActivity.mGroupId = "";
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        loadingDialog.showLoading(getActivity());
                    }
                    ZJViewerSdk.getInstance().getUserInstance().logout();
                    DeviceManager.getInstance().clearPendingIds();
                    finishLogoutLocally();
                    EventBus.getDefault().post(new EventMessage<>(1005));
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            // These texts and colours are set after showDefaultLayout, on the same dialog instance
            // that was just shown.
            dialog.setTitleVisible(false);
            dialog.setContentText(getString(R.string.is_out_login));
            dialog.setLeftButtonText(getString(R.string.cancel_btn));
            dialog.setRightButtonText(getString(R.string.ok_btn));
            dialog.setLeftButtonColor(R.color.theme_color);
            dialog.setRightButtonColor(R.color.theme_color);
        } else if (id == R.id.follow_weixin_layout) {
            PageTracker.trackMenuClick(getContext(), "关注微信");
            Intent intent = new Intent(attachedContext, ShowWebViewActivity.class);
            intent.putExtra("web_url", WebUrls.getAttentionWechatUrl());
            intent.putExtra("title", getResources().getString(R.string.attention_weixin));
            startActivity(intent);
        }
        else if (id == R.id.loacal_album_layout) {
            PageTracker.trackMenuClick(getContext(), "相册");
            startActivity(new Intent(attachedContext, LocalAlbumActivity.class));
        } else if (id == R.id.user_store_ll) {
            Intent intent = new Intent(requireActivity(), OtherWebPageActivity.class);
            intent.putExtra("web_url", WebUrls.getOrderListUrl());
            startActivity(intent);
        } else if (id == R.id.user_setting_iv || id == R.id.profile_photo_iv) {
            PageTracker.trackMenuClick(getContext(), "个人资料");
            startActivity(new Intent(attachedContext, UserInfoActivity.class));
        } else if (id == R.id.other_ad_layout) {
            Intent intent = new Intent(attachedContext, CloudBuyActivity.class);
            intent.putExtra("title", "广告跳转");
            // Example: with language 2 and uid "u1", the page opened is the HTTPS base plus
            // "/wap/advert/index.html?language=2&uid=u1".
            intent.putExtra("web_url", String.format(WebUrls.getHttpsUrl() + "/wap/advert/index.html?language=%1$d&uid=%2$s", ZJUtil.getCurLanguage(), ZJViewerSdk.getInstance().getUserInstance().getUserId()));
            startActivity(intent);

        }
        else if (id == R.id.help_layout) {
            PageTracker.trackMenuClick(getContext(), "帮助");
            startActivity(new Intent(attachedContext, HelpActivity.class));
        } else if (id == R.id.clear_cache_rl) {
            PageTracker.trackMenuClick(getContext(), "清理缓存");
            showClearCacheDialog();
        } else if (id == R.id.about_layout) {
            PageTracker.trackMenuClick(getContext(), "关于");
            startActivity(new Intent(attachedContext, AboutActivity.class));
        } else if (id == R.id.intelligent_service) {
            // Handled only when the host is CareMainActivity; with any other host the tap does
            // nothing.
            if (getActivity() instanceof CareMainActivity) {
                ((CareMainActivity) getActivity()).jumpToIntelligentService();
            }
        } else if (id == R.id.voice_assistant_layout) {
            Intent intent = new Intent(attachedContext, OtherWebPageActivity.class);
            intent.putExtra("web_url", WebUrls.getVoiceAssistantService(""));
            // This path starts the activity through attachedContext rather than through the
            // fragment.
            attachedContext.startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.new_user, container, false);
        View topBackgroundView = layout.findViewById(R.id.top_view);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) topBackgroundView.getLayoutParams();
        // The top view's top margin is set to the status bar height, for example 24 px for a 24 px
        // bar, which needs attachedContext from onAttach.
        lp.setMargins(0, AppUtils.getStatusBarHeight(attachedContext), 0, 0);
        topBackgroundView.setLayoutParams(lp);
        pageConfig = PageFunctionHelper.getPageConfig(getContext());
        nicknameTv = layout.findViewById(R.id.nickname_tv);
        logoutButton = layout.findViewById(R.id.logout_btn);
        signIntegralTv = layout.findViewById(R.id.sign_integral_tv);
        // Shows a zero balance until queryPoints answers.
        signIntegralTv.setText(String.format(getString(R.string.core_drill), "0"));
        // The first points and menu loads start here; onResume starts them again.
        queryPoints();
        loadUserMenus();
        logoutButton.setOnClickListener(this);

        synchronized (UserFragment.class) {
            layout.findViewById(R.id.help_layout).setOnClickListener(this);
            layout.findViewById(R.id.user_setting_iv).setOnClickListener(this);
            profilePhotoView = layout.findViewById(R.id.profile_photo_iv);
            profilePhotoView.setOnClickListener(this);
            otherAdLayout = layout.findViewById(R.id.other_ad_layout);
            otherAdLayout.setOnClickListener(this);
            otherAdContainer = layout.findViewById(R.id.other_ad_layout2);
            moreServiceView = layout.findViewById(R.id.more_service_view);
            userBannerView = layout.findViewById(R.id.user_banner_view);
            aboutLayout = layout.findViewById(R.id.about_layout);
            aboutLayout.setOnClickListener(this);
            clearCacheLayout = layout.findViewById(R.id.clear_cache_rl);
            cacheSizeTv = layout.findViewById(R.id.cache_size_tv);
            clearCacheLayout.setOnClickListener(this);
            localAlbumLayout = layout.findViewById(R.id.loacal_album_layout);
            localAlbumLayout.setOnClickListener(this);
            userStoreLayout = layout.findViewById(R.id.user_store_ll);
            userStoreLayout.setOnClickListener(this);

            // Each section is shown only when its page-config flag is set. The points row and the
            // points text share the getMyPoints flag.
            otherAdContainer.setVisibility(pageConfig.getAd().isShowMineBanner() ? View.VISIBLE : View.GONE);
            localAlbumLayout.setVisibility(pageConfig.getMe().isAlbum() ? View.VISIBLE : View.GONE);
            userStoreLayout.setVisibility(pageConfig.getMe().isDiscover() ? View.VISIBLE : View.GONE);
            otherAdLayout.setVisibility(pageConfig.getMe().getMyPoints() ? View.VISIBLE : View.GONE);
            signIntegralTv.setVisibility(pageConfig.getMe().getMyPoints() ? View.VISIBLE : View.GONE);
            aboutLayout.setVisibility(pageConfig.getMe().getAbout().isShow() ? View.VISIBLE : View.GONE);
            layout.findViewById(R.id.help_layout).setVisibility(pageConfig.getMe().getHelp().isShow() ? View.VISIBLE : View.GONE);
        }
        return layout;
    }

    /**
     * Only the menu request is cancelled. A points call still in flight is handled by the isAdded
     * check in onResponse.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (menusDisposable != null && !menusDisposable.isDisposed()) {
            menusDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the "我" page span that onResume starts.
        PageTracker.onPageEnd("我");
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageStart("我");
        updateCacheSize();
        refreshUserInfo();
        // When the config allows the banner, two ad lists go through showAdBanner in turn. A
        // non-empty second list replaces what the first placed in the container; an empty one
        // leaves it as it was.
        if (pageConfig.getAd().isShowMineBanner()) {
            AdvertisingManager.Companion advertisingManager = AdvertisingManager.Companion;
            BaseApplication.isGooglePlayVersion();
            ArrayList<ImageTitleBean> list1 =
                    advertisingManager.getInstance().loadAdsFromDb(requireActivity(),
                            "pro_Android_cn_Me");
            showAdBanner(list1);
            ArrayList<ImageTitleBean> list2 =
                    advertisingManager.getInstance().loadAdsFromDb(requireActivity(),
                            BaseApplication.isGooglePlayVersion() ?
                                    "pro_Android_en_Native2"
                                    : "pro_Android_cn_Native2");
            showAdBanner(list2);
        }
        // Asks for fresh banner ads and rebuilds the banner grid once they are stored.
        loadAdBanners();
        queryPoints();
        loadUserMenus();
        refreshVcardIfNeeded();
    }

    /**
     * Called from onActivityCreated, onResume and both cache-clear callbacks. The SDK answers with
     * a size in KB: 0 shows "0 KB", and 2048 becomes 2,097,152 bytes for Formatter.formatFileSize.
     * The 1024L factor keeps the product in long arithmetic, so large sizes do not overflow int.
     */
    final void updateCacheSize() {
        ZJViewerSdk.getInstance().getUserInstance().getLocalCacheSize(new ICacheSizeCallback() {

            @Override
            public void onGetDiskCacheSize(int size) {
                // size的单位是K
                String sizeStr = size == 0 ? "0 KB" : Formatter.formatFileSize(attachedContext, size * 1024L);
                cacheSizeTv.setText(sizeStr);
                clearCacheLayout.setClickable(true);
            }

            // On error the text keeps its previous value and clickability is left unchanged.
            @Override
            public void onError(int errorCode) {

            }
        });
    }

    /**
     * Cancel button of the clear-cache sheet; it only closes the sheet.
     */
    private static void dismissDialog(DialogHelper dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Public entry point that re-requests the banner ads and reloads the banner grid.
     */
    public void reloadAds() {
        loadAdBanners();
    }
}
