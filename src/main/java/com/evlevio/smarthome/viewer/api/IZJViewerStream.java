package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.AudioParamBean;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.constant.AVFlagEnum;
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

/**
 * 音视频流相关接口
 */
public interface IZJViewerStream {

    /*******************************************播放相关接口******************************************/

    /*
     * Open LiveStream
     *
     * @param did: 设备id
     * @param channelId: 通道id(IPC中忽略，默认为0; 视频门铃和NVR中为通道ID)
     * @param type: 码流类型, 0-高清，1-流畅(IPC双路码流); 0-辅码流，1-主码流(NVR)
     *
     * @return: 返回通道streamid
     */
    int openLiveStream(String did, int channelId, int type);

    /*
     * Open LiveStream Ex
     *
     * @param did: 设备id
     * @param channelId: 通道id(IPC中忽略，默认为0; 视频门铃和NVR中为通道ID)
     * @param type: 码流类型, 0-高清，1-流畅(IPC双路码流); 0-辅码流，1-主码流(NVR)
     *
     * @return: 返回通道streamid
     */
    int openLiveStreamEx(String did,  int channelId, int type);

    /*
     * Open LiveStream Ex
     *
     * @param did: 设备id
     * @param channelId: 通道id(IPC中忽略，默认为0; 视频门铃和NVR中为通道ID)
     * @param type: 码流类型, 0-高清，1-流畅(IPC双路码流); 0-辅码流，1-主码流(NVR)
     * @param param: 扩展参数
     *
     * @return: 返回通道streamid
     */
    int openLiveStreamEx(String did, int channelId, int type, int param);

    /*
     * 打开云存录像播放
     *
     * @param did:设备id
     * @param channelId:通道id
     * @param mRecordPath:录像文件名
     */
    int openCloudStream(String did, int channelId, String mRecordPath);
    /*
     * Open CloudStream
     *
     * @param did:设备id
     * @param mRecordPath:录像文件名
     */
    int openCloudStream(String did, String mRecordPath);
    /*
     * 打开本地录像播放
     *
     * @param localfile:本地录像文件(mp4)
     */
    int openLocalFileStream(String localfile);

    /*
     * 打开设备录像播放
     *
     * @param did:设备id
     * @param channelId:通道id
     * @param mRecordPath:录像文件名
     */
    int openRecordStream(String did, int channelId, String mRecordPath);

    /*
     * 打开设备录像播放
     *
     * @param did:设备id
     * @param mRecordPath:录像文件名
     */
    int openRecordStream(String did, String mRecordPath);

    /**
     * This method is used to Close Stream.
     *
     * @param strmid: streamid,下列接口返回值
     *                openLiveStream,openCloudStream,openLocalFileStream
     */
    void closeStream(int strmid);

    /**
     * This method is used to Close Stream.
     *
     * @param strmid: streamid,下列接口返回值
     *                openLiveStream,openCloudStream,openLocalFileStream
     * @param timeout 超时计数
     */
    void closeStream(int strmid, int timeout);

    /**
     * This method is used to Pause Stream
     *
     * @param strmid: streamid,下列接口返回值
     *                openLiveStream,openCloudStream,openLocalFileStream
     */
    void pauseStream(int strmid);

    /**
     * This method is used to Pause Stream
     *
     * @param streamId: streamid
     * @param flag: 0 丢弃I帧，1 表示保留I帧
     */
    void pauseStream(int streamId, AVFlagEnum flag);

    /**
     * This method is used to Resume Stream
     *
     * @param strmid: streamid,下列接口返回值
     *                openLiveStream,openCloudStream,openLocalFileStream
     */
    void resumeStream(int strmid);

    /**
     * This method is used to resume Stream
     *
     * @param streamId: streamid
     * @param flag 0 丢弃I帧，1 表示显示I帧
     */
    void resumeStream(int streamId, AVFlagEnum flag);

    /**
     * 跳转播放位置
     *
     * @param streamId: streamId
     * @param time:     跳转位置
     */
    void seekStream(int streamId, String time);

    /**
     * 获取数据流格式信息
     * 在调用openLiveStream或者openLocalFileStream或者openCloudStream之后, 可以调用GetStreamDesc来获取码流格式信息
     * @param streamId: streamId
     * @return 码流格式信息
     */
    StreamDescBean getStreamDesc(int streamId);

    /**
     * 获取数据流格式信息
     * 在调用openLiveStream或者openLocalFileStream或者openCloudStream之后, 可以调用GetStreamDesc来获取码流格式信息
     * @param streamId: streamId
     * @param channelIndex: (多路流时下标从0开始,如果是单路流则忽略,使用channelIndex=-1)
     * @return 码流格式信息
     */
    StreamDescBean getStreamDesc(int streamId, int channelIndex);

