/*
 * Resolves again the string resources referenced by a framework android.widget.Toolbar's title and
 * subtitle attributes, and writes the resolved text back onto the toolbar. transform scans every
 * attribute of the inflation AttributeSet. Title attributes (plain or android:title) and subtitle
 * attributes whose value begins with "@" are looked up through the view's Resources. The setters
 * act only on Lollipop and above, so on older platforms the view passes through untouched.
 */
package com.ixmevel.android.sdk.transformer;

import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Toolbar;

class ToolbarTransformer implements ViewTransformer {

    static final String LOG_TAG = "Phrase OTA";

    private static final String ATTRIBUTE_TITLE = "title";
    private static final String ATTRIBUTE_ANDROID_TITLE = "android:title";
    private static final String ATTRIBUTE_SUBTITLE = "subtitle";

    @Override
    public Class<? extends View> getViewType() {
        // Serves as the isInstance guard in transform, so only framework Toolbars are processed.
        return Toolbar.class;
    }

    @Override
    public View transform(View view, AttributeSet attributeSet) {
        // A null view or a view of another type is returned unchanged, and the AttributeSet is
        // never read for it.
        if (view != null && getViewType().isInstance(view)) {
            Resources res = view.getContext().getResources();

            for (int index = 0; index < attributeSet.getAttributeCount(); index++) {
                String attributeName = attributeSet.getAttributeName(index);

                switch (attributeName) {
                    case ATTRIBUTE_TITLE:
                    // The plain and android-prefixed title names share one branch, so both lead to
                    // setTitleForView.
                    case ATTRIBUTE_ANDROID_TITLE:
                        String title = attributeSet.getAttributeValue(index);

                        // A value without a leading "@" is literal text, and there is no resource
                        // id to resolve for it.
                        if (title != null && title.startsWith("@")) {
                            try {
                                // When the attribute is not a resource reference,
                                // getAttributeResourceValue falls back to 0. getText(0) then
                                // raises NotFoundException, which is only logged.
                                CharSequence constantTitle = res.getText(attributeSet.getAttributeResourceValue(index, 0));
                                setTitleForView(view, constantTitle);
                            } catch (Resources.NotFoundException e) {
                                Log.w(LOG_TAG, "Resource missing for: " + title);
                            }
                        }

                        break;
                    case ATTRIBUTE_SUBTITLE:
                        String subtitle = attributeSet.getAttributeValue(index);

                        if (subtitle != null && subtitle.startsWith("@")) {
                            try {
                                // The subtitle lookup mirrors the title one, with a failure caught
                                // the same way.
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

        // The caller always gets back the instance it passed in.
        return view;
    }

    private void setTitleForView(View view, CharSequence title) {
        // The framework Toolbar and its setTitle exist only from API 21. Below that this call does
        // nothing, even after a successful lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((Toolbar)view).setTitle(title);
        }
    }

    private void setSubtitleForView(View view, CharSequence subtitle) {
        // Same API 21 gate as setTitleForView, so subtitles are silently left alone on older
        // platforms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((Toolbar)view).setSubtitle(subtitle);
        }
    }

}
