/*
 * Forwards a toolbar button click to a Listener together with the int sourceId fixed at construction, so one
 * Listener can serve many views and tell them apart by that id.
 */
package com.ixtatia.mbappfamily.generated.callback;

public final class OnButtonClickedListener implements com.ixtatia.mbuikit.widgets.toolbar.MBToolbar.OnButtonClickedListener {
    final Listener mListener;
    final int mSourceId;
    public OnButtonClickedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onButtonClicked() {
        mListener._internalCallbackOnButtonClicked(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnButtonClicked(int sourceId );
    }
}
