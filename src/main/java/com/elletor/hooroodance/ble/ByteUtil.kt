/*
 * Joins byte arrays and trims incoming BLE packets down to a command byte plus its payload, with
 * parse relying on concatAll to rebuild the trimmed packet.
 */
package com.elletor.hooroodance.ble

import com.elletor.watch.contants.BleCommandConstants
import com.elletor.watch.ext.split
import com.elletor.watch.ext.toIntBig
import java.util.Arrays

object ByteUtil {
    /**
     * 拼接byteArray
     */
    fun concatAll(first: ByteArray, vararg rest: ByteArray): ByteArray {
        var totalLength = first!!.size
        for (i in 0..rest.size-1) {
            totalLength +=  rest[i]!!.size
        }

        // Copies first into a buffer already sized for every array, so the loop below only fills
        // the tail.
        var result = Arrays.copyOf(first!!, totalLength)
        var offset = first.size



        for (i in 0..rest.size-1) {
            var array = rest[i]
            System.arraycopy(array, 0, result!!, offset, array.size)
            offset += array.size
        }
        return result
    }

    /**
     * 解析
     * uuid 特征值
     * dataValue 设备传递过来的数据
     */
    fun parse(uuid:String, dataValue:ByteArray): ByteArray?{
        try {
            if(dataValue.isNotEmpty()) {

                var firstValue = dataValue
                // Only packets that start with the header byte and hold at least three bytes are
                // trimmed, with the command at index 1 and the length at index 2; all other
                // packets are returned unchanged.
                if (dataValue!![0] == BleCommandConstants.DEFAULT_HEAD_CMD.toByte() && dataValue!!.size >= 3) {//如果数据包含 ，AA 开头，说明 有 Command length 字段
                    var command = dataValue!![1]
                    var length = dataValue!![2]
                    val CommandLength = byteArrayOf(length).toIntBig()
                    if (CommandLength == 0) { // 如果指令长度为 0
                        // With a length of 0, only the command byte is returned.
                        firstValue = byteArrayOf(command)
                    }else{

                        var split = dataValue!!.split(*intArrayOf(1,1,1,CommandLength))
                        firstValue = concatAll(byteArrayOf(command), split[3])

                    }
                }


                return firstValue
            }
        }catch (e:Throwable){
            // Any thrown error is printed and falls through to null, the same result as empty
            // input.
            e.printStackTrace()
        }
        return null



    }
}
