package com.evlevio.smarthome.viewer.constant;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;
import kotlin.Metadata;
import kotlin.jvm.JvmStatic;

@Metadata(
        mv = {1, 9, 0},
        k = 1,
        xi = 48,
        d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\bB\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u0010\u0010\u0006\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0004H\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T¢\u0006\u0002\n\u0000R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T¢\u0006\u0002\n\u0000¨\u0006\t"},
        d2 = {"Lcom/evlevio/smarthome/viewer/constant/EventSupporFenceType;", "", "()V", "HUMANOID_DETECTION", "", "MOTION_DETECTION", "getSupporFenceEventType", "type", "SupporFenceType", "app_CareRelease"}
)
public final class EventSupporFenceType {
    public static final int HUMANOID_DETECTION = 2;
    public static final int MOTION_DETECTION = 1;
    @NotNull
    public static final EventSupporFenceType INSTANCE = new EventSupporFenceType();

    private EventSupporFenceType() {
    }

    @JvmStatic
    public static final int getSupporFenceEventType(int type) {
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return -1;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @Metadata(
            mv = {1, 9, 0},
            k = 1,
            xi = 48,
            d1 = {"\u0000\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\u0000\b\u0087\u0002\u0018\u00002\u00020\u0001B\u0000¨\u0006\u0002"},
            d2 = {"Lcom/evlevio/smarthome/viewer/constant/EventSupporFenceType$SupporFenceType;", "", "app_CareRelease"}
    )
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface SupporFenceType {
    }
}
