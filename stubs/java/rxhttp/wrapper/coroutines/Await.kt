// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
