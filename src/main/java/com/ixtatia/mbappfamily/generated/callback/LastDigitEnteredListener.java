/*
 * Forwards the entry of a PIN's last digit to a Listener together with the int sourceId fixed at construction, so one
 * Listener can serve many views and tell them apart by that id.
 */
package com.ixtatia.mbappfamily.generated.callback;

public final class LastDigitEnteredListener implements com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput.LastDigitEnteredListener {
    final Listener mListener;
    final int mSourceId;
    public LastDigitEnteredListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onEntered() {
        mListener._internalCallbackOnEntered(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnEntered(int sourceId );
    }
}
