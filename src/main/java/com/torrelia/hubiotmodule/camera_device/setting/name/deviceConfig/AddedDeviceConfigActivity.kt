/*
 * Shows the options offered right after a device was added and carries them out. onCreate picks
 * the cloud layout (toolbar) or the plain layout (includedLayout) by whether the device supports
 * cloud, and sets the motion switch from the stored motion alarm policy. For cloud devices it also
 * creates BuyCloudDialogManager and requests the cloud packages. onClick routes the button to
 * next, the cloud option to openCloud and the underlined text to the pay method dialog. The
 * payment coroutines in openCloud and whetherContinuePay set cloudPaid from the order data their
 * callbacks return. next saves the policy first, then reads cloudPaid so that a package already
 * paid for is not paid for again, and only then pays or navigates.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.evlevio.smarthome.viewer.util.ZJUtil
import com.hm.base.BaseApplication
import com.torrelia.care.pay.model.SuborderRespData
import com.torrelia.care.viewer.addDevice.activity.BluetoothAddListActivity
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.manager.RetrofitFactory
import com.torrelia.framwork.network.model.AddDeviceConfigPackageReq
import com.torrelia.framwork.network.model.AddDeviceConfigPackageResp
import com.torrelia.framwork.network.model.AddDeviceConfigPackageResp1
import com.torrelia.framwork.network.model.DevCfg
import com.torrelia.framwork.network.model.PayInfoBean
import com.torrelia.framwork.tools.PathUtils
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.setting.name.manager.BuyCloudDialogManager
import com.torrelia.hubiotmodule.databinding.AddedDeviceConfigBinding
import api.CloudOrderApi
import app.constants2.IntentKeys
import app.constants2.WebUrls
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import pagefunction.PageFunctionHelper

/**
 * The screen after a device was added: its motion alarm switch and, for a device that supports
 * cloud storage, the option to open the cloud service with the first package the cloud offers for
 * it. The next button saves the switch, pays for the chosen package and goes on to the main
 * screen (or back to the Bluetooth add list).
 */
