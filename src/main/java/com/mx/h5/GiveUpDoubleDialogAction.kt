/*
 * Reports a give-up click on the double dialog to the tracking listener, when one is registered.
 */
package com.mx.h5

import com.mx.braratra.MXWebSDK

internal object GiveUpDoubleDialogAction : () -> Unit {
    override fun invoke() {
        giveUpDoubleDialog()
    }

    private fun giveUpDoubleDialog() {
        MXWebSDK.mxTrackListener?.onDoubleGiveUpClick()
    }
}
