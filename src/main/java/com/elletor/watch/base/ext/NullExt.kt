/*
 * Treats null, empty or blank text, and empty lists as empty; notNull is the negation.
 */
package com.elletor.watch.base.ext

/**
 * 扩展，判断是否为空,
 * 传入T 是为了能够判断List
 */
fun <T> T?.isNull(): Boolean {
    if (this != null) {
        if (this is CharSequence) {
            if (this.isEmpty() || this.isBlank()) {
                return true
            }
        } else if (this is List<*>) {
            // Only List is checked, so an empty Set or Map counts as not empty.
            return this.isEmpty()
        }
        return false
    }
    return true
}

/**
 * 扩展，判断不为空,
 * 传入T 是为了能够判断List
 */
fun <T> T?.notNull(): Boolean {
    return isNull().not()
}
