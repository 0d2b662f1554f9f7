// Stand-in for AndroidAutoSize's CancelAdapt marker (AndroidAutoSize library): AutoSize leaves such activities unadapted.
package me.jessyan.autosize.internal

interface CancelAdapt
