/*
 * Re-resolves the string resources behind an AppCompat Toolbar's title and subtitle attributes
 * after inflation, then applies the resolved text to the toolbar. transform walks the inflation
 * AttributeSet. For each matching attribute whose raw value is a resource reference, it looks the
 * text up through the view's Resources and passes it to setTitleForView or setSubtitleForView.
 * Literal strings and non-Toolbar views are left exactly as inflated.
 */
package com.ixmevel.android.sdk.transformer;

import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

class SupportToolbarTransformer implements ViewTransformer {

    static final String LOG_TAG = "Phrase OTA";

    private static final String ATTRIBUTE_TITLE = "title";
    /**
     * Listed beside ATTRIBUTE_TITLE in the switch, so either attribute name leads to the same
     * title handling.
     */
    private static final String ATTRIBUTE_ANDROID_TITLE = "app:title";
    private static final String ATTRIBUTE_SUBTITLE = "subtitle";

    @Override
    public Class<? extends View> getViewType() {
        // transform uses this as its type guard, and only instances of this class are ever
        // modified.
        return Toolbar.class;
    }

    @Override
    public View transform(View view, AttributeSet attributeSet) {
        // A null view or a view of another type skips the loop and is returned as it came in.
        if (view != null && getViewType().isInstance(view)) {
            Resources res = view.getContext().getResources();

            for (int index = 0; index < attributeSet.getAttributeCount(); index++) {
                String attributeName = attributeSet.getAttributeName(index);

                switch (attributeName) {
                    case ATTRIBUTE_TITLE:
                    case ATTRIBUTE_ANDROID_TITLE:
                        String title = attributeSet.getAttributeValue(index);

                        // Only values starting with "@" are resource references. A literal title
                        // written directly in XML has no id to resolve again, so it is skipped.
                        if (title != null && title.startsWith("@")) {
                            try {
                                // getAttributeResourceValue returns the default 0 when the value
                                // holds no resource id. getText(0) then throws NotFoundException,
                                // which is caught below so inflation does not fail.
                                CharSequence constantTitle = res.getText(attributeSet.getAttributeResourceValue(index, 0));
                                setTitleForView(view, constantTitle);
                            } catch (Resources.NotFoundException e) {
                                // On a missing resource the toolbar keeps the title it was
                                // inflated with.
                                Log.w(LOG_TAG, "Resource missing for: " + title);
                            }
                        }

                        break;
                    case ATTRIBUTE_SUBTITLE:
                        String subtitle = attributeSet.getAttributeValue(index);

                        // Same reference test as the title branch: only "@" values are looked up
                        // again.
                        if (subtitle != null && subtitle.startsWith("@")) {
                            try {
                                CharSequence constantSubtitle = res.getText(attributeSet.getAttributeResourceValue(index, 0));
                                setSubtitleForView(view, constantSubtitle);
                            } catch (Resources.NotFoundException e) {
                                Log.w(LOG_TAG, "Resource missing for: " + subtitle);
                            }
                        }

                        break;
                }
            }
        }

        // Always the same instance, whether or not it was changed.
        return view;
    }

    /**
     * The unchecked cast is sound because transform calls this only after the isInstance check.
     */
    private void setTitleForView(View view, CharSequence title) {
        ((Toolbar)view).setTitle(title);
    }

    private void setSubtitleForView(View view, CharSequence subtitle) {
        ((Toolbar)view).setSubtitle(subtitle);
    }

}
