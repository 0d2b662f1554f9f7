/*
 * Carries two lists of HeadListBean, all heads and obtained heads, and can be both serialized and
 * passed through an Android Parcel. writeToParcel writes each list as a count followed by its
 * elements, allHead first. CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package com.elletor.hooroodance.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class HeadBean(
    val allHead: List<HeadListBean> = ArrayList(),
    val obtainedHead: List<HeadListBean> = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeadBean> = object : Parcelable.Creator<HeadBean> {
            override fun createFromParcel(source: Parcel): HeadBean {
                // This count tells the loop how many allHead elements to read before the second
                // count.
                val size1 = source.readInt()
                val all = ArrayList<HeadListBean>(size1)
                for (i in 0 until size1) {
                    // Each element is rebuilt by HeadListBean's own creator, so its reading must
                    // match HeadListBean.writeToParcel.
                    val headListBean = parcelableCreator<HeadListBean>().createFromParcel(source)
                    all.add(headListBean)
                }
                // For example, a parcel holding 2, a, b, 0 yields two allHead entries and an empty
                // obtainedHead.
                val size2 = source.readInt()
                val obtained = ArrayList<HeadListBean>(size2)
                for (i in 0 until size2) {
                    val headListBean = parcelableCreator<HeadListBean>().createFromParcel(source)
                    obtained.add(headListBean)
                }
                return HeadBean(all, obtained)
            }

            override fun newArray(size: Int): Array<HeadBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only 0, which the reader turns back into an empty list.
        allHead.apply {
            parcel.writeInt(size)
            for (i in this) {
                i.writeToParcel(parcel, flags)
            }
        }
        obtainedHead.apply {
            parcel.writeInt(size)
            for (i in this) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

}
