// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser
import java.io.IOException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Parses the response into T (its full generic type) with the request's converter. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toAwait(): Await<T> = toAwait(SmartParser.wrap(typeOf<T>().javaType))

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = execute { parser.onParse(it) }
}

/** Runs the call on Dispatchers.IO; cancelling the coroutine cancels the call. */
internal suspend fun <T> CallFactory.execute(block: suspend (Response) -> T): T = withContext(Dispatchers.IO) {
    // Each await builds a call and runs it blocking on Dispatchers.IO, while RxHttp enqueues it on
    // OkHttp's dispatcher and resumes the coroutine from its callback.
    val call = newCall()
    val watcher = launch(start = CoroutineStart.UNDISPATCHED) {
        try { awaitCancellation() } finally { call.cancel() }
    }
    try {
        call.execute().use { block(it) }
    } catch (e: IOException) {
        ensureActive() // a call cancelled with its coroutine ends as a cancellation, not an error
        throw e
    } finally {
        watcher.cancel()
    }
}

/** The value, or null after handing the error to onCatch. Cancellation of the caller is not swallowed. */
suspend fun <T> Await<T>.tryAwait(onCatch: ((Throwable) -> Unit)? = null): T? = try {
    await()
} catch (e: Throwable) {
    currentCoroutineContext().ensureActive()
    onCatch?.invoke(e)
    null
}

fun <T> Await<T>.onErrorReturn(map: (Throwable) -> T): Await<T> = newAwait {
    try {
        await()
    } catch (e: Throwable) {
        currentCoroutineContext().ensureActive()
        map(e)
    }
}

fun <T> Await<T>.async(scope: CoroutineScope): Deferred<T> = scope.async { await() }

/** A new Await whose block gets this one both as receiver and as parameter: `{ await() }` or `{ a -> a.await() }`. */
fun <T, R> Await<T>.newAwait(block: suspend Await<T>.(Await<T>) -> R): Await<R> = object : Await<R> {
    override suspend fun await(): R = this@newAwait.block(this@newAwait)
}

/** An Await over any suspend block. */
fun <R> newAwait(block: suspend () -> R): Await<R> = object : Await<R> {
    override suspend fun await(): R = block()
}
