/*
 * Fills one offer row of the all_offer_item layout from an item and two click listeners. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * applies only the inputs whose bits are set. The item supplies the header, title, percents and
 * description texts, and decides whether the header row shows and whether the percents text or the
 * gift image is visible. The bitmask is the state shared between setters and the binding pass, and
 * it is only touched inside synchronized blocks.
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

public class AllOfferItemBindingImpl extends AllOfferItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The view with id tv_image goes into slot 8, where the base constructor reads it; slots 0 to
    // 7 are the tagged views stored in the mboundView fields.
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

  public AllOfferItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans the inflated tree into a 9-slot array of bound views; this layout has no
    // includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AllOfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable fields are tracked, matching onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag that mapBindings used to find this view.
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
    // Links this binding to the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Queues the first full binding pass; without it no pass would be queued until some setter
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags to exactly 0x8 instead of ORing it in. The masks 0xa, 0x9 and 0xc all
        // contain 0x8, so the next pass refreshes every text, visibility and listener.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work whenever any bit is set, including the all-ones initial value that
      // holds until invalidateAll runs in the constructor.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids are compared with the BR constants. An unrecognised id changes nothing and returns
    // false, and a value of the wrong type fails the cast with ClassCastException.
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
   * Sets bit 0x1 and fires a headerClick property change, then queues a rebind; mask 0x9 is what
   * later applies the listener to the header row.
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
   * Sets bit 0x2, seen by mask 0xa, so the next pass rebuilds texts and visibilities from this
   * item, or from null, without touching either listener.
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
   * Sets bit 0x4, which only mask 0xc checks, so the next pass reassigns only the card's listener.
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
    // Taking and zeroing the flags under one lock means a concurrent setter's bit is either
    // included in this pass or set after the clear, together with its own rebind request.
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
    // Each field is read into a local once, so all updates in this pass use the same values.
    android.view.View.OnClickListener headerClick = mHeaderClick;
    int itemVisibleHeaderVISIBLE0GONE = 0;
    az.bakcell.ulduzum.m_discount.repository.AllOffer item = mItem;
    int itemGiftVisibilityGONE = 0;
    android.view.View.OnClickListener itemClick = mItemClick;

    // Example: if only setItemClick ran, dirtyFlags is 0x4; 0x4 & 0xa is 0, so no item fields are
    // read, 0x4 & 0x9 is 0, and only 0x4 & 0xc is nonzero, so just the card listener is set.
    if ((dirtyFlags & 0xaL) != 0) {



        // When item is null the texts remain null and both booleans false, which hides the header
        // row and the gift image and shows the percents text.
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

      // The header row shows only when item.visibleHeader is true; otherwise it is GONE.
      this.mboundView1.setVisibility(itemVisibleHeaderVISIBLE0GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemHeaderTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPercents);
      // Exactly one of the percents text and the gift image is visible: gifts show the image, and
      // all other items show the percents.
      this.mboundView5.setVisibility(itemGiftVisibilityGONE);
      this.mboundView6.setVisibility(itemIsGiftVISIBLEGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDescription);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // headerClick is attached to the header row, which receives taps only while it is visible.
      this.mboundView1.setOnClickListener(headerClick);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The item listener is attached to the card view, mboundView3, and not to the outer row.
      this.mboundView3.setOnClickListener(itemClick);
    }
  }

  /**
   * No observable fields are registered, so a field change never triggers a rebind here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flags: 0x1 headerClick, 0x2 item, 0x4 itemClick, 0x8 rebinds everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
