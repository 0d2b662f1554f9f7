/*
 * Converts between strings and byte arrays for binary digits, hex, escaped unicode and
 * charset-encoded text, and also formats MAC strings and parses numbers with a fallback default.
 * binary2Bytes splits text with splitLength and splitArray, then parses each group with toByte.
 * toByteArraryByByte first calls subStringByByte, which trims partly cut multibyte characters.
 */
package com.elletor.watch.ext

import com.elletor.watch.bean.ChartSetData
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * 二进制字符串转 byte 字节数组
 * 按 8 位一组拆分，长度不足 4 位或 8 位的组在末尾补 0
 */
fun String.binary2Bytes(): ByteArray {
    // The string is split into 8-char groups from the left, and only the last group can be
    // shorter. For example, "10110" stays one group, is padded to "10110000" and parses to 176,
    // stored as -80. A group under 4 chars is padded to 4 instead, so "101" becomes "1010", which
    // is 10.
    var binaryArr = this.splitLength(8)
    val bytes = ByteArray(binaryArr.size)
    bytes.indices.forEach{
        var str = binaryArr[it]?:"00000000"
        if(str.length<4){//补足长度
           repeat(4-str.length){
               str += 0
           }
        }
        else{
            if (str.length<8&&str.length!=4){//补足长度
                repeat(8-str.length){
                    str += 0
                }
            }
        }
        bytes[it] = str.toByte()
    }
    return bytes
}

/**
 * Parses in base 2 only when the length is 4 or 8; an empty string or any other length gives 0.
 */
fun String.toByte(): Byte {
    if (isEmpty()) {
        return 0.toByte()
    }
    if (length == 4 || length == 8){
      return   this.toInt(2).toByte()
    } else {
        return 0.toByte()
    }
}

/**
 * The group count rounds up: a string of length 10 with groups of 8 gives 2 groups, and the second
 * is 2 chars long.
 */
fun String.splitLength(length:Int): List<String> {
    val  groupCount =  this.length/length
    return splitArray(length, (if(this.length % length==0) groupCount else groupCount+1))
}

fun String.splitArray(length:Int, size:Int) :List<String>{
    val  arr = mutableListOf<String>()
    repeat(size){
        // The last group is clipped to the string length, so it may be shorter than length.
        arr.add(this.substring(it*length, minOf(length* (it+1), this.length)))
    }
    return arr
}

fun String.binaryToInt():Int{
    return  this.toInt(2)
}
/**
 * Null input, or any parse failure caught by runCatching, leaves defaultValue as the result.
 */
fun String?.toIntDefault(defaultValue:Int= 0):Int{
    var result = defaultValue
    runCatching {
        if (this!=null){
            result = this.toInt()
        }
    }
    return result
}
fun String?.toFloatDefault(defaultValue:Float= 0f):Float{
    var result = defaultValue
    runCatching {
        if (this!=null){
            result = this.toFloat()
        }
    }
    return result
}


fun String.hexToByte():Byte{return this.toInt(16).toByte()}

/**
 * Without spaces, the string is read as consecutive pairs and an odd last char is dropped. Null is
 * returned only in that case, when fewer than 2 chars leave no pairs.
 */
fun String.hexToBytes(haveSpace:Boolean=true):ByteArray?{
    var arr :Array<String> = arrayOf()
    if (haveSpace){
        arr = this.split(" ").toTypedArray()
    }
    else{
        arr = this.splitArray(2, this.length/2).toTypedArray()
    }
    if (arr.isNotEmpty()){
        return ByteArray(arr.size) {
            arr[it].hexToByte()
        }
    }
    return null
}

/**
 * Zeros are added on the left up to a multiple of 8, so "111111111" becomes 16 digits and gives
 * the bytes 1 and -1.
 */
