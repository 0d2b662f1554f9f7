// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp.wrapper.annotation

/** Marks an app Param class; RxHttp gets a static factory of that name returning RxHttp + class name. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Param(val methodName: String)
