/*
 * Forwards a closed keyboard to a Listener together with the int sourceId fixed at construction, so one
 * Listener can serve many views and tell them apart by that id.
 */
package com.ixtatia.mbappfamily.generated.callback;

public final class OnKeyboardClosedListener implements com.ixtatia.mbappfamily.utils.bindings.OnKeyboardClosedListener {
    final Listener mListener;
    final int mSourceId;
    public OnKeyboardClosedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onKeyboardClosed() {
        mListener._internalCallbackOnKeyboardClosed(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnKeyboardClosed(int sourceId );
    }
}