fun String.binaryToBytes(): ByteArray {
    var paddedString = this
    val remainder = paddedString.length % 8
    if (remainder > 0) {
        val paddingNeeded = (8 - remainder)
        // 在前面补 0
        repeat(paddingNeeded) {
            paddedString = "0" + paddedString
        }
    }
    val byteArray = ByteArray(paddedString.length / 8)
    for (i in 0 until byteArray.size) {
        val byteStr = paddedString.substring(i * 8, (i + 1) * 8)
        // 使用 String.format 方法来填充前导零
        val paddedByteStr = if (byteStr.length < 8) {
            String.format("%8s", byteStr).replace(" ", "0")
        } else {
            byteStr
        }
        byteArray[i] = (paddedByteStr.toInt(2) and 0xFF).toByte()
    }
    return byteArray
}

fun String.unicodeDecode(): String {
    return  this.split("\\u").map {
        if (!it.isBlank()){
            decode(it)
        }else null
    }.filterNotNull().toCharArray().let { String(it) }
}
private fun decode(unicode: String): Char { return unicode.toInt(16).toChar() }
fun String.unicodeEncode(): ByteArray {
    return  this
        .toCharArray()
        .map { it.code.toByteBig(2) }
        .appendToBytes()

}


/**
    需要按字节去切分，保证不乱码
 */

fun String.toBytesLength(maxLength:Int=0):ByteArray{
    return this.toByteArray().toBytesLength(maxLength)
}

/**
 * Counts the trailing bytes with the high bit set within the first maxByte bytes, then drops i %
 * charset.value of them. For example, with value 3, a three-character CJK string in UTF-8 is 9
 * such bytes; maxByte 4 gives i = 4 and a remainder of 1, so 3 bytes decode to the first
 * character.
 */
fun String?.subStringByByte(charset: ChartSetData = UF8(), maxByte:Int):String{
    if (this.isNullOrBlank()){return ""}
    val cSet: Charset = charset(charset.name)
    val bytes = this.toByteArray(cSet)
    if (bytes.size<maxByte){
        return  this
    }
    //计算被截断的字符
    var i = 0
    //如果当前字符为负值 则 说明这个是多字节 字符
    for (c in maxByte-1 downTo 0) {
        if (bytes[c] < 0) {
            i++
        } else {
            break
        }
    }
    // i % 3 == 0 这里略简单的判断，全是中文汉字且编码是3个字节，且完整吧要截断的话 则字节 数组能被3整除 那么 maybebuy = 0
    // 至于不是 全是汉字的话，判断截取的字节 数 不能整除 那么 他要比你实际显示的短 i % 3 == a   <3 的值
    val maybeBuy: Int= i % charset.value
    val str =if (maybeBuy == 0) {
        // ok，完美截断 charset.value字节 编码
        String(bytes, 0, maxByte, StandardCharsets.UTF_8)
    } else {
        // 发现截掉字能被charset.value的 余数处理  对编码的值进行截断
        String(bytes, 0, maxByte - maybeBuy, StandardCharsets.UTF_8)
    }
    return str
}


fun String?.toByteArraryByByte(charset: ChartSetData = UF8(),  maxByte:Int):ByteArray{
    val str = this.subStringByByte(charset,maxByte)
    val cSet: Charset = charset(charset.name)
    return str.toByteArray(cSet)
}

fun String?.binaryToByte():Byte{
    if (isNullOrEmpty()) {
        return 0.toByte()
    }
    if (this.length == 4 || this.length == 8){
        return  this.toInt(2).toByte()
    } else {
        return 0.toByte()
    }
}

/**
 * The first 12 chars become six upper-case pairs joined by colons, so "a1b2c3d4e5f6" gives
 * "A1:B2:C3:D4:E5:F6". Shorter or blank input gives an empty string.
 */
fun String?.toMac():String{
    return  if (!this.isNullOrBlank() && this.length>=12){
        val builder = StringBuilder()
        repeat(6){
            builder.append(this.subSequence(2*it,2*(it+1)))
            if (it!=5){ builder.append(":") }
        }
        builder.toString().uppercase(Locale.getDefault())
    } else ""
}
/**
 * When the value is not null or blank, it is cast to R without a type check.
 */
inline fun <C : CharSequence?, R : CharSequence> C.ifNullOrBlank(defaultValue: () -> R): R = if (this.isNullOrBlank()) defaultValue() else this as R
