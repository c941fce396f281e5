package com.torrelia.care.viewer.album

import app.util.LogUtil
import com.hm.bean.AlbumInfo
import java.util.Comparator

/**
 * 相册打开标志比较器
 * 
 * 用于比较两个相册的打开标志和索引，实现相册的排序逻辑。
 * 排序规则：
 * 1. openFlag不同时，由openFlag决定先后
 * 2. openFlag相同时，按索引值升序排列
 */
internal class AlbumOpenFlagComparator2 : Comparator<AlbumInfo> {
    
    /**
     * 比较两个相册信息
     * 
     * 比较逻辑：
     * 1. openFlag比较结果为0时，使用索引值比较结果（升序）
     * 2. openFlag比较结果为1时，返回-1，p0排在前面
     * 3. 其他情况返回1，p0排在后面
     * 
     * @param p0 待比较的第一个相册信息
     * @param p1 待比较的第二个相册信息
     * @return 比较结果，负数表示p0排在p1前面，正数表示p0排在p1后面，0表示相等
     */
    override fun compare(p0: AlbumInfo, p1: AlbumInfo): Int {
        // 比较索引值
        val indexCompare = Integer.compare(p0.index, p1.index)
        
        // 比较openFlag值
        val openFlagCompare = p0.openFlag.compareTo(p1.openFlag)
        
        // 记录比较日志
        LogUtil.debug("getDeviceAbility", "openFlagCompare:$openFlagCompare,p0:$p0,p1:$p1")
        // openFlag ordering is descending here: a larger openFlag sorts first. The debug log runs
        // on every comparison, so a sort of n albums logs about n log n lines.
        LogUtil.debug("getDeviceAbility", "openFlagCompare:$openFlagCompare,p0:$p0,p1:$p1")
        
        // 决定最终的比较结果：
        // 1. openFlag相等时使用索引值比较结果
        // 2. openFlag比较结果为1时p0排在前面
        // 3. 其他情况p0排在后面
        return when {
            // Only an exact result of 1 counts as "greater"; any other nonzero result, including
            // other positive values, falls to the else branch and sorts p0 after p1.
            openFlagCompare == 0 -> indexCompare  // 当openFlag相等时使用索引值比较
            // If compareTo ever returns a positive value other than 1, both orders return 1, which
            // breaks the Comparator contract.
            openFlagCompare == 1 -> -1           // p0的openFlag更大时排在前面
            else -> 1                            // 其他情况p0排在后面
        }
    }
}
