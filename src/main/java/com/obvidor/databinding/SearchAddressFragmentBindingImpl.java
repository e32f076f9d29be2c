/*
 * Fills the fields of SearchAddressFragmentBinding from a view tree and tracks whether a bind is
 * pending. The public constructor scans the tree once with mapBindings into a 9-slot array. It
 * passes slots 1 to 8 to the parent and keeps slot 0, the root RelativeLayout, itself. It then
 * tags the root and calls invalidateAll, which sets the dirty flag and asks the base class to
 * schedule executeBindings, where the flag is cleared.
 */
package com.obvidor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public class SearchAddressFragmentBindingImpl extends SearchAddressFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llEdit, 1);
    sViewsWithIds.put(R.id.tilFrom, 2);
    sViewsWithIds.put(R.id.etCity, 3);
    sViewsWithIds.put(R.id.llNoData, 4);
    sViewsWithIds.put(R.id.img, 5);
    sViewsWithIds.put(R.id.oops, 6);
    sViewsWithIds.put(R.id.noData, 7);
    sViewsWithIds.put(R.id.rcvCategory, 8);
  }

  /**
   * The parent declares no field for the root, so the root RelativeLayout from slot 0 is kept
   * here.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public SearchAddressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root at slot 0 plus the 8 ids in sViewsWithIds, numbered 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SearchAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, matching the 0 passed as the local field count, so a
    // field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
