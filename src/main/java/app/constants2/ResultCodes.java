/*
 * Lists integer result codes as public static final int compile-time constants, each named "code"
 * plus its value. They form a long 10xx run followed by 2021 and a run from 2073 to 2083. Being
 * constant expressions, they work as switch case labels and are inlined at compile time.
 */
package app.constants2;

/**
 * Only static constants are declared. The class has the default public constructor and holds no
 * instance state.
 */
public class ResultCodes {
    /**
     * IntentKeys.code1000 also equals 1000, so a switch that used both ResultCodes.code1000 and
     * IntentKeys.code1000 as case labels would fail to compile because of duplicate labels. Plain
     * equality checks cannot tell them apart either.
     */
    public static final int code1000 = 1000;
    /**
     * AppKeys.selectRequestCode also holds 1001, so any value equal to one equals the other.
     */
    public static final int code1001 = 1001;
    public static final int code1002 = 1002;
    public static final int code1003 = 1003;
    public static final int code1004 = 1004;
    public static final int code1005 = 1005;
    public static final int code1006 = 1006;
    public static final int code1007 = 1007;
    public static final int code1008 = 1008;
    public static final int code1009 = 1009;
    public static final int code1010 = 1010;
    public static final int code1011 = 1011;
    public static final int code1012 = 1012;
    public static final int code1013 = 1013;
    public static final int code1014 = 1014;
    public static final int code1015 = 1015;
    public static final int code1016 = 1016;
    public static final int code1017 = 1017;
    public static final int code1018 = 1018;
    public static final int code1019 = 1019;
    public static final int code1020 = 1020;
    public static final int code1021 = 1021;
    public static final int code1022 = 1022;
    public static final int code1023 = 1023;
    public static final int code1024 = 1024;
    public static final int code1025 = 1025;
    public static final int code1026 = 1026;
    public static final int code1027 = 1027;
    public static final int code1028 = 1028;
    public static final int code1029 = 1029;
    public static final int code1030 = 1030;
    public static final int code1031 = 1031;
    public static final int code1032 = 1032;
    public static final int code1033 = 1033;
    public static final int code1034 = 1034;
    public static final int code1035 = 1035;
    public static final int code1036 = 1036;
    public static final int code1037 = 1037;
    public static final int code1038 = 1038;
    public static final int code1039 = 1039;
    public static final int code1040 = 1040;
    public static final int code1041 = 1041;
    public static final int code1042 = 1042;
    public static final int code1043 = 1043;
    public static final int code1045 = 1045;
    public static final int code1046 = 1046;
    public static final int code1047 = 1047;
    public static final int code1048 = 1048;
    public static final int code1049 = 1049;
    public static final int code1050 = 1050;
    public static final int code1051 = 1051;
    public static final int code1052 = 1052;
    public static final int code1053 = 1053;
    public static final int code1054 = 1054;
    public static final int code1055 = 1055;
    public static final int code1056 = 1056;
    public static final int code1057 = 1057;
    public static final int code1058 = 1058;
    public static final int code1059 = 1059;
    public static final int code1060 = 1060;
    public static final int code1061 = 1061;
    public static final int code1062 = 1062;
    public static final int code1063 = 1063;
    public static final int code1064 = 1064;
    public static final int code1065 = 1065;
    public static final int code1066 = 1066;
    public static final int code1067 = 1067;
    public static final int code1068 = 1068;
    public static final int code1069 = 1069;
    public static final int code1070 = 1070;
    public static final int code1071 = 1071;
    public static final int code1072 = 1072;
    public static final int code1073 = 1073;

    /**
     * 2021 stands alone between the 10xx run and the 2073 run, so a range test such as code >=
     * 2073 && code <= 2083 does not include it.
     */
    public static final int code2021 = 2021;

    /**
     * The eleven constants from here hold the consecutive values 2073 to 2083, for example
     * code2078 is 2078.
     */
    public static final int code2073 = 2073;
    public static final int code2074 = 2074;
    public static final int code2075 = 2075;
    public static final int code2076 = 2076;
    public static final int code2077 = 2077;
    public static final int code2078 = 2078;
    public static final int code2079 = 2079;
    public static final int code2080 = 2080;
    public static final int code2081 = 2081;
    public static final int code2082 = 2082;
    public static final int code2083 = 2083;
}
