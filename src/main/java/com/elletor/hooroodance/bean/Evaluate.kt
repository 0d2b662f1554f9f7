package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

/**
 * An entry of Elist.evaluateList; nothing reads its fields, so unknown keys are skipped on decode.
 */
@Serializable
class Evaluate : java.io.Serializable
