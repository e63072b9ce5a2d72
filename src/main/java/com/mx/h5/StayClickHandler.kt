/*
 * Callable as a function; reports a stay click to the track listener only if one is registered.
 */
package com.mx.h5

import com.mx.braratra.MXWebSDK

object StayClickHandler : () -> Unit {
    override fun invoke() = stayClick()

    fun stayClick() {
        MXWebSDK.mxTrackListener?.onStayClick()
    }
}
