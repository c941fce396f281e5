package calendar;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * 日期单交互监听接口
 */
public interface SelectionListener {
    /**
     * 单选日期
     */
    void onSingleSelect(@NonNull Date date);

    /**
     * 日期区间选择
     */
    void onDoubleSelect(@NonNull Date start, @NonNull Date end);
}
