/*
 * Holds a set of address strings in two layers. URLModel keeps domain and link values for several
 * variants plus one nested WebAddressBean, and WebAddressBean keeps a flat list of page and
 * service links. Both classes are plain mutable holders with no constructors of their own, no
 * checks and no logic, so every value starts null and changes only through a setter, where one
 * exists. Callers reach a page link in two steps: getWebAddress(), then a getter on the bean.
 * Nothing is synchronized or volatile, so instances shared across threads need outside
 * coordination.
 */
package com.torrelia.custommodule.model;

/**
 * Relies on the implicit no-argument constructor, so a new instance has every field null. The
 * public getter and setter pairs follow JavaBeans naming, which introspection maps to lower-case
 * property names, such as getConsoleDomain to consoleDomain, even though the fields themselves
 * start with a capital letter.
 */
public class URLModel {
    /**
     * Field names keep a leading capital, so field-based access sees AttentionWechatUrl while
     * JavaBeans introspection of getAttentionWechatUrl yields attentionWechatUrl. Any mapping that
     * relies on either name breaks if the field and its accessors are renamed apart.
     */
    private String AttentionWechatUrl;
    private String ConsoleDomain;
    /**
     * ConsoleDomainTest and ConsoleDomainTestNew are independent slots: setting one leaves the
     * other null, and no getter falls back from one to the other.
     */
    private String ConsoleDomainTest;
    private String ConsoleDomainTestNew;
    private String DomesticConsoleDomainNew;
    private String DomesticDomain;
    private String DomesticDomainTest;
    /**
     * This field and ForeignGODomain have a getter but no setter, so within this class they stay
     * null after construction.
     */
    private String DomesticGODomain;
    private String ForeignConsoleDomainNew;
    private String ForeignDomain;
    private String ForeignDomainTest;
    private String ForeignGODomain;
    /**
     * The only non-String field; the setter stores the caller's reference rather than a copy, so
     * later changes made through that bean show up here too.
     */
    private WebAddressBean WebAddress;

    public String getAttentionWechatUrl() {
        return AttentionWechatUrl;
    }

    public String getConsoleDomain() {
        return ConsoleDomain;
    }

    public String getConsoleDomainTest() {
        return ConsoleDomainTest;
    }

    public String getConsoleDomainTestNew() {
        return ConsoleDomainTestNew;
    }

    public String getDomesticConsoleDomainNew() {
        return DomesticConsoleDomainNew;
    }

    public String getDomesticDomain() {
        return DomesticDomain;
    }

    public String getDomesticDomainTest() {
        return DomesticDomainTest;
    }

    public String getDomesticGODomain() {
        return DomesticGODomain;
    }

    public String getForeignConsoleDomainNew() {
        return ForeignConsoleDomainNew;
    }

    public String getForeignDomain() {
        return ForeignDomain;
    }

    public String getForeignDomainTest() {
        return ForeignDomainTest;
    }

    public String getForeignGODomain() {
        return ForeignGODomain;
    }

    /**
     * Returns null until setWebAddress runs, so a chained call such as getWebAddress().getFAQUrl()
     * throws NullPointerException on a fresh instance.
     */
    public WebAddressBean getWebAddress() {
        return WebAddress;
    }

    /**
     * Stores the argument as given, including null or an empty string, and a second call replaces
     * the first value; every setter in both classes behaves the same way.
     */
    public void setAttentionWechatUrl(String AttentionWechatUrl) {
        this.AttentionWechatUrl = AttentionWechatUrl;
    }

    public void setConsoleDomain(String ConsoleDomain) {
        this.ConsoleDomain = ConsoleDomain;
    }

    public void setConsoleDomainTest(String ConsoleDomainTest) {
        this.ConsoleDomainTest = ConsoleDomainTest;
    }

    public void setConsoleDomainTestNew(String ConsoleDomainTestNew) {
        this.ConsoleDomainTestNew = ConsoleDomainTestNew;
    }

