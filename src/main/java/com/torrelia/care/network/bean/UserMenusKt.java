package com.torrelia.care.network.bean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

@Metadata(mv = {1, 9, 0}, k = 2, xi = 48, d1 = {"\u0000\b\n\u0000\n\u0002\u0018\u0002\n\u0000\u001a\u0006\u0010\u0000\u001a\u00020\u0001\u00a8\u0006\u0002"}, d2 = {"getHookUserMenus", "Lcom/torrelia/care/network/bean/UserMenusResp;", "app_foreignRelease"})
public final class UserMenusKt {
    @NotNull
    public static final UserMenusResp getHookUserMenus() {
        List topTab = new ArrayList();
        topTab.add(new MenusTopTab("云存储", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", "", "https://www.baidu.com"));
        topTab.add(new MenusTopTab("短信报警", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", "", "https://www.baidu.com"));
        topTab.add(new MenusTopTab("流量充值", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", "", "https://www.baidu.com"));
        topTab.add(new MenusTopTab("语音助手", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", "", "https://www.baidu.com"));
        List moreTab = new ArrayList();
        moreTab.add(new MenusMoreTab("tab0", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", 1, "https://www.baidu.com"));
        moreTab.add(new MenusMoreTab("tab1", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", 0, "https://www.baidu.com"));
        moreTab.add(new MenusMoreTab("tab2", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", 0, "https://www.baidu.com"));
        moreTab.add(new MenusMoreTab("tab3", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", 1, "https://www.baidu.com"));
        moreTab.add(new MenusMoreTab("tab4", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", 0, "https://www.baidu.com"));
        moreTab.add(new MenusMoreTab("tab5", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", 0, "https://www.baidu.com"));
        moreTab.add(new MenusMoreTab("tab6", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", 0, "https://www.baidu.com"));
        moreTab.add(new MenusMoreTab("tab7", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", 0, "https://www.baidu.com"));
        moreTab.add(new MenusMoreTab("tab8", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", 0, "https://www.baidu.com"));
        moreTab.add(new MenusMoreTab("tab9", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", 0, "https://www.baidu.com"));
        moreTab.add(new MenusMoreTab("tab10", "https://img.zcool.cn/community/017ee55667ca8c6ac7259f6e83bc13.png@1280w_1l_2o_100sh.png", 0, "https://www.baidu.com"));
        return new UserMenusResp(0, new UserMenusData(topTab, moreTab));
    }
}
