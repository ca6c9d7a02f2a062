/*
 * Callback of getVersionCommonMethods, called on the main thread once the configuration has been
 * downloaded and stored.
 */
package com.ralvorio.redcolor.async

interface GetVersion {
    fun onResponse()
}