    public void setDomesticConsoleDomainNew(String DomesticConsoleDomainNew) {
        this.DomesticConsoleDomainNew = DomesticConsoleDomainNew;
    }

    public void setDomesticDomain(String DomesticDomain) {
        this.DomesticDomain = DomesticDomain;
    }

    public void setDomesticDomainTest(String DomesticDomainTest) {
        this.DomesticDomainTest = DomesticDomainTest;
    }

    public void setForeignConsoleDomainNew(String ForeignConsoleDomainNew) {
        this.ForeignConsoleDomainNew = ForeignConsoleDomainNew;
    }

    public void setForeignDomain(String ForeignDomain) {
        this.ForeignDomain = ForeignDomain;
    }

    public void setForeignDomainTest(String ForeignDomainTest) {
        this.ForeignDomainTest = ForeignDomainTest;
    }

    /**
     * Passing null detaches the nested bean, after which getWebAddress returns null again and
     * chained getters fail as on a fresh instance.
     */
    public void setWebAddress(WebAddressBean WebAddress) {
        this.WebAddress = WebAddress;
    }

    /**
     * Declared static, so it can be created and filled on its own with new
     * URLModel.WebAddressBean(), without an outer URLModel instance, and it holds no hidden
     * reference to one.
     */
    public static class WebAddressBean {
        private String AIPurchaseUrl;
        private String AboutUrl;
        private String BirdDetailInfoUrl;
        /**
         * This field, CloudPurchaseManagerUrl and VoiceAssistantService have getters but no
         * setters, so a bean built only through its setters reports all three as null.
         */
        private String CancelAutomaticRenewalsUrl;
        /**
         * Charge4GUrl, FirstCharge4GUrl, UserCharge4GUrl, ChargeHistory4GUrl and Query4GUrl are
         * separate values; nothing here derives one from another, so each must be set on its own.
         */
        private String Charge4GUrl;
        private String ChargeBlockAdUrl;
        private String ChargeHistory4GUrl;
        private String CloudPurchaseManagerUrl;
        private String CloudPurchaseUrl;
        private String CloudServiceAgreement;
        private String CloudServiceOrderSetails;
        private String ContactUsUrl;
        private String DevAlbumPackageBuy;
        private String DistributionNetworkTutorial;
        private String EventStatisticsUrl;
        private String FAQUrl;
        /**
         * Stored as a plain String like every field here; nothing checks that the text is a
         * well-formed address, so consumers that build a URI from it must handle parse failures.
         */
        private String FacebookLogin;
        private String FirstCharge4GUrl;
        private String IndividualCenterBirdSetMeal;
        private String IoTSuitUrl;
        private String MainIntelligentService;
        private String NVREventStatisticsUrl;
        private String No4GDeviceUrl;
        private String OnlineStoreUrl;
        private String OrderListUrl;
        private String PrivacyPolicyUrl;
        private String Query4GUrl;
        private String SMSPurchaseUrl;
        private String SettingBirdSetMeal;
        private String SettingIntelligentService;
        private String TwitterLogin;
        private String UserAIPurchaseUrl;
        private String UserAgreementUrl;
        private String UserCharge4GUrl;
        private String UserCloudPurchaseUrl;
        private String VoiceAssistantService;
        private String WhatIsCloudPlayback;

        /**
         * Under JavaBeans introspection, the name after get keeps its case when its first two
         * letters are capitals, so this getter names the property AIPurchaseUrl, whereas
         * getAboutUrl below yields aboutUrl. The same rule gives FAQUrl, NVREventStatisticsUrl and
         * SMSPurchaseUrl.
         */
        public String getAIPurchaseUrl() {
            return AIPurchaseUrl;
        }

        public String getAboutUrl() {
            return AboutUrl;
        }

        public String getBirdDetailInfoUrl() {
            return BirdDetailInfoUrl;
        }

        public String getCancelAutomaticRenewalsUrl() {
            return CancelAutomaticRenewalsUrl;
        }

        public String getCharge4GUrl() {
            return Charge4GUrl;
        }

        public String getChargeBlockAdUrl() {
            return ChargeBlockAdUrl;
        }

