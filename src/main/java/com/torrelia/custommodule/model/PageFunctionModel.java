/*
 * Holds a tree of per-page feature switches, each kept as a String and read back as a boolean that
 * is true only when the stored text is exactly "1". The root groups one bean per page area, and
 * most nested beans group further switches. Most getters that return a bean create an empty one on
 * first access, so callers can chain calls such as getMe().getHelp().isFaq() without null checks;
 * an empty bean reports every switch as off. getAddDeviceFunc, getDeviceTypeAddFunc and
 * LoginBean's getDomestic and getForeign return the stored reference as is, so they can return
 * null. Getters hand out the stored bean itself, so changes made through a returned bean are seen
 * by later reads of this model.
 */
package com.torrelia.custommodule.model;

import android.text.TextUtils;

public class PageFunctionModel {

    /**
     * Each child bean starts as null until its setter stores one or, for the lazily created ones,
     * until its getter is first called.
     */
    private AdBean Ad;
    private HomeBean Home;
    private LiveVideoBean LiveVideo;
    private LoginBean Login;
    private MeBean Me;
    private SettingsBean Settings;
    private TabbarBean Tabbar;
    private AddDeviceFuncBean AddDeviceFunc;
    private DeviceTypeAddFuncBean DeviceTypeAddFunc;

    /**
     * Unlike getAd and the other lazy getters, this returns null until setAddDeviceFunc has stored
     * a bean, so callers must check for null.
     */
    public AddDeviceFuncBean getAddDeviceFunc() {
        return AddDeviceFunc;
    }

    public void setAddDeviceFunc(AddDeviceFuncBean addDeviceFunc) {
        AddDeviceFunc = addDeviceFunc;
    }

    /**
     * Also not lazy: returns null if setDeviceTypeAddFunc was never called.
     */
    public DeviceTypeAddFuncBean getDeviceTypeAddFunc() {
        return DeviceTypeAddFunc;
    }

    public void setDeviceTypeAddFunc(DeviceTypeAddFuncBean deviceTypeAddFunc) {
        DeviceTypeAddFunc = deviceTypeAddFunc;
    }

    /**
     * On the first call an empty AdBean is stored and returned; later calls return that same
     * instance, so all its switches read false until it is replaced by setAd.
     */
    public AdBean getAd() {
        if (null == Ad) {
            Ad = new AdBean();
        }
        return Ad;
    }

    /**
     * Passing null here makes the next getAd call create a fresh empty AdBean instead of returning
     * null.
     */
    public void setAd(AdBean Ad) {
        this.Ad = Ad;
    }

    public HomeBean getHome() {
        if (null == Home) {
            Home = new HomeBean();
        }
        return Home;
    }

    public void setHome(HomeBean Home) {
        this.Home = Home;
    }

    public LiveVideoBean getLiveVideo() {
        if (null == LiveVideo) {
            LiveVideo = new LiveVideoBean();
        }
        return LiveVideo;
    }

    public void setLiveVideo(LiveVideoBean LiveVideo) {
        this.LiveVideo = LiveVideo;
    }

    public LoginBean getLogin() {
        if (null == Login) {
            Login = new LoginBean();
        }
        return Login;
    }

    public void setLogin(LoginBean Login) {
        this.Login = Login;
    }

    public MeBean getMe() {
        if (null == Me) {
            Me = new MeBean();
        }
        return Me;
    }

    public void setMe(MeBean Me) {
        this.Me = Me;
    }

    public SettingsBean getSettings() {
        if (null == Settings) {
            Settings = new SettingsBean();
        }
        return Settings;
    }

    public void setSettings(SettingsBean Settings) {
        this.Settings = Settings;
    }

    public TabbarBean getTabbar() {
        if (null == Tabbar) {
            Tabbar = new TabbarBean();
        }
        return Tabbar;
    }

    public void setTabbar(TabbarBean Tabbar) {
        this.Tabbar = Tabbar;
    }

    /**
     * Switches per device type; each getter is "1".equals(field), so null, "", "0", "true" and "
     * 1" all read as false, and only the exact text "1" reads as true.
     */
    public static class DeviceTypeAddFuncBean {

        private String WifiDevice;
        private String LowPower;
        private String DualFrequency;
        private String SmartDoorbell;
        private String BluetoothDevice;
        private String NvrDevice;
        private String GprsDevice;
        private String MultifunctionalGateway;

