package com.elletor.watch.base.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * 页面初始化
 * 如果不需要ViewModel 不需要继承于本类,直接继承于AppCompatActivity
 */
abstract class BaseInitActivity : AppCompatActivity() {

    /**
     * 获取页面ID
     */
    abstract fun getLayoutId(): Int


}
