/*
 * Lazily created thread-safe map from Int keys to OnHwRequestListener, kept sorted by key.
 */
package com.elletor.hooroodance.hw

import java.util.concurrent.ConcurrentSkipListMap

internal val HwHelperRequestCallbackMap by lazy { ConcurrentSkipListMap<Int,OnHwRequestListener>() }
