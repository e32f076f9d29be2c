/*
 * Concrete binding for fragment_favourite that locates the layout's views once and keeps a
 * dirty-flag word for pending work. The public constructor calls mapBindings, which fills a
 * seven-slot array guided by sViewsWithIds. The private constructor then hands slots 1 to 6 to the
 * superclass as typed views and keeps slot 0 as the root FrameLayout. The layout has no binding
 * variables or observed fields, so executeBindings only clears the flags and onFieldChange never
 * asks for a rebind.
 */
package com.obvidor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public class FragmentFavouriteBindingImpl extends FragmentFavouriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; for example R.id.img maps to 2, so
        // bindings[2] becomes the img field. The size 7 passed to mapBindings must stay one more
        // than the largest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llNoData, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.oops, 3);
        sViewsWithIds.put(R.id.noData, 4);
        sViewsWithIds.put(R.id.rcvAddFav, 5);
        sViewsWithIds.put(R.id.fabAddFav, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFavouriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array before the private
        // constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The FrameLayout's tag is cleared, and setRootTag then records this binding on root so a
        // later lookup from the view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag set here; with no variables, one bit stands for the
                // whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use, so a concurrent
        // clear is seen consistently.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset together under the lock, which is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
