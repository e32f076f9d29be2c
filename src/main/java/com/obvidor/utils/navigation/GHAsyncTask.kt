/*
 * Lets a subclass's saveDoInBackground throw: doInBackground keeps the throwable in error and
 * returns null. Callers check hasError or getErrorMessage once the work ends.
 */
package com.obvidor.utils.navigation

import android.os.AsyncTask

abstract class GHAsyncTask<A, B, C> : AsyncTask<A, B, C>() {
    private var error: Throwable? = null

    fun getError(): Throwable? {
        return error
    }

    /**
     * Runs [saveDoInBackground] in the background; a thrown error is stored and null is returned.
     */
    override fun doInBackground(vararg params: A): C? {
        return try {
            saveDoInBackground(*params)
        } catch (t: Throwable) {
            error = t
            null
        }

    }

    @Throws(Exception::class)
    protected abstract fun saveDoInBackground(vararg params: A): C

    fun hasError(): Boolean {
        return getError() != null
    }

    fun getErrorMessage(): String? {
        // Gives the literal "No Error" when nothing was caught; otherwise the stored message,
        // which may itself be null.
        return if (hasError()) error!!.message else "No Error"
    }
}
