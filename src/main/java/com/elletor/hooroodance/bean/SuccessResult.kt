/*
 * Wraps a single serializable boolean outcome.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

/**
 * Input lacking result fails to decode, since it has no default.
 */
@Serializable
data class SuccessResult(val result:Boolean)
