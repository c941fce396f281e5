package com.evlevio.smarthome.viewer.constant;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(mv = {1, 9, 0}, k = 1, xi = 48, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006J\u000e\u0010\u0007\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\t"}, d2 = {"Lcom/evlevio/smarthome/viewer/constant/EnumUtils;", "", "()V", "chargePckTypeOfInt", "Lcom/evlevio/smarthome/viewer/constant/ChargePackageTypeEnum;", "value", "", "payModeOfInt", "Lcom/evlevio/smarthome/viewer/constant/PayModeTypeEnum;", "app_CareRelease"})
public final class EnumUtils {
    @NotNull
    public static final EnumUtils INSTANCE;

    @NotNull
    public final ChargePackageTypeEnum chargePckTypeOfInt(int value) {
        ChargePackageTypeEnum cpte;

        switch (value) {
            case 0:
                cpte = ChargePackageTypeEnum.UNKNOWN;
                break;
            case 1:
                cpte = ChargePackageTypeEnum.EVENT_CLOUD;
                break;
            case 2:
                cpte = ChargePackageTypeEnum.DAY_CLOUD;
                break;
            case 3:
                cpte = ChargePackageTypeEnum.BIRD_RECOGNITION;
                break;
            case 4:
                cpte = ChargePackageTypeEnum.SQUIRREL_RECOGNITION;
                break;
            case 5:
                cpte = ChargePackageTypeEnum.ZONE_ENTER;
                break;
            case 6:
                cpte = ChargePackageTypeEnum.ZONE_LEAVE;
                break;
            case 7:
                cpte = ChargePackageTypeEnum.STAY_REMINDER;
                break;
            case 8:
                cpte = ChargePackageTypeEnum.FLOW_STATISTICS;
                break;
            case 9:
                cpte = ChargePackageTypeEnum.FACE_DETECTION;
                break;
            case 10:
                cpte = ChargePackageTypeEnum.FACE_RECOGNITION;
                break;
            case 11:
                cpte = ChargePackageTypeEnum.GESTURE_CALL;
                break;
            case 12:
                cpte = ChargePackageTypeEnum.REGULAR_REMINDER;
                break;
            case 14:
                cpte = ChargePackageTypeEnum.SMS;
                break;
            case 22:
                cpte = ChargePackageTypeEnum.ALEXA;
                break;
            case 23:
                cpte = ChargePackageTypeEnum.GOOLE_HOME;
                break;
            case 25:
                cpte = ChargePackageTypeEnum.DELETE_AD;
                break;
            case 26:
                cpte = ChargePackageTypeEnum.DOOR;
                break;
            case 27:
                cpte = ChargePackageTypeEnum.ALBUM_NORMAL;
                break;
            case 28:
                cpte = ChargePackageTypeEnum.ALBUM_OLD_MAN;
                break;
            case 29:
                cpte = ChargePackageTypeEnum.ALBUM_KIDS;
                break;
            case 30:
                cpte = ChargePackageTypeEnum.ALBUM_PETS;
                break;
            default:
                cpte = ChargePackageTypeEnum.UNKNOWN;
                break;
        }
        return cpte;
    }

    @NotNull
    public final PayModeTypeEnum payModeOfInt(int value) {
        PayModeTypeEnum type;

        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 4) {
                            if (value != 5) {
                                if (value != 8) {
                                    if (value != 9) {
                                        if (value != 11) {
                                            if (value != 22) {
                                                if (value != 100) {
                                                    type = PayModeTypeEnum.UNKNOWN;
                                                } else {
                                                    type = PayModeTypeEnum.COUPON;
                                                }
                                            } else {
                                                type = PayModeTypeEnum.H5WEIXIN;
                                            }
                                        } else {
                                            type = PayModeTypeEnum.H5ALIPAY;
                                        }
                                    } else {
                                        type = PayModeTypeEnum.ZARINPAL;
                                    }
                                } else {
                                    type = PayModeTypeEnum.PAYSSION;
                                }
                            } else {
                                type = PayModeTypeEnum.IOSPAY;
                            }
                        } else {
                            type = PayModeTypeEnum.GOOGLE;
                        }
                    } else {
                        type = PayModeTypeEnum.PAYPAL;
                    }
                } else {
                    type = PayModeTypeEnum.WEIXIN;
                }
            } else {
                type = PayModeTypeEnum.ALIPAY;
            }
        } else {
            type = PayModeTypeEnum.UNKNOWN;
        }

        return type;
    }

    private EnumUtils() {
    }

    static {
        EnumUtils instance = new EnumUtils();
        INSTANCE = instance;
    }
}