class AddedDeviceConfigActivity : BasicActivity() {
    /**
     * setActivity(this) hands the layout this activity; onClick then identifies the clicked view
     * by comparing it with the binding's views.
     */
    lateinit var binding: AddedDeviceConfigBinding
    var deviceId: String? = null
    /**
     * At the end of next this chooses the Bluetooth add list instead of the main screen.
     */
    var notGotoMain = false
    var buyCloudDialogManager: BuyCloudDialogManager? = null
    /**
     * Null until something assigns it. While it is null, openCloud unchecks the option, next skips
     * payment and the underline text does nothing.
     */
    var firstCloudPackage: PayInfoBean? = null
    var cloudPackageList: AddDeviceConfigPackageResp? = null
    /**
     * Set true when a payment coroutine gets non-null order data, and cleared when the option is
     * unchecked. next pays only while this is false.
     */
    private var cloudPaid = false
    /**
     * Kept so that onDestroy can dispose the request and its subscriber no longer runs against a
     * finished screen.
     */
    private var packageRequest: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_added_device_config)
        binding.setActivity(this)
        deviceId = intent.getStringExtra(IntentKeys.deviceId)
        notGotoMain = intent.getBooleanExtra(IntentKeys.intentNotGotoMain, false)
        val supportCloud = DeviceAbilityTools.isSupportCloud(deviceId)
        // motionSwitch() chooses its switch by this visibility, so the visibility must be set
        // before the switch is first read below.
        binding.toolbar.root.visibility = if (supportCloud) View.VISIBLE else View.GONE
        binding.includedLayout.root.visibility = if (supportCloud) View.GONE else View.VISIBLE
        binding.bottomLayout.root.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        // The switch starts from the stored policy, or from the defaults of init() when none is
        // stored.
        motionSwitch().isChecked = motionPolicy().isMotionOpenFlag
        if (supportCloud) {
            // Only cloud devices get a manager; for the others it stays null, so openCloud,
            // whetherContinuePay and next never pay.
            buyCloudDialogManager = BuyCloudDialogManager(this, deviceId)
            loadCloudPackages()
        }
    }

    override fun onDestroy() {
        packageRequest?.dispose()
        super.onDestroy()
    }

    /**
     * Returns the toolbar's switch for cloud devices and the included layout's switch otherwise,
     * as set up in onCreate.
     */
    private fun motionSwitch(): SwitchCompat =
        if (binding.toolbar.root.visibility == View.VISIBLE) binding.toolbar.supportSwitch else binding.includedLayout.switchCompat

    private fun cloudOption(): RadioButton = binding.toolbar.radioButton

    /**
     * Builds a fresh bean on every call. It copies the stored policy whose id equals the motion
     * alarm id, or calls init() when there is none or the list is null.
     */
    private fun motionPolicy(): MotionAlarmPolicyBean {
        val policy = MotionAlarmPolicyBean(deviceId)
        val stored = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).alarmPolicyInfo
            ?.firstOrNull { it.policyId == DefaultPolicyIDEnum.MOTION_ALARM.intValue() }
        if (stored != null) policy.copy(stored) else policy.init()
        return policy
    }

    /**
     * Asks the cloud for the packages it offers this device; their store prices are loaded before
     * the first of them is offered.
     */
    private fun loadCloudPackages() {
        // Shows the progress dialog. The error path dismisses it; the success path hands the
        // response data to CloudPackageLoadCallback.
        progressDialogs()
        // A null device id is sent as an empty string.
        packageRequest = requestCloudPackages(packageName, deviceId.orEmpty())
            .subscribe({ resp ->
                buyCloudDialogManager?.loadPackageList(resp.data.commodityItem, CloudPackageLoadCallback(resp.data, this))
            }, {
                dismissDialog()
            })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.button -> next()
            // Checking the option starts payment at once; unchecking it only clears cloudPaid.
            cloudOption() -> if (cloudOption().isChecked) openCloud() else cloudPaid = false
            // The pay method dialog opens only once a first package exists.
            binding.toolbar.underlineText -> firstCloudPackage?.let {
                buyCloudDialogManager?.showPayMethodDialog(this, it, PayFlowCallback(this, it))
            }
        }
    }

    /** Pays for the first package as soon as the cloud option is chosen. */
    private fun openCloud() {
        // The fields are copied to locals so that Kotlin can smart-cast them after the null check;
        // the coroutine then uses these copies.
        val manager = buyCloudDialogManager
        val bean = firstCloudPackage
        if (manager == null || bean == null || deviceId == null) {
            setOpenCloudNotSelect()
            return
        }
        // A null pay type is passed on as an empty string.
        val payType = manager.choosePayType(bean) ?: ""
        lifecycleScope.launch {
            // Suspends until the order callback resumes with order data or null; the pay type
            // string picks which callback class is used.
            val data = suspendCancellableCoroutine<SuborderRespData?> { cont ->
                if (payType == "alipay") {
                    manager.submitOrder(deviceId!!, payType, bean, AlipayOrderCallback(cont, this@AddedDeviceConfigActivity))
                } else {
                    manager.submitOrder(deviceId!!, payType, bean, CloudPayCallback(cont, this@AddedDeviceConfigActivity))
                }
            }
            // Any non-null order data marks the package as paid.
            cloudPaid = data != null
        }
    }

    /** Asks whether to pay for bean again after a failed payment. */
    fun whetherContinuePay(bean: PayInfoBean, payType: String) {
        // Without a manager no failure dialog is shown.
        val manager = buyCloudDialogManager ?: return
        lifecycleScope.launch {
            val data = suspendCancellableCoroutine<SuborderRespData?> { cont ->
                val callback = if (payType == "alipay") {
                    AlipayPayDialogCallback(this@AddedDeviceConfigActivity, cont)
                } else {
                    CloudPayDialogCallback(this@AddedDeviceConfigActivity, cont, 0)
                }
                manager.showPaymentFailureDialog(this@AddedDeviceConfigActivity, bean, callback)
            }
            // The retry's answer replaces cloudPaid in the same way as in openCloud.
            cloudPaid = data != null
        }
    }

    /**
     * Saves the motion alarm switch, then pays for the chosen and still unpaid cloud package, then
     * goes on.
     */
    private fun next() {
        // The policy is read again and only its motion flag is changed to the switch's state.
        val policy = motionPolicy()
        policy.setMotionOpenFlag(motionSwitch().isChecked)
        lifecycleScope.launch {
            try {
                // Waits for AlarmPolicySaveCallback. An exception shows a toast and stops here,
                // with no payment and no navigation.
                suspendCancellableCoroutine<Int> { cont ->
                    ZJViewerSdk.getInstance().newPolicyInstance(deviceId).setAlarmPolicy(policy, AlarmPolicySaveCallback(cont))
                }
            } catch (e: Exception) {
                showFaildToast(R.string.save_faild)
                return@launch
            }
            val manager = buyCloudDialogManager
            val bean = firstCloudPackage
            // Example: the option is checked but openCloud's order data was null, so cloudPaid is
            // false and payment is submitted again, with a loading dialog handed to
            // CloudPayFinishCallback; this branch does not navigate itself.
            if (cloudOption().isChecked && !cloudPaid && manager != null && bean != null) {
                val dialog = DialogHelper.getInstance().showLoading(this@AddedDeviceConfigActivity)
                manager.submitOrder(deviceId!!, manager.choosePayType(bean) ?: "", bean, CloudPayFinishCallback(dialog, this@AddedDeviceConfigActivity))
            } else if (notGotoMain) {
                gotoBluetoothAddListPage()
            } else {
                backToMainActivity()
            }
        }
    }

    fun setOpenCloudNotSelect() {
        // Clears both the paid flag and the option, so next will not pay.
        cloudPaid = false
        cloudOption().isChecked = false
    }

    fun haveAlreadyPurchased() {
        showFaildToast(R.string.cloud_package_already_purchased)
    }

    fun cloudServicePayError(errorCode: Int) {
        // The numeric error code is appended to the localized failure text.
        showFaildToast(getString(R.string.order_paid_fail) + ",error:" + errorCode)
    }

    fun gotoBluetoothAddListPage() {
        val intent = Intent(this, BluetoothAddListActivity::class.java)
        // The device name is passed on from this screen's own intent.
        intent.putExtra(IntentKeys.deviceName, getIntent().getStringExtra(IntentKeys.deviceName))
        intent.putExtra(IntentKeys.deviceId, deviceId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing instance of the list in its
        // task are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    companion object {
        /** The cloud packages that the order service offers the device (answered on the main thread, within 10 s). */
        fun requestCloudPackages(packageName: String, deviceId: String): Observable<AddDeviceConfigPackageResp1> {
            val appInfoModel = PageFunctionHelper.getAppInfoModel(BaseApplication.getInstance())
            // The same isGooglePlayVersion flag chooses between the foreign and domestic app id
            // and, below, between the "EN" and "CN" region.
            val appId = if (BaseApplication.isGooglePlayVersion()) {
                appInfoModel.android?.foreign?.getTORRELIA_APPID()
            } else {
                appInfoModel.android?.domestic?.getTORRELIA_APPID()
            }
            // A null app id, storage path or user id is sent as an empty string, together with an
            // empty DevCfg and an empty list.
            val req = AddDeviceConfigPackageReq(
                appId.orEmpty(),
                PathUtils.getStoragePath(BaseApplication.getInstance()).orEmpty(),
                "",
                appInfoModel.getTORRELIA_COMPANYID(),
                DevCfg(),
                packageName,
                ZJUtil.getCurLanguage().toString(),
                deviceId,
                if (BaseApplication.isGooglePlayVersion()) "EN" else "CN",
                ZJViewerSdk.getInstance().userInstance.userId.orEmpty(),
                ArrayList()
            )
            // A request that gives no answer within 10 s ends in an error, which loadCloudPackages
            // handles by dismissing its dialog. Work runs on the io scheduler and results arrive
            // on the main thread, so subscribers may touch views.
            return RetrofitFactory.getInstance()
                .buildRetrofitForUrl(WebUrls.getHttpsUrlGO())
                .create(CloudOrderApi::class.java)
                .addDeviceConfigPackage(req)
                .timeout(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