        /**
         * Has no matching setter in this class, so the value changes only by means other than
         * these methods.
         */
        public boolean isMultifunctionalGateway() {
            return "1".equals(MultifunctionalGateway);
        }

        /**
         * Returns a boxed Boolean, but it is never null because the result of equals is always
         * autoboxed to TRUE or FALSE.
         */
        public Boolean getBluetoothDevice() {
            return "1".equals(BluetoothDevice);
        }

        public boolean getGprsDevice() {
            return "1".equals(GprsDevice);
        }

        public boolean getNvrDevice() {
            return "1".equals(NvrDevice);
        }

        public boolean getWifiDevice() {
            return "1".equals(WifiDevice);
        }

        public void setWifiDevice(String WifiDevice) {
            this.WifiDevice = WifiDevice;
        }

        public boolean getLowPower() {
            return "1".equals(LowPower);
        }

        public void setLowPower(String LowPower) {
            this.LowPower = LowPower;
        }

        public boolean getDualFrequency() {
            return "1".equals(DualFrequency);
        }

        public void setDualFrequency(String DualFrequency) {
            this.DualFrequency = DualFrequency;
        }

        public boolean getSmartDoorbell() {
            return "1".equals(SmartDoorbell);
        }

        public void setSmartDoorbell(String SmartDoorbell) {
            this.SmartDoorbell = SmartDoorbell;
        }

        public void setBluetoothDevice(String bluetoothDevice) {
            BluetoothDevice = bluetoothDevice;
        }

        public void setNvrDevice(String nvrDevice) {
            NvrDevice = nvrDevice;
        }

        public void setGprsDevice(String gprsDevice) {
            GprsDevice = gprsDevice;
        }
    }

    /**
     * Switches for the ways a device can be added; each reads true only for the exact text "1".
     */
    public static class AddDeviceFuncBean {

        private String LocalAreaNetwork;
        private String APHot;
        private String Scan;
        private String QrCode;

        public boolean getLocalAreaNetwork() {
            return "1".equals(LocalAreaNetwork);
        }

        public void setLocalAreaNetwork(String LocalAreaNetwork) {
            this.LocalAreaNetwork = LocalAreaNetwork;
        }

        public boolean getAPHot() {
            return "1".equals(APHot);
        }

        public void setAPHot(String APHot) {
            this.APHot = APHot;
        }

        public boolean getScan() {
            return "1".equals(Scan);
        }

        public void setScan(String Scan) {
            this.Scan = Scan;
        }

        public boolean getQrCode() {
            return "1".equals(QrCode);
        }

        public void setQrCode(String QrCode) {
            this.QrCode = QrCode;
        }
    }

    /**
     * Has no setters, so its four values are set only by means other than the methods below; a
     * lazily created empty AdBean reports no ad at all.
     */
    public static class AdBean {

        private String Launch;
        private String HomeBannerTop;
        private String HomeBannerBottom;
        private String MineBanner;

        public boolean isLaunch() {
            return "1".equals(Launch);
        }

        public boolean isShowHomeBannerTop() {
            return "1".equals(HomeBannerTop);
        }

        public boolean isShowHomeBannerBottom() {
            return "1".equals(HomeBannerBottom);
        }

        public boolean isShowMineBanner() {
            return "1".equals(MineBanner);
        }

        /**
         * True when either home banner is on; e.g. HomeBannerTop "0" and HomeBannerBottom "1"
         * gives false || true = true.
         */
        public boolean isHomeShowAd() {
            return "1".equals(HomeBannerTop) || "1".equals(HomeBannerBottom);
        }

        /**
         * True when any of the four placements is "1"; with all four null, as in a bean made by
         * getAd, every test is false and the result is false.
         */
        public boolean isShowAd() {
            return  "1".equals(Launch) || "1".equals(HomeBannerTop) || "1".equals(HomeBannerBottom) || "1".equals(MineBanner);
        }
    }

    /**
     * Holds one string switch plus a nested FeedbackBean that is created on first access.
     */
    public static class HomeBean {

        private String LampFlag;
        private FeedbackBean Feedback;

        /**
         * No setter for LampFlag exists here; an empty bean returns false.
         */
        public boolean isLampFlag() {
            return "1".equals(LampFlag);
        }

