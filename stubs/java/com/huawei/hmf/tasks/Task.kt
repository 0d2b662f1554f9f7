// Stand-in for the HMS hmf Task: an already finished task whose listeners run at once on the caller's thread.
package com.huawei.hmf.tasks

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null
    @Suppress("UNCHECKED_CAST")
    val result: T get() = value as T

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> = apply { if (isSuccessful) listener.onSuccess(result) }
    fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply { exception?.let(listener::onFailure) }

    companion object {
        @JvmStatic fun <T> ok(value: T?): Task<T> = Task(value, null)
        @JvmStatic fun <T> fail(e: Exception): Task<T> = Task(null, e)
    }
}
