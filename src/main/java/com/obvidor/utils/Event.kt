package com.obvidor.utils

/*
Wraps a value handed out once through LiveData: contentIfNotHandled returns it the first time and
null after that.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
