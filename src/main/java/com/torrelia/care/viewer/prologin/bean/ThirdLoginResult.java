package com.torrelia.care.viewer.prologin.bean;

/**
 * The third-party login result that the web page hands back as JSON (read with Gson): the account
 * type, the login status, the third party's uid and token, and the user's name and photo.
 */
public class ThirdLoginResult {

    private int type;
    private int status;
    private String thirdUid;
    private String thirdToken;
    private String displayName;
    private String photoURL;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getThirdUid() {
        return thirdUid;
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhotoURL() {
        return photoURL;
    }
}
