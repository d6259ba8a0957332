/*
 * Forwards a snapped position to a Listener together with the int sourceId fixed at construction, so one
 * Listener can serve many views and tell them apart by that id.
 */
package com.ixtatia.mbappfamily.generated.callback;

public final class OnSnapChangedListener implements com.ixtatia.mbappfamily.utils.OnSnapChangedListener {
    final Listener mListener;
    final int mSourceId;
    public OnSnapChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onSnapPositionChanged(int position) {
        mListener._internalCallbackOnSnapPositionChanged(mSourceId, position);
    }

    public interface Listener {
        void _internalCallbackOnSnapPositionChanged(int sourceId , int callbackArg_0);
    }
}
