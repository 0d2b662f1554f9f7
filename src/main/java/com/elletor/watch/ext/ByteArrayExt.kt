package com.elletor.watch.ext

import android.annotation.SuppressLint
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

//修改byte[]中某一位
fun ByteArray.replacePosi(posi: Int, value: Int): ByteArray {
    // Positions outside the array and values other than 0 or 1 leave it unchanged. The receiver
    // itself is modified and returned.
    if (posi < this.size * 8 && posi >= 0) {
        if (value == 0 || value == 1) {
            // Example: size 2, posi 10 gives byte index 2-1-1=0 and character index 8-2-1=5 in
            // that byte's binary string.
            val replaceItemPosi = this.size - 1 - posi / 8
            val replaceBitPosi = 8 - posi % 8 - 1
            val byte = this[replaceItemPosi].byteToBinary()
                .replaceRange(replaceBitPosi, replaceBitPosi + 1, value.toString())
            this[replaceItemPosi] = byte.toInt(2).toByte()
        }
    }
    return this
}

// 比如    0x00   转成  00000000
fun Byte.byteToBinary(): String {
    return byteArrayOf(this).byteToBinary()
}

// 比如    0x00   转成  00000000
fun ByteArray.byteToBinary(): String {
    // Signum 1 makes the bytes unsigned, so 0xFF gives 11111111. %8s pads with spaces that become
    // zeros but never truncates, so [0x01,0x00] gives the 9 characters 100000000.
    return String.format("%8s", BigInteger(1, this).toString(2))
        .replace(" ", "0")
}

//获取byte[]中某一位
fun ByteArray.rightPosi(posi: Int): Int {
    if (posi < this.size * 8 && posi >= 0) {
        val replaceItemPosi = this.size - 1 - posi / 8
        val replaceBitPosi = 8 - posi % 8 - 1
        // Same indexing as replacePosi: 0x05 at posi 2 reads index 5 of "00000101", giving 1.
        val bit = this[replaceItemPosi].byteToBinary()
            .substring(replaceBitPosi, replaceBitPosi + 1).toInt()
        return bit
    } else {
        // Out-of-range positions read as 0, the same as a clear bit.
        return 0
    }
}

// 二进制log，逗号分隔
fun ByteArray.bytesToBinaryLog(): String {
    val stringBuffer = StringBuffer()
    // A reused one-byte buffer gives each byte its own 8-digit string: [0x01,0xFF] gives
    // "00000001,11111111".
    val byteArray = ByteArray(1)
    this.forEachIndexed { i, v ->
        byteArray[0] = v
        if (i != 0) {
            stringBuffer.append(",")
        }
        stringBuffer.append(byteArray.byteToBinary())
    }
    return stringBuffer.toString()
}

// 转二进制字符串
fun ByteArray.bytesToBinary(): String {
    val stringBuffer = StringBuffer()
    // Same per-byte formatting without separators, so the result length is always 8 times the
    // size.
    val byteArray = ByteArray(1)
    this.forEachIndexed { _, v ->
        byteArray[0] = v
        stringBuffer.append(byteArray.byteToBinary())
    }
    return stringBuffer.toString()
}

//分包
fun ByteArray?.split(vararg itemPosi: Int): List<ByteArray> {
    val itemByte = mutableListOf<ByteArray>()
    // A null receiver gives an empty list. Lengths are taken in order from offset 0. Non-positive
    // lengths are skipped without moving the offset, and bytes past the sum are dropped. A length
    // running past the end makes System.arraycopy throw.
    this?.let { bytes ->
        var posi = 0
        itemPosi.forEach { itemLength ->
            if (itemLength > 0) {
                val itemBytes = ByteArray(itemLength)
                System.arraycopy(bytes, posi, itemBytes, 0, itemLength)
                posi += itemLength
                itemByte.add(itemBytes)
            }
        }
    }
    return itemByte
}

//分包
fun ByteArray.split(itemMaxLength: Int): List<ByteArray> {
    val itemPosi = mutableListOf<ByteArray>()
    try {
        val contentLength = size
        // Ceiling division: 10 bytes with max 4 gives 2+1=3 chunks.
        val length = contentLength / itemMaxLength + if (contentLength % itemMaxLength > 0) 1 else 0
        var posi = 0
        for (i in 0 until length) {
            // Only the last chunk takes the remainder. An exact fit gives remainder 0, which is
            // replaced by the full max: 10 bytes give 4,4,2 and 8 bytes give 4,4.
            var itemLength = if (i == length - 1) {
                contentLength % itemMaxLength
            } else {
                itemMaxLength
            }
            if (itemLength == 0) {
                itemLength = itemMaxLength
            }
            if (itemLength > 0) {
                val itemBytes = ByteArray(itemLength)
                System.arraycopy(this, posi, itemBytes, 0, itemLength)
                posi += itemLength
                itemPosi.add(itemBytes)
            }
        }
    } catch (e: Throwable) {
        itemPosi.clear()
    }
    return itemPosi
}

