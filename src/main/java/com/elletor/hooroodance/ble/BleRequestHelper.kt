package com.elletor.hooroodance.ble

import com.elletor.watch.contants.BleCommandConstants
import com.elletor.watch.ext.concatAll
import com.elletor.watch.ext.toByteBig

/**
 * 请求
 */
object BleRequestHelper {


    /**
     * open 【开启/关闭】拓落仪
     */
    fun openOrCloseTuoluoyi(open: Boolean = true): ByteArray {
        // 开启发送 0x00，关闭发送 0x01
        val open = if(open){
            0x00.toByte()
        }else{
            0x01.toByte()
        }
        // Each request is the command byte, then the payload length, then the payload.
        return byteArrayOf(
            BleCommandConstants.CMD_SENSOR_SWITCH.toByte(),
            0x01, open
        )
    }


    /**
     * 请求震动
     */
    fun reqVibrate(): ByteArray {
        return byteArrayOf(
            BleCommandConstants.CMD_VIBRATE.toByte(),
            0x01, 0x01
        )
    }


    /**
     * 请求 ⾃动读取 执行⼼跳
     */
    fun getHeartRate(): ByteArray {
        return byteArrayOf(
            BleCommandConstants.CMD_HEART.toByte(),
            0x03, 0x01, 0x02, 0x03,
        )
    }


    /**
     *     获取 游戏开始/结束
     */
    fun getStartOrEndGame(startOrEnd: Int, time: Long, name: String): ByteArray {
        val nameBytes = name.toByteArray()


        // The length byte counts 1 state byte plus 8 time bytes plus the name bytes, so a 4-byte
        // name gives 13.
        val firstBytes = ByteUtil.concatAll(
            byteArrayOf(
                0x2C, (9 + nameBytes.size).toByte(), startOrEnd.toByte()
            ),
            time.toByteBig(8/*Longd类型的字节数*/), nameBytes
        )
        return firstBytes
    }

    /**
     *     获取    外部设备控制服务接口获取校准数据
     *
     *     cmd_num int   获取陀螺仪数据间隔(一秒为单位)
     *     speed_Threshold int     表示速度的节点，当速度大于此值时，默认为加速
     */
    fun dataCalibration(cmd_num: Int, speed_Threshold: Int): ByteArray {
        // Both values are cut to their low byte, so only 0 to 255 pass through unchanged.
        return byteArrayOf(
            BleCommandConstants.CMD_SENSOR_PARAMETER.toByte(),
            0x02, cmd_num.toByte(), speed_Threshold.toByte()
        )
    }

    /**
     *   以游戏为单位准备
     */
    fun gameReady(type :Int): ByteArray {



        /*

			1F 游戏模式：
			1 单人拓落 模式
			2 双人拓落
			3 拓落轻松模式
			4 拓落高难挑战
			5 多人拓落 模式
			6 多人拓洛，轻松模式
			7 多人拓洛，挑战模式
			8 单人随心舞 模式；
			9 多人随心舞 模式；
			10 单人舞蹈 模式；

         */
        val mode = when(type){
            // Types 1 to 6 map to modes 5 to 10, and any other type falls back to mode 5.
            1->5// 单人拓落 模式 五音
            2-> 6 //双人拓落 轻松
            3-> 7 //拓落轻松模式 轻松
            4-> 8 //拓落高难挑战 挑战
            5-> 9 //多人拓落 模式  挑战
            6-> 10 //多人拓洛，轻松模式  轻松
            else->{5}//单人舞蹈 模式；挑战

        }
        return byteArrayOf(
            BleCommandConstants.CMD_GAME_READY.toByte(),
            0x01, mode.toByte()
        )
    }

}
