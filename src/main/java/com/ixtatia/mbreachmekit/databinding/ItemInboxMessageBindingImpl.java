/*
 * Binds an InboxMessageItem to one inbox row. It sets the title, content, sender, time and
 * attachment-count texts, fills the attachment list, shows or hides the list, the count and the
 * vRead marker, and picks text colours by read state; a click on the view in slot 1 calls
 * item.onSelect(). The item is registered at observable slot 0 and each of its eight observable
 * members at slots 1 to 8. onFieldChange turns a whole-object change of any of them into one bit
 * of mDirtyFlags. executeBindings takes and clears those bits and reloads a member only when its
 * own bit, the item bit 0x1 or the invalidation bit 0x200 is set. It then writes only the views
 * tied to that member. Bits above 0x200 are set only in executeBindings' local copy to record
 * which side of a condition was taken.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbreachmekit.BR;
import com.ixtatia.mbreachmekit.R;

public class ItemInboxMessageBindingImpl extends ItemInboxMessageBinding implements com.ixtatia.mbreachmekit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines have no expressions, so they are found by id and placed in slots 9 and
        // 10, after the tagged views in slots 0 to 8.
        sViewsWithIds.put(R.id.g_start, 9);
        sViewsWithIds.put(R.id.g_end, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemInboxMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 is the root ConstraintLayout, 1 the clickable view, 2 to 8 the tagged
        // row views, and 9 and 10 the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInboxMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots: the item plus its eight members. gEnd comes from slot 10 and gStart
        // from slot 9, matching the ids put in sViewsWithIds.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[6]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[5]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[7]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[8]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the click target. It is a different view from vRead, which sits in slot
        // 2.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.rvAttachments.setTag(null);
        this.tvAttachmentsCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvSender.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.vRead.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbreachmekit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just 0x200. Every group mask below (0x203, 0x205, 0x209,
                // 0x211, 0x221, 0x241, 0x281, 0x301) contains 0x200, so the next pass reloads
                // everything; only this bit installs the click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ixtatia.mbreachmekit.presentation.messageoverview.InboxMessageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.ixtatia.mbreachmekit.presentation.messageoverview.InboxMessageItem Item) {
        // Moves slot 0 to the new item. Member slots 1 to 8 are re-registered when executeBindings
        // next runs.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in every group mask, so a new item reloads all eight members on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's slot must match the index given to updateRegistration for that member in
        // executeBindings; a mismatch would cast an observable to the wrong type.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.ixtatia.mbreachmekit.presentation.messageoverview.InboxMessageItem) object, fieldId);
            case 1 :
                return onChangeItemAttachmentsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemSender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemAttachments((androidx.databinding.ObservableArrayList<com.ixtatia.mbreachmekit.presentation.messageoverview.AttachmentItem>) object, fieldId);
            case 6 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemExtraAttachmentsSize((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeItemContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.ixtatia.mbreachmekit.presentation.messageoverview.InboxMessageItem Item, int fieldId) {
        // As in every handler below, only BR._all marks a bit. Other property ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAttachmentsCount(androidx.databinding.ObservableField<java.lang.String> ItemAttachmentsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 reaches only the group masked by 0x203, which is the attachment-count
                    // text and not its visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSender(androidx.databinding.ObservableField<java.lang.String> ItemSender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRead(androidx.databinding.ObservableBoolean ItemRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 drives the 0x209 group: the content, title and time colours and the
                    // vRead visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime(androidx.databinding.ObservableField<java.lang.String> ItemTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAttachments(androidx.databinding.ObservableArrayList<com.ixtatia.mbreachmekit.presentation.messageoverview.AttachmentItem> ItemAttachments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 drives the 0x221 group: the visibility of the attachment list and its
                    // items.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExtraAttachmentsSize(androidx.databinding.ObservableInt ItemExtraAttachmentsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x80 drives only the count view's visibility (0x281); the count text follows
                    // 0x2.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContent(androidx.databinding.ObservableField<java.lang.String> ItemContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContentGet = null;
        int itemReadVisibility = 0;
        java.lang.String itemSenderGet = null;
        int itemReadTimeColor = 0;
        int itemReadTextColor = 0;
        java.lang.String itemAttachmentsCountGet = null;
        java.lang.String itemTitleGet = null;
        com.ixtatia.mbreachmekit.presentation.messageoverview.InboxMessageItem item = mItem;
        java.lang.String itemTimeGet = null;
        boolean itemAttachmentsNotNullAndItemAttachmentsSizeInt0 = false;
        boolean itemExtraAttachmentsNotNullAndItemExtraAttachmentsSizeInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        boolean itemReadGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemSender = null;
        androidx.databinding.ObservableField<java.lang.String> itemContent = null;
        androidx.databinding.ObservableBoolean itemRead = null;
        androidx.databinding.ObservableField<java.lang.String> itemAttachmentsCount = null;
        androidx.databinding.ObservableArrayList<com.ixtatia.mbreachmekit.presentation.messageoverview.AttachmentItem> itemAttachments = null;
        int itemAttachmentsSize = 0;
        androidx.databinding.ObservableInt itemExtraAttachmentsSize = null;
        androidx.databinding.ObservableField<java.lang.String> itemTime = null;
        int itemExtraAttachmentsSizeInt0 = 0;

        // 0x3ff is bits 0 to 9, which are all the bits that mDirtyFlags can hold. This skips every
        // member read only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x203 is attachmentsCount (0x2), the item (0x1) and invalidation (0x200). Each
                // later group uses the same pattern with its own member bit.
                if ((dirtyFlags & 0x203L) != 0) {

                        if (item != null) {
                            // read item.attachmentsCount
                            itemAttachmentsCount = item.getAttachmentsCount();
                        }
                        // Registering at slot 1 on each pass follows the item's current field. If
                        // there is no item, null is registered and the old field is no longer
                        // observed.
                        updateRegistration(1, itemAttachmentsCount);


                        if (itemAttachmentsCount != null) {
                            // read item.attachmentsCount.get()
                            itemAttachmentsCountGet = itemAttachmentsCount.get();
                        }
                }
                if ((dirtyFlags & 0x205L) != 0) {

                        if (item != null) {
                            // read item.sender
                            itemSender = item.getSender();
                        }
                        updateRegistration(2, itemSender);


                        if (itemSender != null) {
                            // read item.sender.get()
                            itemSenderGet = itemSender.get();
                        }
                }
                // Example: when read is true, content and title get textColorSecondary, time gets
                // textColorPrimary, and vRead gets 8 (View.GONE). When read is false, the colours
                // swap and vRead gets 0 (View.VISIBLE).
                if ((dirtyFlags & 0x209L) != 0) {

                        if (item != null) {
                            // read item.read
                            itemRead = item.getRead();
                        }
                        updateRegistration(3, itemRead);


                        // With no item or no read field, itemReadGet stays false, so the row gets
                        // the unread styling and vRead is shown.
                        if (itemRead != null) {
                            // read item.read.get()
                            itemReadGet = itemRead.get();
                        }
                if((dirtyFlags & 0x209L) != 0) {
                    if(itemReadGet) {
                            // Branch bits are set only in the local dirtyFlags; mDirtyFlags is not
                            // changed.
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                    }
                }

                    // read item.read.get()?@android:attr/textColorSecondary:@android:attr/textColorPrimary
                    itemReadTextColor = ((itemReadGet) ? (android.R.attr.textColorSecondary) : (android.R.attr.textColorPrimary));
                    // read item.read.get()?@android:attr/textColorPrimary:@android:attr/textColorSecondary
                    itemReadTimeColor = ((itemReadGet) ? (android.R.attr.textColorPrimary) : (android.R.attr.textColorSecondary));
                    // read item.read.get()?8:0
                    itemReadVisibility = ((itemReadGet) ? (8) : (0));
                }
                if ((dirtyFlags & 0x211L) != 0) {

                        if (item != null) {
                            // read item.time
                            itemTime = item.getTime();
                        }
                        updateRegistration(4, itemTime);


                        if (itemTime != null) {
                            // read item.time.get()
                            itemTimeGet = itemTime.get();
                        }
                }
                if ((dirtyFlags & 0x221L) != 0) {

                        if (item != null) {
                            // read item.attachments
                            itemAttachments = item.getAttachments();
                        }
                        updateRegistration(5, itemAttachments);


                        // A null list leaves itemAttachmentsSize at 0, so the list is hidden. For
                        // example, three attachments give 3 > 0, and the list is made VISIBLE.
                        if (itemAttachments != null) {
                            // read item.attachments.size()
                            itemAttachmentsSize = itemAttachments.size();
                        }


                        // read (item.attachments.size()) > (0)
                        itemAttachmentsNotNullAndItemAttachmentsSizeInt0 = (itemAttachmentsSize) > (0);
                    if((dirtyFlags & 0x221L) != 0) {
                        if(itemAttachmentsNotNullAndItemAttachmentsSizeInt0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                if ((dirtyFlags & 0x241L) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                        }
                        updateRegistration(6, itemTitle);


                        if (itemTitle != null) {
                            // read item.title.get()
                            itemTitleGet = itemTitle.get();
                        }
                }
                if ((dirtyFlags & 0x281L) != 0) {

                        if (item != null) {
                            // read item.extraAttachmentsSize
                            itemExtraAttachmentsSize = item.getExtraAttachmentsSize();
                        }
                        updateRegistration(7, itemExtraAttachmentsSize);


                        // A missing extraAttachmentsSize leaves the value 0, which hides the count
                        // view. For example, 2 gives 2 > 0, and the count is made VISIBLE.
                        if (itemExtraAttachmentsSize != null) {
                            // read item.extraAttachmentsSize.get()
                            itemExtraAttachmentsSizeInt0 = itemExtraAttachmentsSize.get();
                        }


                        // read (item.extraAttachmentsSize.get()) > (0)
                        itemExtraAttachmentsNotNullAndItemExtraAttachmentsSizeInt0 = (itemExtraAttachmentsSizeInt0) > (0);
                    if((dirtyFlags & 0x281L) != 0) {
                        if(itemExtraAttachmentsNotNullAndItemExtraAttachmentsSizeInt0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x301L) != 0) {

                        if (item != null) {
                            // read item.content
                            itemContent = item.getContent();
                        }
                        updateRegistration(8, itemContent);


                        // A null content field or value gives null content text.
                        if (itemContent != null) {
                            // read item.content.get()
                            itemContentGet = itemContent.get();
                        }
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The listener is set only on invalidation. It reads mItem when clicked, so a new item
            // needs no new listener.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Visibility and items share the 0x221 mask. An empty or null list is still handed to
            // setItems while the view is GONE.
            this.rvAttachments.setVisibility(((itemAttachmentsNotNullAndItemAttachmentsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.rvAttachments, itemAttachments);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // The count text follows attachmentsCount and not extraAttachmentsSize. A change to
            // one of these leaves the view's visibility or text, whichever belongs to the other,
            // as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttachmentsCount, itemAttachmentsCountGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.tvAttachmentsCount.setVisibility(((itemExtraAttachmentsNotNullAndItemExtraAttachmentsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContentGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The ints passed here are android.R.attr attribute ids chosen by read state, not
            // colour values.
            com.ixtatia.mbreachmekit.utils.bindings.TextViewBindingsKt.setStyledTextColor(this.tvContent, itemReadTextColor);
            com.ixtatia.mbreachmekit.utils.bindings.TextViewBindingsKt.setStyledTextColor(this.tvTime, itemReadTimeColor);
            com.ixtatia.mbreachmekit.utils.bindings.TextViewBindingsKt.setStyledTextColor(this.tvTitle, itemReadTextColor);
            // 8 hides the unread marker for read messages and 0 shows it for unread ones.
            this.vRead.setVisibility(itemReadVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSender, itemSenderGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTimeGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitleGet);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.ixtatia.mbreachmekit.presentation.messageoverview.InboxMessageItem item = mItem;
        // item != null
        boolean itemOnSelectJavaLangObjectNull = false;



        // mItem is read once into a local, so the check and the onSelect call use the same item. A
        // click while no item is set does nothing.
        itemOnSelectJavaLangObjectNull = (item) != (null);
        if (itemOnSelectJavaLangObjectNull) {




            item.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.attachmentsCount
        flag 2 (0x4L): item.sender
        flag 3 (0x8L): item.read
        flag 4 (0x10L): item.time
        flag 5 (0x20L): item.attachments
        flag 6 (0x40L): item.title
        flag 7 (0x80L): item.extraAttachmentsSize
        flag 8 (0x100L): item.content
        flag 9 (0x200L): null
        flag 10 (0x400L): (item.attachments.size()) > (0) is false
        flag 11 (0x800L): (item.attachments.size()) > (0) is true
        flag 12 (0x1000L): (item.extraAttachmentsSize.get()) > (0) is false
        flag 13 (0x2000L): (item.extraAttachmentsSize.get()) > (0) is true
        flags 14, 16, 18 (0x4000L, 0x10000L, 0x40000L): item.read.get() is false
        flags 15, 17, 19 (0x8000L, 0x20000L, 0x80000L): item.read.get() is true
    flag mapping end*/
}