        /**
         * Lazily creates and keeps an empty FeedbackBean, so the result is never null unless...
         * only after setFeedback(null) is a new empty bean created on the next call.
         */
        public FeedbackBean getFeedback() {
            if (null == Feedback) {
                Feedback = new FeedbackBean();
            }
            return Feedback;
        }

        public void setFeedback(FeedbackBean Feedback) {
            this.Feedback = Feedback;
        }

        /**
         * Three switches, each true only for the exact text "1".
         */
        public static class FeedbackBean {

            private String Faq;
            private String SendLog;
            private String Show;

            public boolean isFaq() {
                return "1".equals(Faq);
            }

            public void setFaq(String Faq) {
                this.Faq = Faq;
            }

            public boolean isSendLog() {
                return "1".equals(SendLog);
            }

            public void setSendLog(String SendLog) {
                this.SendLog = SendLog;
            }

            public boolean isShow() {
                return "1".equals(Show);
            }

            public void setShow(String Show) {
                this.Show = Show;
            }
        }
    }

    /**
     * Three switches; canChangePlayMode has no setter here.
     */
    public static class LiveVideoBean {

        private String IrLedBtn;
        private String IoTSuit;
        private String canChangePlayMode;

        public boolean isIoTSuit() {
            return "1".equals(IoTSuit);
        }

        public void setIoTSuit(String IoTSuit) {
            this.IoTSuit = IoTSuit;
        }

        public boolean getIrLedBtn() {
            return "1".equals(IrLedBtn);
        }

        public void setIrLedBtn(String IrLedBtn) {
            this.IrLedBtn = IrLedBtn;
        }

        /**
         * TextUtils.equals is null-safe and gives the same result as "1".equals here: true only
         * when the field is exactly "1", false for null. The result is autoboxed, so it is never
         * null.
         */
        public Boolean getCanChangePlayMode() {
            return TextUtils.equals("1", canChangePlayMode);
        }
    }

    /**
     * Splits sign-in switches into two nested beans whose getters are not lazy: both return null
     * until their setters are called, so getLogin() never returns null but
     * getLogin().getDomestic() can.
     */
    public static class LoginBean {

        private DomesticBean Domestic;
        private ForeignBean Foreign;

        public DomesticBean getDomestic() {
            return Domestic;
        }

        public void setDomestic(DomesticBean Domestic) {
            this.Domestic = Domestic;
        }

        public ForeignBean getForeign() {
            return Foreign;
        }

        public void setForeign(ForeignBean Foreign) {
            this.Foreign = Foreign;
        }

        /**
         * Sign-up and sign-in switches for one group; each is true only for the exact text "1".
         */
        public static class DomesticBean {

            private String PhoneSignUp;
            private String EmailSignUp;
            private String EmailVerifySignIn;
            private String QQ;
            private String Wechat;
            private String Sina;

            public boolean isPhoneSignUp() {
                return "1".equals(PhoneSignUp);
            }

            public void setPhoneSignUp(String PhoneSignUp) {
                this.PhoneSignUp = PhoneSignUp;
            }

            public boolean isEmailSignUp() {
                return "1".equals(EmailSignUp);
            }

            public void setEmailSignUp(String EmailSignUp) {
                this.EmailSignUp = EmailSignUp;
            }

            public boolean isEmailVerifySignIn() {
                return "1".equals(EmailVerifySignIn);
            }

            public void setEmailVerifySignIn(String EmailVerifySignIn) {
                this.EmailVerifySignIn = EmailVerifySignIn;
            }

            public boolean isQQ() {
                return "1".equals(QQ);
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public boolean isWechat() {
                return "1".equals(Wechat);
            }

            public void setWechat(String Wechat) {
                this.Wechat = Wechat;
            }

            public boolean isSina() {
                return "1".equals(Sina);
            }

            public void setSina(String Sina) {
                this.Sina = Sina;
            }
        }

        /**
         * Shares the three sign-up and sign-in switches with DomesticBean but has its own set of
         * provider switches; the two beans are separate types with no common parent.
         */
        public static class ForeignBean {

            private String PhoneSignUp;
            private String EmailSignUp;
            private String EmailVerifySignIn;
            private String Google;
            private String Facebook;
            private String Twitter;
            private String Quick;

            public boolean isPhoneSignUp() {
                return "1".equals(PhoneSignUp);
            }

            public void setPhoneSignUp(String PhoneSignUp) {
                this.PhoneSignUp = PhoneSignUp;
            }

