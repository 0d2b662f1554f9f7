/*
 * Launches a block in a new AndroidScope and registers the scope as a ViewModel tag.
 */
package androidx.lifecycle

import com.elletor.watch.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun ViewModel.scopeLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): AndroidScope = AndroidScope(dispatcher = dispatcher).launch(block).let {
    // Keyed by the scope's own toString.
    setTagIfAbsent(it.toString(), it)
}