    /**
     * 获取数据流格式信息
     * 在调用openLiveStream或者openLocalFileStream或者openCloudStream之后, 可以调用GetStreamDesc来获取码流格式信息
     * @param streamId: streamId
     * @param channelIndex: 多路流时下标从0开始,如果是单路流则忽略,使用channelIndex=-1
     * @param direction: 只对录像有效, 0: 正放, 1: 倒放
     * @return 码流格式信息
     */
    StreamDescBean getStreamDesc(int streamId, int channelIndex, int direction);

    /**
     * 获取音频码流中的音频帧
     * 此接口和getVideoFrame组成一个完整的拉流流程，依此返回音频帧和视频帧。
     * streamId是openLiveStream、openCloudStream、openLocalFileStream的返回值
     * @param streamId: streamId
     * @param data: 音频数据
     * @param dwReserved: dwReserved[0]是存储的数据长度,dwReserved[1]是存储的本帧的编码类型
     * @return 0--当前没有可以读取的数据
     *         大于0--本次读取的数据长度
     *         -1: 表示码流stmid无效
     */
    int getAudioFrame(int streamId, byte[] data, int[] dwReserved);

    /**
     * 获取视频码流中的视频帧
     * streamId是openLiveStream、openCloudStream、openLocalFileStream的返回值
     *
     * @param streamId: streamId
     * @param data      视频数据
     * @param reserved  reserved[0]视频帧的长度
     *                  reserved[1]视频帧的时间戳
     *                  reserved[2]视频帧的类型I帧-1，P帧-0
     * @return 0--目前没有可以读取的数据
     * 大于0--本次读取的数据长度
     * -1: 表示码流streamId无效
     */
    int getVideoFrame(int streamId, byte[] data, int[] reserved);

    /**
     * 获取视频码流中的视频帧
     * streamId是openLiveStream、openCloudStream、openLocalFileStream的返回值
     *
     * @param streamId  streamId
     * @param subStream 多路流时下标从0开始,如果是单路流则忽略,使用subStream=-1
     * @param data      视频数据
     * @param reserved  reserved[0]视频帧的长度
     *                  reserved[1]视频帧的时间戳
     *                  reserved[2]视频帧的类型I帧-1，P帧-0
     * @return 0--目前没有可以读取的数据
     * 大于0--本次读取的数据长度
     * -1: 表示码流streamId无效
     */
    int getVideoFrame(int streamId, int subStream, byte[] data, int[] reserved);

    /**
     * This method is used to get audio decoded frame.
     * if no decoded pcm data in buffer, return 0
     *
     * @param streamId: streamId
     * @param pcmData:  音频数据
     * @return :0--暂无数据
     * 大于0--本次读取数据长度
     * -1: 表示码流streamId无效
     */
    int getAudioDecodedFrame(int streamId, short[] pcmData);

    /**
     * get decoded yuv frame, if no decoded data, return 0
     *
     * @param streamId:   streamId
     * @param first_data: out Y data
     * @param cd_data:    out U data
     * @param cr_data:    out V data
     * @param src_info:   out width & height, src_info[0]--width, src_info[1]--height
     * @param ref_t:      out reference timestamp
     * @return 0--暂无数据
     * -1--本次解码失败
     * 大于0--本次读取数据长度
     */
    int getVideoDecodedFrame(int streamId, byte[] first_data, byte[] cd_data, byte[] cr_data, int[] src_info, int[] ref_t);

    /**
     * get decoded yuv frame, if no decoded data, return 0
     *
     * @param streamId:   streamId
     * @param subStream:  多路流时下标从0开始,如果是单路流则忽略,使用subStream=-1
     * @param first_data: out Y data
     * @param cd_data:    out U data
     * @param cr_data:    out V data
     * @param src_info:   out width & height, src_info[0]--width, src_info[1]--height
     * @param ref_t:      out reference timestamp
     * @return 0--暂无数据
     * -1--本次解码失败
     * 大于0--本次读取数据长度
     */
    int getVideoDecodedFrame(int streamId, int subStream, byte[] first_data, byte[] cd_data, byte[] cr_data, int[] src_info, int[] ref_t);

    /**
     * get decoded and scaled yuv frame, if no decoded data, return 0
     *
     * @param streamId:   streamId
     * @param first_data: out Y data
     * @param cd_data:    out U data
     * @param cr_data:    out V data
     * @param src_info:   out width, height
     * @param scale:      stream decoded scale
     * @param ref_t       out reference timestamp
     * @return 0--暂无数据
     * 大于0--本次读取数据长度
     * -1--本次数据解码失败
     */
    int getVideoDecodedFrameEx(int streamId, byte[] first_data, byte[] cd_data, byte[] cr_data, int[] src_info, double scale, int[] ref_t);

