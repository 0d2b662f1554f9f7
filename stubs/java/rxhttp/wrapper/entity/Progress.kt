// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp.wrapper.entity

/** progress: 0..100; totalSize: bytes of the whole body. */
class Progress(val progress: Int, val totalSize: Long)