            public boolean isEmailSignUp() {
                return "1".equals(EmailSignUp);
            }

            public void setEmailSignUp(String EmailSignUp) {
                this.EmailSignUp = EmailSignUp;
            }

            public boolean isEmailVerifySignIn() {
                return "1".equals(EmailVerifySignIn);
            }

            public void setEmailVerifySignIn(String EmailVerifySignIn) {
                this.EmailVerifySignIn = EmailVerifySignIn;
            }

            public boolean isGoogle() {
                return "1".equals(Google);
            }

            public void setGoogle(String Google) {
                this.Google = Google;
            }

            public boolean isFacebook() {
                return "1".equals(Facebook);
            }

            public void setFacebook(String Facebook) {
                this.Facebook = Facebook;
            }

            public boolean isTwitter() {
                return "1".equals(Twitter);
            }

            public void setTwitter(String Twitter) {
                this.Twitter = Twitter;
            }

            public boolean isQuick() {
                return "1".equals(Quick);
            }

            public void setQuick(String Quick) {
                this.Quick = Quick;
            }
        }
    }

    /**
     * Mixes plain switches with two nested beans, About and Help, that are created on first
     * access.
     */
    public static class MeBean {

        private String DataUsage;
        private String DataRefill;
        private String CloudStorage;
        private String Discover;
        private String Exchange;
        private String SubSMS;
        private String SubAI;
        private String MyPoints;
        private String Album;
        private String IntelligentService;
        private AboutBean About;
        private HelpBean Help;
        private String VoiceAssistant;

        public boolean getExchange() {
            return "1".equals(Exchange);
        }

        public void setExchange(String Exchange) {
            this.Exchange = Exchange;
        }

        public boolean isAlbum() {
            return "1".equals(Album);
        }

        public void setAlbum(String Album) {
            this.Album = Album;
        }

        /**
         * Lazily creates and keeps an empty AboutBean; no setter for About exists here, so the
         * stored instance is replaced only by means other than these methods.
         */
        public AboutBean getAbout() {
            if (null == About) {
                About = new AboutBean();
            }
            return About;
        }

        public boolean isDataUsage() {
            return "1".equals(DataUsage);
        }

        public void setDataUsage(String DataUsage) {
            this.DataUsage = DataUsage;
        }

        public boolean isDataRefill() {
            return "1".equals(DataRefill);
        }

        public void setDataRefill(String DataRefill) {
            this.DataRefill = DataRefill;
        }

        /**
         * CloudStorage has no setter here; it reads false unless set by other means.
         */
        public boolean isCloudStorage() {
            return "1".equals(CloudStorage);
        }

        public boolean isDiscover() {
            return "1".equals(Discover);
        }

        public void setDiscover(String Discover) {
            this.Discover = Discover;
        }

        public boolean isSubSMS() {
            return "1".equals(SubSMS);
        }

        public void setSubSMS(String SubSMS) {
            this.SubSMS = SubSMS;
        }

        public boolean getSubAI() {
            return "1".equals(SubAI);
        }

        public void setSubAI(String SubAI) {
            this.SubAI = SubAI;
        }

        public boolean getMyPoints() {
            return "1".equals(MyPoints);
        }

        public void setMyPoints(String MyPoints) {
            this.MyPoints = MyPoints;
        }

        public boolean isIntelligentService() {
            return "1".equals(IntelligentService);
        }

        public void setIntelligentService(String IntelligentService) {
            this.IntelligentService = IntelligentService;
        }

        /**
         * Same lazy creation as getAbout, but setHelp can replace the bean; after setHelp(null)
         * the next call creates a fresh empty one.
         */
        public HelpBean getHelp() {
            if (null == Help) {
                Help = new HelpBean();
            }
            return Help;
        }

        public void setHelp(HelpBean Help) {
            this.Help = Help;
        }

        public boolean isVoiceAssistant() {
            return "1".equals(VoiceAssistant);
        }

        public void setVoiceAssistant(String VoiceAssistant) {
            this.VoiceAssistant = VoiceAssistant;
        }

        /**
         * No setters; all three switches read false on a bean made by getAbout.
         */
        public static class AboutBean {

            private String Show;
            private String Website;
            private String NoUseBGPic;

            public boolean isShow() {
                return "1".equals(Show);
            }

            public boolean isWebsite() {
                return "1".equals(Website);
            }