        public String getChargeHistory4GUrl() {
            return ChargeHistory4GUrl;
        }

        public String getCloudPurchaseManagerUrl() {
            return CloudPurchaseManagerUrl;
        }

        public String getCloudPurchaseUrl() {
            return CloudPurchaseUrl;
        }

        public String getCloudServiceAgreement() {
            return CloudServiceAgreement;
        }

        public String getCloudServiceOrderSetails() {
            return CloudServiceOrderSetails;
        }

        public String getContactUsUrl() {
            return ContactUsUrl;
        }

        public String getDevAlbumPackageBuy() {
            return DevAlbumPackageBuy;
        }

        public String getDistributionNetworkTutorial() {
            return DistributionNetworkTutorial;
        }

        public String getEventStatisticsUrl() {
            return EventStatisticsUrl;
        }

        public String getFAQUrl() {
            return FAQUrl;
        }

        public String getFacebookLogin() {
            return FacebookLogin;
        }

        public String getFirstCharge4GUrl() {
            return FirstCharge4GUrl;
        }

        public String getIndividualCenterBirdSetMeal() {
            return IndividualCenterBirdSetMeal;
        }

        public String getIoTSuitUrl() {
            return IoTSuitUrl;
        }

        public String getMainIntelligentService() {
            return MainIntelligentService;
        }

        public String getNVREventStatisticsUrl() {
            return NVREventStatisticsUrl;
        }

        public String getNo4GDeviceUrl() {
            return No4GDeviceUrl;
        }

        public String getOnlineStoreUrl() {
            return OnlineStoreUrl;
        }

        public String getOrderListUrl() {
            return OrderListUrl;
        }

        public String getPrivacyPolicyUrl() {
            return PrivacyPolicyUrl;
        }

        public String getQuery4GUrl() {
            return Query4GUrl;
        }

        public String getSMSPurchaseUrl() {
            return SMSPurchaseUrl;
        }

        public String getSettingBirdSetMeal() {
            return SettingBirdSetMeal;
        }

        public String getSettingIntelligentService() {
            return SettingIntelligentService;
        }

        public String getTwitterLogin() {
            return TwitterLogin;
        }

        public String getUserAIPurchaseUrl() {
            return UserAIPurchaseUrl;
        }

        public String getUserAgreementUrl() {
            return UserAgreementUrl;
        }

        public String getUserCharge4GUrl() {
            return UserCharge4GUrl;
        }

        public String getUserCloudPurchaseUrl() {
            return UserCloudPurchaseUrl;
        }

        public String getVoiceAssistantService() {
            return VoiceAssistantService;
        }

        public String getWhatIsCloudPlayback() {
            return WhatIsCloudPlayback;
        }

        /**
         * Setters appear in the same order as the getters, minus the three fields that have none,
         * so a missing pair is easiest to spot by comparing the two lists side by side.
         */
        public void setAIPurchaseUrl(String AIPurchaseUrl) {
            this.AIPurchaseUrl = AIPurchaseUrl;
        }

        public void setAboutUrl(String AboutUrl) {
            this.AboutUrl = AboutUrl;
        }

        public void setBirdDetailInfoUrl(String BirdDetailInfoUrl) {
            this.BirdDetailInfoUrl = BirdDetailInfoUrl;
        }

        public void setCharge4GUrl(String Charge4GUrl) {
            this.Charge4GUrl = Charge4GUrl;
        }

        public void setChargeBlockAdUrl(String ChargeBlockAdUrl) {
            this.ChargeBlockAdUrl = ChargeBlockAdUrl;
        }

        public void setChargeHistory4GUrl(String ChargeHistory4GUrl) {
            this.ChargeHistory4GUrl = ChargeHistory4GUrl;
        }

        public void setCloudPurchaseUrl(String CloudPurchaseUrl) {
            this.CloudPurchaseUrl = CloudPurchaseUrl;
        }

        public void setCloudServiceAgreement(String CloudServiceAgreement) {
            this.CloudServiceAgreement = CloudServiceAgreement;
        }

