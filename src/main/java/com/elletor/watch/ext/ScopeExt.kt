/*
 * Helpers build an AndroidScope or NetCoroutineScope, launch the suspend block in it on the given
 * dispatcher (Main by default), and return what launch returns. The Life variants also pass the
 * scope a lifecycle owner and an event, which defaults to ON_DESTROY. The plain variants set only
 * the dispatcher.
 */
package com.elletor.watch.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elletor.watch.scope.AndroidScope
import com.elletor.watch.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun scope(
    dispatcher: CoroutineDispatcher= Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    // Passing only the dispatcher by name leaves the constructor's owner and event at their
    // default values.
    val scope = AndroidScope(dispatcher = dispatcher)
    return scope.launch(block)
}


fun LifecycleOwner.scopeLife(
        lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
        dispatcher: CoroutineDispatcher= Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    val scope = AndroidScope(this, lifeEvent, dispatcher)
     return scope.launch(block)
}

fun Fragment.scopeLife(
        lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
        dispatcher: CoroutineDispatcher= Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    // This uses the fragment's view lifecycle owner, and Fragment throws if that is read while no
    // view exists, so call this only while the fragment's view is alive.
    val scope = AndroidScope(this.viewLifecycleOwner, lifeEvent, dispatcher)
    return scope.launch(block)
}
/////////////////////////Net///////////////////////////////////////////////////////////////////////////////////////////

fun scopeNet(
        dispatcher: CoroutineDispatcher= Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
    val scope = NetCoroutineScope(dispatcher = dispatcher)
    return scope.launch(block)
}


fun LifecycleOwner.scopeNetLife(
        lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
        dispatcher: CoroutineDispatcher= Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
    val scope = NetCoroutineScope(this, lifeEvent, dispatcher)
    return scope.launch(block)
}

fun Fragment.scopeNetLife(
        lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
        dispatcher: CoroutineDispatcher= Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
    // The same view-lifecycle rule as Fragment.scopeLife applies here.
    val scope =
        NetCoroutineScope(this.viewLifecycleOwner, lifeEvent, dispatcher)
    return scope.launch(block)
}
