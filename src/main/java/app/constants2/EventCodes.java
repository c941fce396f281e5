/*
 * Declares integer codes as public static final int fields initialised with literals. This makes
 * each one a compile-time constant that can be used as a switch case label and is inlined into the
 * classes that reference it.
 */
package app.constants2;

import androidx.annotation.Nullable;

public class EventCodes {

    /**
     * Each field name is "code" followed by its own value, so code8021 holds 8021 and a received
     * number maps to the field of that name. 9000 is declared before the 8xxx run.
     */
    public static final int code9000 = 9000;
    public static final int code8003 = 8003;
    public static final int code8005 = 8005;
    public static final int code8006 = 8006;
    public static final int code8007 = 8007;
    public static final int code8008 = 8008;
    public static final int code8009 = 8009;
    public static final int code8010 = 8010;
    public static final int code8011 = 8011;
    public static final int code8012 = 8012;
    public static final int code8013 = 8013;
    public static final int code8014 = 8014;
    public static final int code8015 = 8015;
    public static final int code8016 = 8016;
    public static final int code8017 = 8017;
    public static final int code8018 = 8018;
    public static final int code8019 = 8019;
    public static final int code8020 = 8020;
    public static final int code8021 = 8021;
    public static final int code8022 = 8022;
    public static final int code8023 = 8023;
    public static final int code8024 = 8024;
    public static final int code8025 = 8025;
    public static final int code8026 = 8026;
    public static final int code8027 = 8027;
    public static final int code8028 = 8028;
    public static final int code8029 = 8029;

    public static final int code8030 = 8030;
    public static final int code8031 = 8031;
    public static final int code8033 = 8033;
    public static final int code8034 = 8034;
    @Nullable
    public static final int code8035 = 8035;
    /**
     * These five hold 9100 through 9104 and sit apart from the 8xxx run above.
     */
    public static final int code9100 = 9100;
    public static final int code9101 = 9101;
    public static final int code9102 = 9102;
    public static final int code9103 = 9103;
    public static final int code9104 = 9104;
}