        public void setCloudServiceOrderSetails(String CloudServiceOrderSetails) {
            this.CloudServiceOrderSetails = CloudServiceOrderSetails;
        }

        public void setContactUsUrl(String ContactUsUrl) {
            this.ContactUsUrl = ContactUsUrl;
        }

        public void setDevAlbumPackageBuy(String DevAlbumPackageBuy) {
            this.DevAlbumPackageBuy = DevAlbumPackageBuy;
        }

        public void setDistributionNetworkTutorial(String DistributionNetworkTutorial) {
            this.DistributionNetworkTutorial = DistributionNetworkTutorial;
        }

        public void setEventStatisticsUrl(String EventStatisticsUrl) {
            this.EventStatisticsUrl = EventStatisticsUrl;
        }

        public void setFAQUrl(String FAQUrl) {
            this.FAQUrl = FAQUrl;
        }

        public void setFacebookLogin(String FacebookLogin) {
            this.FacebookLogin = FacebookLogin;
        }

        public void setFirstCharge4GUrl(String FirstCharge4GUrl) {
            this.FirstCharge4GUrl = FirstCharge4GUrl;
        }

        public void setIndividualCenterBirdSetMeal(String IndividualCenterBirdSetMeal) {
            this.IndividualCenterBirdSetMeal = IndividualCenterBirdSetMeal;
        }

        public void setIoTSuitUrl(String IoTSuitUrl) {
            this.IoTSuitUrl = IoTSuitUrl;
        }

        public void setMainIntelligentService(String MainIntelligentService) {
            this.MainIntelligentService = MainIntelligentService;
        }

        public void setNVREventStatisticsUrl(String NVREventStatisticsUrl) {
            this.NVREventStatisticsUrl = NVREventStatisticsUrl;
        }

        public void setNo4GDeviceUrl(String No4GDeviceUrl) {
            this.No4GDeviceUrl = No4GDeviceUrl;
        }

        public void setOnlineStoreUrl(String OnlineStoreUrl) {
            this.OnlineStoreUrl = OnlineStoreUrl;
        }

        public void setOrderListUrl(String OrderListUrl) {
            this.OrderListUrl = OrderListUrl;
        }

        public void setPrivacyPolicyUrl(String PrivacyPolicyUrl) {
            this.PrivacyPolicyUrl = PrivacyPolicyUrl;
        }

        public void setQuery4GUrl(String Query4GUrl) {
            this.Query4GUrl = Query4GUrl;
        }

        public void setSMSPurchaseUrl(String SMSPurchaseUrl) {
            this.SMSPurchaseUrl = SMSPurchaseUrl;
        }

        public void setSettingBirdSetMeal(String SettingBirdSetMeal) {
            this.SettingBirdSetMeal = SettingBirdSetMeal;
        }

        public void setSettingIntelligentService(String SettingIntelligentService) {
            this.SettingIntelligentService = SettingIntelligentService;
        }

        public void setTwitterLogin(String TwitterLogin) {
            this.TwitterLogin = TwitterLogin;
        }

        public void setUserAIPurchaseUrl(String UserAIPurchaseUrl) {
            this.UserAIPurchaseUrl = UserAIPurchaseUrl;
        }

        public void setUserAgreementUrl(String UserAgreementUrl) {
            this.UserAgreementUrl = UserAgreementUrl;
        }

        public void setUserCharge4GUrl(String UserCharge4GUrl) {
            this.UserCharge4GUrl = UserCharge4GUrl;
        }

        public void setUserCloudPurchaseUrl(String UserCloudPurchaseUrl) {
            this.UserCloudPurchaseUrl = UserCloudPurchaseUrl;
        }

        /**
         * Last setter of the bean. Neither class overrides equals, hashCode or toString, so two
         * beans holding identical links compare unequal and print as class name plus identity
         * hash.
         */
        public void setWhatIsCloudPlayback(String WhatIsCloudPlayback) {
            this.WhatIsCloudPlayback = WhatIsCloudPlayback;
        }
    }
}
