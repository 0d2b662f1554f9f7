/*
 * Inflates path_recyclerview into this frame at construction, attaching it at once, and exposes
 * the inner FlingRecyclerView through recyclerView, which reads the binding on each access.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elletor.hooroodance.databinding.PathRecyclerviewBinding
import android.view.LayoutInflater

/**
 * 路径列表的容器：内部是 path_recyclerview 的 FlingRecyclerView，布局管理器由使用方设置
 */
class PathRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBind = PathRecyclerviewBinding.inflate(LayoutInflater.from(context), this, true)

    val recyclerView: FlingRecyclerView get() = mBind.recyclerView
}
