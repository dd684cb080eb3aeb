package com.galmerex.architecture.base

// HTTP status codes treated as server-side errors.
object ServerErrorCodes {

    /**
     * Both ends are inclusive: 500 and 599 count, while 499 and 600 do not.
     */
    private val serverErrorRange: IntRange = IntRange(500, 599)

    val range: IntRange
        get() = serverErrorRange
}
