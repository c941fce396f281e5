/*
 * Supplies three fixed lists of integer event type codes. Each call builds and returns a new
 * mutable `ArrayList`, so a caller can change its copy without affecting later calls. The lists
 * overlap: 701, 101, 201, 301 and 100001 appear in all three.
 */
package com.evlevio.smarthome.viewer.constant;

import java.util.ArrayList;

public class EventGroup {


    /**
     * 获取事件组
     * @return ArrayList<Integer>
     */
    public static ArrayList<Integer> getEventTypeList(){
        ArrayList<Integer> arrayList = new ArrayList<Integer>();
        arrayList.add(200002);
        arrayList.add(200003);
        arrayList.add(100000);
        arrayList.add(100021);
        arrayList.add(100010);
        arrayList.add(100011);
        arrayList.add(100001);
        arrayList.add(701);
        arrayList.add(101);
        arrayList.add(201);
        arrayList.add(301);
        arrayList.add(100002);
        arrayList.add(3400);
        arrayList.add(3401);
        arrayList.add(100020);
        arrayList.add(103701);
        arrayList.add(103700);
        return arrayList;
    }


    /**
     * 高优先级事件列表集合
     */
    public static ArrayList<Integer> getHighPriorityEventList(){
        // Codes 100100, 101500, 101600, 101201, 103401, 801 and 901 appear only in this list. It
        // shares 103700, but not 103701, with `getEventTypeList`.
        ArrayList<Integer> arrayList = new ArrayList<Integer>();
        arrayList.add(100100);
        arrayList.add(101500);
        arrayList.add(101600);
        arrayList.add(101201);
        arrayList.add(103401);
        arrayList.add(103700);
        arrayList.add(801);
        arrayList.add(901);
        arrayList.add(100001);
        arrayList.add(301);
        arrayList.add(201);
        arrayList.add(101);
        arrayList.add(701);
        return arrayList;
    }


    /**
     * 强提醒事件列表集合
     * @return
     */
    public static ArrayList<Integer> getStrongReminderEventList(){
    	 // Code 102 appears only in this list.
    	 ArrayList<Integer> arrayList = new ArrayList<Integer>();
    	 arrayList.add(100000);
		 arrayList.add(100010);
		 arrayList.add(100001);
		 arrayList.add(701);
		 arrayList.add(101);
		 arrayList.add(102);
		 arrayList.add(201);
		 arrayList.add(301);
		 arrayList.add(100002);
		 arrayList.add(3400);
		 arrayList.add(100020);
		 return arrayList;
    }

}
