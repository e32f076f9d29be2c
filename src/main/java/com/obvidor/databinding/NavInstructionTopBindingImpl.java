/*
 * Fills the fields of NavInstructionTopBinding from a view tree and tracks whether a bind is
 * pending. The public constructor scans the tree once with mapBindings into a 17-slot array and
 * hands the slots to the parent. It then tags the root and calls invalidateAll, which sets a dirty
 * flag and asks the base class to schedule executeBindings. The layout binds no variables or
 * observed fields, so executeBindings only clears the flag.
 */
package com.obvidor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public class NavInstructionTopBindingImpl extends NavInstructionTopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.navtop_layout, 1);
    sViewsWithIds.put(R.id.navtop_image, 2);
    sViewsWithIds.put(R.id.view3, 3);
    sViewsWithIds.put(R.id.navtop_curloc, 4);
    sViewsWithIds.put(R.id.view2, 5);
    sViewsWithIds.put(R.id.navtop_nextloc, 6);
    sViewsWithIds.put(R.id.view1, 7);
    sViewsWithIds.put(R.id.textView4, 8);
    sViewsWithIds.put(R.id.navTopCurrentSpeed, 9);
    sViewsWithIds.put(R.id.tvNextArrivalTitle, 10);
    sViewsWithIds.put(R.id.navTopNextArrivalDestinationTimee, 11);
    sViewsWithIds.put(R.id.textClock, 12);
    sViewsWithIds.put(R.id.textView5, 13);
    sViewsWithIds.put(R.id.navTopFinalDestTime, 14);
    sViewsWithIds.put(R.id.textView6, 15);
    sViewsWithIds.put(R.id.navtopFinalDistance, 16);
  }

  public NavInstructionTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: slot 0 for the root plus the 16 ids in sViewsWithIds, numbered 1 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private NavInstructionTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextClock) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[3]
        );
    // Clears the root card's tag from the layout; setRootTag then attaches this binding to root.
    this.cardNavInst.setTag(null);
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
    // No variable is read anywhere here, so the id is ignored and true is returned for every call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
  /**
   * The initializer runs after the super call and before invalidateAll, so construction leaves
   * exactly 0x1 in place of this all-ones start value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