    /**
     * get decoded and scaled yuv frame, if no decoded data, return 0
     *
     * @param streamId:   streamId
     * @param chno:       多路流时下标从0开始,如果是单路流则忽略,使用chno=-1
     * @param first_data: out Y data
     * @param cd_data:    out U data
     * @param cr_data:    out V data
     * @param src_info:   out width, height
     * @param scale:      stream decoded scale
     * @param ref_t       out reference timestamp
     * @return 0--暂无数据
     * 大于0--本次读取数据长度
     * -1--本次数据解码错误
     */
    int getVideoDecodedFrameEx(int streamId, int chno, byte[] first_data, byte[] cd_data, byte[] cr_data, int[] src_info, double scale, int[] ref_t);

    /**
     * 设置扣取播放的比例
     *
     * @param streamId: streamId
     * @param chno:    多路流时可以用于配置多路流的解码扣取比例；单路流时使用-1
     * @param scale:   扣取比例(数据范围为：0.0~1.0)：数值越小画质越不清晰，但占用资源越小
     * @return 执行结果
     */
    int setStreamPlayScale(int streamId, int chno, double scale);

    /**
     * 获取本地文件的第一帧
     *
     * @param filePath 本地文件路径
     * @param outFrame 输出帧数据
     * @param scale    缩放比例
     */
    void getLocalFileFirstFrame(String filePath, byte[] outFrame, int scale);

    /**
     * 获取本地文件参数
     *
     * @param filePath 本地文件路径
     * @return 本地文件参数
     */
    LocalFileParam getLocalFileParam(String filePath);

    /**
     * 将MJpeg编码的mp4文件转换为H264编码
     *
     * @param srcPath 源文件路径
     * @param dstPath 目标文件路径
     * @return 是否转换成功
     */
    boolean formatMp4MJpegToH264(String srcPath, String dstPath);

    /**
     * Seeks an open local-file stream. seekTime is an int here, while seekStream takes its
     * position as a String. Returns whether the seek succeeded.
     */
    boolean seekLocalFileStream(int streamId, int seekTime);

    /**
     * 开始录制MP4文件
     *
     * @param streamId 流ID
     * @param filePath 视频文件路径
     */
    void startRecordMP4(int streamId, String filePath);

    /**
     * Pairs with startRecordMP4 and must be given the same streamId that recording was started on.
     */
    void stopRecordMP4(int streamId);

    /**
     * 启动推流
     *
     * @param deviceId 设备ID
     * @param channel  通道号
     * @param subtream 多路流为0/1,单路流为-1
     * @return 执行结果
     */
    int startPushStream(String deviceId, int channel, int subtream);

    /**
     * 设置推流视频参数
     *
     * @param channel  通道号
     * @param subtream 多路流为0/1,单路流为-1
     * @param code     视频编码方式
     * @return 执行结果
     */
    int setPushVideoParam(int channel, int subtream, VideoEncTypeEnum code);

    /**
     * Takes a count and returns an int result code.
     */
    int setStreamCnt(int cnt);

    /**
     * 启动对讲服务
     *
     * @param deviceId did
     * @return 执行结果
     */
    int startPushAudioStream(String deviceId);

    /**
     * Stops the talkback audio push by stream id, whereas startPushAudioStream takes a device id
     * and returns an int result.
     */
    void stopPushAudioStream(int streamId);

    /**
     * Audio parameters for the talkback push, passed as one AudioParamBean. Returns nothing, so
     * there is no result code to check.
     */
    void setPushAudioParam(AudioParamBean audioParam);

    /**
     * Pushes one encoded video frame. length and framelen are passed separately from the buffer,
     * so only the stated portion of bitstream is meant to be read and the array may be larger.
     */
    int writePushVideoFrame(byte[] bitstream, int length, int framelen);

    /**
     * Sets the encoder type as an enum. Unlike setPushVideoParam, it has no channel or substream
     * argument.
     */
    void setVideoEncType(VideoEncTypeEnum videoEncType);

    /**
     * Pushes raw PCM as 16-bit short samples rather than bytes. length and channel are given
     * explicitly, so pcm may be longer than the data actually sent.
     */
    void writePushAudioFrame(short[] pcm, int length, int channel);

    /**
     * G.711 mu-law encoding writes one 8-bit code per 16-bit sample. If datain holds 16-bit PCM as
     * bytes, buffer needs at least half of datain's length; for example, 320 input bytes give 160
     * output bytes.
     */
    int encodeG711u(byte[] buffer, byte[] datain);

    /**
     * Same sizing as encodeG711u, but with A-law encoding. The two laws produce different codes
     * and cannot be mixed on one stream.
     */
    int encodeG711a(byte[] buffer, byte[] datain);

    /**
     * Both rates are given in the same unit. For example, going from srcRate 16000 to dstRate 8000
     * halves the number of audio samples per second. Returns an int result.
     */
    int resampleMp4File(String filePath, int srcRate, int dstRate);
}
