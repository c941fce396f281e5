package com.torrelia.framwork.bean.cloud;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The result string an Alipay payment hands back, such as
 * {@code resultStatus={9000};memo={...};result={...}}: its status ("9000" is paid), memo and
 * result.
 */
public class PayResult {
    /** One key={value} item; a value ends at the brace that a ';' or the end follows. */
    private static final Pattern ITEM = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;|$)", Pattern.DOTALL);

    private String resultStatus;
    private String result;
    private String memo;

    public void parseResult(String rawResult) {
        resultStatus = null;
        result = null;
        memo = null;
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        Matcher m = ITEM.matcher(rawResult);
        while (m.find()) {
            String key = m.group(1);
            String value = m.group(2);
            if ("resultStatus".equals(key)) {
                resultStatus = value;
            } else if ("result".equals(key)) {
                result = value;
            } else if ("memo".equals(key)) {
                memo = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