// 数组转字符串 hex
fun ByteArray.toHex(isAddNone: Boolean = true): String {
    val stringBuilder = StringBuffer()
    for (i in this.indices) {
        if (i != 0 && isAddNone)// 第一个前面不加空格
            stringBuilder.append(" ")
        // Masking with 0xFF keeps the value unsigned, so -1 becomes ff; single digits get a
        // leading 0. [0x0A,0xFF] gives "0A FF".
        var hex = Integer.toHexString(this[i].toInt() and 0xFF)
        if (hex.length == 1) {
            hex = "0$hex"
        }
        stringBuilder.append(hex.uppercase(Locale.getDefault()))
    }
    return stringBuilder.toString()
}

// 逆序  低位数字在前
fun ByteArray.toIntSmall(): Int {
    var result = 0
    for (i in this.indices) {
        // Parsed as (byte and 0xFF) shl (8*i), so the first byte is lowest: [0x34,0x12] gives
        // 0x1234.
        result += this[i].toInt() and 0xFF shl 8 * i
    }
    return result
}

// 正序  高位数字在前
fun ByteArray.toIntBig(): Int {
    var result = 0
    for (i in this.indices) {
        // First byte is highest: [0x12,0x34] gives 0x1234, and an empty array gives 0.
        result += (this[i].toInt() and 0xFF) shl 8 * (this.size - 1 - i)
    }
    return result
}

// 正序  高位数字在前
fun ByteArray.toLongBig(): Long {
    //8字节时用ByteBuffer获取Long，否则逐字节累加，两种方式结果一样
    var result: Long
    // Eight bytes read as a signed Long; other sizes add unsigned bytes, e.g. [0x01,0x00,0x00]
    // gives 65536.
    if (this.size == 8) {
        val bb = ByteBuffer.wrap(this)
        bb.order(ByteOrder.BIG_ENDIAN) //或者LITTLE_ENDIAN
        result = bb.long
    } else {
        result = 0L
        for (i in this.indices) {
            result += ((this.get(i).toLong() and 0xFF).shl(8 * (this.size - 1 - i)))
        }
    }
    return result
}

/**
 * Low byte unsigned, high byte signed, so the little-endian 16-bit value is sign-extended:
 * [0xFE,0xFF] gives -254 or 254 = -2.
 */
fun ByteArray.twoBytes2SignInt() = ((this[0].toInt() and 0xFF) or (this[1].toInt() shl 8))

/**
 * First byte read as signed, so 0xFF gives -1.
 */
fun ByteArray.oneBytes2SignInt() = (this[0].toInt())

/**
 * Reads exactly the first four bytes, lowest first: [0x01,0,0,0] gives 1.
 */
fun ByteArray.bytes2IntLittle(): Int {
    // 支持小字节序
    return (this[0].toInt() and 0xFF
                    or (this[1].toInt() and 0xFF shl 8)
                    or (this[2].toInt() and 0xFF shl 16)
                    or (((this[3].toInt() and 0xFF shl 24)))
            )
}

/**
 * Empty arrays are skipped. The target must hold the combined length or arraycopy throws.
 */
fun Array<ByteArray>.sequCopy(target: ByteArray) {
    var position = 0
    this.forEach {
        if (it.isNotEmpty()) {
            System.arraycopy(it, 0, target, position, it.size)
            position += it.size
        }
    }
}

fun ByteArray.toBinaryString(): String {
    val builder = StringBuffer()
    this.forEach {
        // Each byte becomes 8 unsigned binary digits, the same output as bytesToBinary.
        val binaryString = it.toBinaryString()
        builder.append(binaryString)
    }
    return builder.toString()
}

fun Byte.toBinaryString(): String {
    // The 0xFF mask keeps negatives unsigned: -128 gives "10000000".
    return String.format(
        "%8s",
        (this.toInt() and 0xFF).toString(2)
    ).replace(" ", "0")//十进制转二进制
}

/**
 * Returns null for a null receiver or when parse throws anything.
 */
fun <T> ByteArray?.tryParse(parse: (ByteArray) -> (T)): T? {
    var t: T? = null
    if (null != this) {
        try {
            t = parse(this)
        } catch (_: Throwable) {
        }
    }
    return t
}


/**
 * 每两个字节互换位置
 */
