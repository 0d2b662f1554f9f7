/*
 * Header byte, maximum send size and command codes for messages exchanged with the watch. Some
 * codes are written in decimal and some in hex, yet every command code here is distinct (26 is
 * 0x1A, 40 is 0x28, 33 is 0x21). 0xAA and 0xF1 exceed 127, so a signed Java byte read from a
 * packet holds -86 or -15 and equals them only after masking with 0xFF.
 */
package com.elletor.watch.contants;

/**
 * @usage 命令数据默认头 & 命令
 */
public class BleCommandConstants {
    /**
     * 默认头命令
     */
    public static final int DEFAULT_HEAD_CMD = 0xAA;
    /**
     * 发送最大的字节数
     */
    public static final int MAX_MTU = 244;
    /**
     * 获取MAC
     */
    public static final int CMD_MAC = 0x0D;
    /**
     * 厂家信息
     */
    public static final int CMD_VERSION = 26;
    /**
     * 厂家信息
     */
    public static final int CMD_VERSION_NEW = 40;
    /**
     * 目标跑步距离与步数
     */
    public static final int CMD_TARGET = 33;
    /**
     * 电量
     */
    public static final int CMD_BATTERY = 0x0A;
    /**
     * 心率
     */
    public static final int CMD_HEART = 0x4B;
    /**
     * 运动统计
     */
    public static final int CMD_SPORT_STATISTICS = 0x2D;
    /**
     * 开启运动
     */
    public static final int CMD_START_SPORT = 0x2C;
    /**
     * 陀螺仪
     */
    public static final int CMD_SENSOR = 0xf1;
    /**
     * 遥控器按键
     */
    public static final int CMD_KEY_EVENT = 0x56;
    /**
     * 遥控器震动
     */
    public static final int CMD_VIBRATE = 0x5B;
    /**
     * 设置陀螺仪回调开-关
     */
    public static final int CMD_SENSOR_SWITCH = 0x51;
    /**
     * 设置陀螺仪回调参数
     */
    public static final int CMD_SENSOR_PARAMETER = 0x53;

    /**
     * 陀螺仪回调数据
     */
    public static final int CMD_SENSOR_NOTIFY_GAME_DATA = 0x55;


    ///设备主动断开连接
    public static final int CMD_NOTIFY_DISCONNECT=0x2E;
    /**
     * 准备好游戏
     */
    public static final int CMD_GAME_READY =0x61;
    /**
     * 陀螺仪回调数
     */
    public static final int CMD_SENSOR_NOTIFY_GAME_DATA_NEW = 0x58;
    /**
     * 校准
     */
    public static final int CMD_CAL=0x26;

    /**
     * At 126 this code still fits in a signed byte without wrapping.
     */
    public static final int CMD_PLAYING_BAT=0x7E;
}
