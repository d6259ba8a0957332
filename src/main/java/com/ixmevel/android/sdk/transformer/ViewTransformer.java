/*
 * Changes a view of one type right after it was inflated, from the attributes it was inflated with;
 * getViewType names the type it acts on.
 */
package com.ixmevel.android.sdk.transformer;

import android.util.AttributeSet;
import android.view.View;

interface ViewTransformer {

    Class<? extends View> getViewType();

    View transform(View view, AttributeSet attributeSet);
}