fun ByteArray.pixelSmall(): ByteArray {
    // Odd sizes drop the last byte: [1,2,3] gives [2,1].
    val bytes = ByteArray(this.size / 2 * 2)
    val max = this.size / 2
    for (i in 0 until max) {
        bytes[i * 2] = this[i * 2 + 1]
        bytes[i * 2 + 1] = this[i * 2]
    }
    return bytes
}

@SuppressLint("DefaultLocale")
fun ByteArray.unicodeDecodeBig(): String {
    val stringBuffer = StringBuffer()
    val max = this.size / 2
    for (i in 0 until max) {
        val item = ByteArray(2)
        System.arraycopy(this, i * 2, item, 0, 2)
        val i1ToHexString = item.toIntBig().toHexString()
        when {
            i1ToHexString == "0" -> Unit
            i1ToHexString == "00" -> Unit
            else -> stringBuffer.append("\\u" + item.toIntBig().toHexString())
        }
    }
    return stringBuffer.toString().unicodeDecode()

}

@SuppressLint("DefaultLocale")
fun ByteArray.unicodeDecodeSmall(): String {
    val stringBuffer = StringBuffer()
    val max = this.size / 2
    for (i in 0 until max) {
        val item = ByteArray(2)
        System.arraycopy(this, i * 2, item, 0, 2)
        // Same as unicodeDecodeBig except each pair is read first-byte-low.
        val i1ToHexString = item.toIntSmall().toHexString()
        when {
            i1ToHexString == "0" -> Unit
            i1ToHexString == "00" -> Unit
            else -> stringBuffer.append("\\u${item.toIntSmall().toHexString()}")
        }
    }
    return stringBuffer.toString().unicodeDecode()

}

fun ByteArray.toBytesLength(maxLength: Int = 0): ByteArray {
    // maxLength of 0 or less returns the receiver itself, not a copy.
    if ((maxLength > 0)) {
        return if (maxLength <= size) {
            //取前maxLength位
            val result = ByteArray(maxLength)
            // Keeps the leading bytes: [1,2,3] with 2 gives [1,2].
            System.arraycopy(this, 0, result, 0, maxLength)
            result
        } else {
            //填充
            val result = ByteArray(maxLength)
            // Shorter input is right-aligned behind zeros: [1,2] with 4 gives [0,0,1,2].
            System.arraycopy(this, 0, result, maxLength - size, size)
            result
        }

    } else {
        return this
    }
}

/**
 * 合并
 * 注意：必须保证每个数组不为null
 */
fun ByteArray.concatAll(vararg rest: ByteArray): ByteArray {
    var totalLength: Int = this.size
    for (array in rest) {
        totalLength += array.size
    }
    // copyOf pads with zeros after the receiver. Each rest array then fills in at a running
    // offset, so [1] plus [2,3] and [4] gives [1,2,3,4].
    val result = this.copyOf(totalLength)
    var offset: Int = this.size
    for (array in rest) {
        System.arraycopy(array, 0, result, offset, array.size)
        offset += array.size
    }
    return result
}

fun ByteArray.concatAll(byteArray: ByteArray): ByteArray {
    // Two-array form of the same copy: [1,2] plus [3] gives [1,2,3].
    val result = this.copyOf(this.size + byteArray.size)
    System.arraycopy(byteArray, 0, result, this.size, byteArray.size)
    return result
}

/**
 * Builds a fresh array from the given bytes in order; no arguments gives an empty array.
 */
fun concatAll(vararg rest: Byte): ByteArray {
    val temp = ByteArray(rest.size)
    for (i in temp.indices) {
        temp[i] = rest[i]
    }
    return temp
}

// 4E00-9FFF 中日韩
// U+3400-U+4DBF　　 CJK统一表意符号扩充A    [ 3400..4DBF]
// U+20000-U+2A6DF   CJK统一表意符号扩充B    (131072..173791)
// U+2A700–U+2B73F   CJK统一表意符号扩充C    (173824..177983)
// U+2B740–U+2B81F   CJK统一表意符号扩充D    (177984..178207)
// U+2B820–U+2CEAF   CJK统一表意符号扩充E    (178208..183983)
// U+F900–U+FAFF     CJK兼容汉字             [63744..64255]
fun Char.isChinese() =
    (this in '\u4e00'..'\u9fff')

            || (this in '㐀'..'䶿')
            || (this.code in 131072..173791)  // (0x20000..0x2A6DF)
            || (this.code in 173824..177983)  // (0x2A700..0x2B73F)
            || (this.code in 177984..178207)  // (0x2B740..0x2B81F)
            || (this.code in 178208..183983)  // (0x2B820..0x2CEAF)
            || (this in '\uf900'..'\ufaff')