            /**
             * Reads the field NoUseBGPic; true only when it holds exactly "1".
             */
            public boolean isNotUseBGPic() {
                return "1".equals(NoUseBGPic);
            }
        }

        /**
         * Switches for help entries; FollowWechat has no setter here.
         */
        public static class HelpBean {

            private String Faq;
            private String DNetTutorial;
            private String Feedback;
            private String ContactUs;
            private String SendLog;
            private String FollowWechat;
            private String Show;

            public boolean isFaq() {
                return "1".equals(Faq);
            }

            public void setFaq(String Faq) {
                this.Faq = Faq;
            }

            public boolean getDNetTutorial() {
                return "1".equals(DNetTutorial);
            }

            public void setDNetTutorial(String DNetTutorial) {
                this.DNetTutorial = DNetTutorial;
            }

            public boolean isFeedback() {
                return "1".equals(Feedback);
            }

            public void setFeedback(String Feedback) {
                this.Feedback = Feedback;
            }

            public boolean isContactUs() {
                return "1".equals(ContactUs);
            }

            public void setContactUs(String ContactUs) {
                this.ContactUs = ContactUs;
            }

            public boolean isSendLog() {
                return "1".equals(SendLog);
            }

            public void setSendLog(String SendLog) {
                this.SendLog = SendLog;
            }

            public boolean isFollowWechat() {
                return "1".equals(FollowWechat);
            }

            /**
             * isShow converts the value to a boolean, while getShow below returns the raw text,
             * which can be null or any string.
             */
            public boolean isShow() {
                return "1".equals(Show);
            }

            /**
             * Returns the stored String unchanged, so callers get null when nothing was set, not
             * false.
             */
            public String getShow() {
                return Show;
            }

            public void setShow(String show) {
                Show = show;
            }
        }
    }

    /**
     * Two switches plus a NoticeBean that is created on first access.
     */
    public static class SettingsBean {

        private String DataRefill;
        private String Transfer;
        private NoticeBean Notice;

        public boolean isDataRefill() {
            return "1".equals(DataRefill);
        }

        public void setDataRefill(String DataRefill) {
            this.DataRefill = DataRefill;
        }

        public boolean isTransfer() {
            return "1".equals(Transfer);
        }

        public void setTransfer(String Transfer) {
            this.Transfer = Transfer;
        }

        /**
         * Lazily creates and keeps an empty NoticeBean; after setNotice(null) the next call builds
         * a new one.
         */
        public NoticeBean getNotice() {
            if (null == Notice) {
                Notice = new NoticeBean();
            }
            return Notice;
        }

        public void setNotice(NoticeBean Notice) {
            this.Notice = Notice;
        }

        /**
         * Notice channel switches; each is true only for the exact text "1".
         */
        public static class NoticeBean {

            private String Wechat;
            private String SMS;
            private String EnhancedAlert;

            public boolean isWechat() {
                return "1".equals(Wechat);
            }

            public void setWechat(String Wechat) {
                this.Wechat = Wechat;
            }

            public boolean isSMS() {
                return "1".equals(SMS);
            }

            public void setSMS(String SMS) {
                this.SMS = SMS;
            }

            public boolean isEnhancedAlert() {
                return "1".equals(EnhancedAlert);
            }

            public void setEnhancedAlert(String EnhancedAlert) {
                this.EnhancedAlert = EnhancedAlert;
            }
        }
    }

    /**
     * One switch per tab; a bean made by getTabbar reports every tab as off.
     */
    public static class TabbarBean {

        private String Home;
        private String Discover;
        private String Events;
        private String IntelligentService;
        private String Me;

        public boolean isHome() {
            return "1".equals(Home);
        }

        public void setHome(String Home) {
            this.Home = Home;
        }

        public boolean isDiscover() {
            return "1".equals(Discover);
        }

        public void setDiscover(String Discover) {
            this.Discover = Discover;
        }

        public boolean isEvents() {
            return "1".equals(Events);
        }

        public void setEvents(String Events) {
            this.Events = Events;
        }

        /**
         * TextUtils.equals is null-safe and here matches "1".equals; IntelligentService has no
         * setter in this class.
         */
        public boolean isIntelligentService() {
            return TextUtils.equals("1", this.IntelligentService);
        }

        public boolean isMe() {
            return "1".equals(Me);
        }

        public void setMe(String Me) {
            this.Me = Me;
        }
    }
}
