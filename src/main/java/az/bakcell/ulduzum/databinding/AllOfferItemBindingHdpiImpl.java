/*
 * Binds one offer row of the all_offer_item layout. Three setters store the item and two click
 * listeners, set a bit in mDirtyFlags and request a rebind. executeBindings then copies only the
 * dirty inputs into the views. The item fills the header, title, percents and description texts,
 * and its isGift and visibleHeader values pick which views are shown. Setters and the binding pass
 * share the dirty-flag bitmask and guard it with synchronized blocks.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class AllOfferItemBindingHdpiImpl extends AllOfferItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The tv_image id is mapped to slot 8, so mapBindings puts that view where the base
    // constructor expects it; slots 0 to 7 hold the tagged views kept in the mboundView fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_image, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final androidx.cardview.widget.CardView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  public AllOfferItemBindingHdpiImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 9-slot array with the bound views; there are
    // no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AllOfferItemBindingHdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // Associates this binding with the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first full binding pass; without it nothing would be scheduled until a setter
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flags with 0x8. Every mask tested in executeBindings
        // (0xa, 0x9, 0xc) includes 0x8, so the next pass rewrites all texts, visibilities and both
        // listeners.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the all-ones starting value that lasts until the
      // constructor's invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variableId is matched against the BR constants. An unknown id is ignored and reported by
    // returning false, while a value of the wrong type makes the cast throw ClassCastException.
    if (BR.headerClick == variableId) {
      setHeaderClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.item == variableId) {
      setItem((az.bakcell.ulduzum.m_discount.repository.AllOffer) variable);
    }
    else if (BR.itemClick == variableId) {
      setItemClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks bit 0x1 and notifies observers of the headerClick property before scheduling a rebind;
   * the view only gets the listener in executeBindings, through mask 0x9.
   */
  public void setHeaderClick(@Nullable android.view.View.OnClickListener HeaderClick) {
    this.mHeaderClick = HeaderClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerClick);
    super.requestRebind();
  }
  /**
   * Marks bit 0x2, which mask 0xa tests, so every text and visibility is recomputed from the new
   * item while both listeners are left alone.
   */
  public void setItem(@Nullable az.bakcell.ulduzum.m_discount.repository.AllOffer Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  /**
   * Marks bit 0x4, caught only by mask 0xc, so just the card's click listener is reassigned on the
   * next pass.
   */
  public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
    this.mItemClick = ItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.itemClick);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under one lock, so a setter on another thread either lands
    // before the read and is handled now, or lands after the clear and requests its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    java.lang.CharSequence itemPercents = null;
    boolean itemVisibleHeader = false;
    int itemIsGiftVISIBLEGONE = 0;
    java.lang.String itemHeaderTitle = null;
    boolean itemIsGift = false;
    java.lang.String itemDescription = null;
    // The fields are copied into locals once, so the whole pass works from values read at its
    // start.
    android.view.View.OnClickListener headerClick = mHeaderClick;
    int itemVisibleHeaderVISIBLE0GONE = 0;
    az.bakcell.ulduzum.m_discount.repository.AllOffer item = mItem;
    int itemGiftVisibilityGONE = 0;
    android.view.View.OnClickListener itemClick = mItemClick;

    // Example: after only setItem, dirtyFlags is 0x2. 0x2 & 0xa is 0x2, so the item is read and
    // the views updated, while 0x2 & 0x9 and 0x2 & 0xc are 0, so neither listener is touched.
    if ((dirtyFlags & 0xaL) != 0) {



        // With a null item every text stays null and both booleans stay false, so the header ends
        // up GONE, the percents text VISIBLE and the gift image GONE.
        if (item != null) {
          // read item.title
          itemTitle = item.title;
          // read item.percents
          itemPercents = item.getPercents();
          // read item.visibleHeader
          itemVisibleHeader = item.visibleHeader;
          // read item.headerTitle
          itemHeaderTitle = item.headerTitle;
          // read item.isGift()
          itemIsGift = item.isGift();
          // read item.description
          itemDescription = item.description;
        }
        if((dirtyFlags & 0xaL) != 0) {
          if(itemIsGift) {
              dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x100L;
          }
        }
        // read item.isGift() ? View.VISIBLE : View.GONE
        itemIsGiftVISIBLEGONE = (itemIsGift) ? (View.VISIBLE) : (View.GONE);
        if((dirtyFlags & 0xaL) != 0) {
          if(itemVisibleHeader) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }
        // read item.visibleHeader ? View.VISIBLE : View.GONE
        itemVisibleHeaderVISIBLE0GONE = (itemVisibleHeader) ? (View.VISIBLE) : (View.GONE);
        // read item.isGift() ? View.GONE : View.VISIBLE
        itemGiftVisibilityGONE = (itemIsGift) ? (View.GONE) : (View.VISIBLE);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // The header row is VISIBLE only when item.visibleHeader is true, and GONE otherwise.
      this.mboundView1.setVisibility(itemVisibleHeaderVISIBLE0GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemHeaderTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPercents);
      // The percents text and the gift image exclude each other: a gift item shows the image and
      // hides the percents, and any other item does the reverse.
      this.mboundView5.setVisibility(itemGiftVisibilityGONE);
      this.mboundView6.setVisibility(itemIsGiftVISIBLEGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDescription);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // The header row gets headerClick, so taps reach it only while the row is visible.
      this.mboundView1.setOnClickListener(headerClick);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The item click goes on the card view, mboundView3, not on the row root.
      this.mboundView3.setOnClickListener(itemClick);
    }
  }

  /**
   * Always false: this binding tracks no observable fields, so no field change needs a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flags: 0x1 headerClick, 0x2 item, 0x4 itemClick, 0x8 rebinds everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
