/*
 * Abstract generic class with no members that declares only the type parameter T.
 */
package com.elletor.watch.ext

abstract class MoshiTypeReference<T> {
}
