/*
 * Packs a byte array for a Bluetooth write and hands it out through getMsg until null signals that
 * nothing remains. For a Langtong device, a 20-byte length header goes before the data and the
 * data comes back in fixed 20-byte chunks. Otherwise the whole payload comes back from one call.
 * The listener and success flag are only stored here for callers.
 */
package com.evlevio.smarthome.viewer.bean;

import com.evlevio.smarthome.viewer.api.addDevice.bluetooth.OnBleWriteListener;

import java.nio.ByteBuffer;
import java.util.Arrays;

import app.util.LogUtil;

/**
 * 蓝牙发送数据
 *
 */
public class BleWriteDate {
    private ByteBuffer buffer = null;
    private OnBleWriteListener listener = null;
    private boolean isWriteSuccess = false;
    private boolean mIsLangtong = false;//是否是朗通设备

    public BleWriteDate(byte[] b, OnBleWriteListener listener, boolean isLangtong) {
        mIsLangtong = isLangtong;
        LogUtil.INSTANCE.debug("BleWriteDate", "isLangtong:" + isLangtong + ",message:" + Arrays.toString(b));
        //如果是朗通设备的话，就先发送长度，然后发送数据
        if (isLangtong) {
            // Example: a 30-byte message plus the 20-byte header makes 50 bytes, which getMsg
            // returns as three 20-byte chunks and then null.
            byte[] sendWifiMsgSize = getMsgSize(b.length);
            LogUtil.INSTANCE.debug("BleWriteDate", "sendWifiMsgSize:" + sendWifiMsgSize);
            if (sendWifiMsgSize != null) {
                buffer = ByteBuffer.allocate(sendWifiMsgSize.length + b.length);
                buffer.put(sendWifiMsgSize);
                buffer.put(b);
                buffer.flip();
            } else {
                // An empty message gets no header, so the buffer stays empty and the first getMsg
                // call returns null.
                buffer = ByteBuffer.allocate(0);
            }
        } else { //不是朗通设备的话，就把数据全部放到buffer中
            buffer = ByteBuffer.allocate(b.length);
            buffer.put(b);
            buffer.flip();
        }
        LogUtil.INSTANCE.debug("BleWriteDate", "buffer:" + buffer);
        LogUtil.INSTANCE.debug("BleWriteDate", "limit:" + buffer.limit() + "//capacity:" + buffer.capacity());
        this.listener = listener;
    }

    public byte[] getMsg() {
        if (buffer != null && buffer.remaining() > 0) {
            if (mIsLangtong) {//是朗通的话，就一次一次的获取，然后进行发送
                LogUtil.INSTANCE.debug("BleWriteDate", "buffer.remaining():" + buffer.remaining());
                int size = Math.min(buffer.remaining(), 20);
                LogUtil.INSTANCE.debug("BleWriteDate", "size:" + size);
                // The chunk is always 20 bytes; when fewer remain the tail stays zero, so the last
                // chunk of the 30-byte example holds 10 data bytes and 10 zero bytes.
                byte[] tempBuf = new byte[20];
                buffer.get(tempBuf, 0, size);
                return tempBuf;
            } else {//不是朗通的话，就把数据发送完
                int msgSize = buffer.remaining();
                byte[] tempBuf = new byte[msgSize];
                buffer.get(tempBuf, 0, msgSize);
                return tempBuf;
            }
        } else {
            int bufferSize = buffer.remaining();
            LogUtil.INSTANCE.debug("BleWriteDate", "bufferSize:" + bufferSize);
            return null;
        }
    }

    /**
     * 获取数据内容的长度
     *
     * @param size 数据的长度
     */
    private byte[] getMsgSize(int size) {
        if (size <= 0) return null;
        // Byte 0 is 0x99, bytes 1 to 4 hold the length big-endian (300 gives 00 00 01 2C), and
        // bytes 5 to 19 stay zero.
        byte[] byteBuf = new byte[20];
        byteBuf[0] = (byte) 0x99;
        byteBuf[1] = (byte) ((size & 0xFF000000) >> 24 & 0xFF);
        byteBuf[2] = (byte) ((size & 0x00FF0000) >> 16 & 0xFF);
        byteBuf[3] = (byte) ((size & 0x0000FF00) >> 8 & 0xFF);
        byteBuf[4] = (byte) ((size & 0x000000FF) >> 0 & 0xFF);

        return byteBuf;
    }

    /**
     * Resets position to zero and limit to capacity without erasing the bytes, so a later getMsg
     * hands out the whole buffer again.
     */
    public void clear() {
        if (buffer != null) {
            buffer.clear();
        }
    }

    public OnBleWriteListener getListener() {
        return listener;
    }

    public boolean isWriteSuccess() {
        return isWriteSuccess;
    }

    public void setWriteSuccess(boolean writeSuccess) {
        isWriteSuccess = writeSuccess;
    }
}
