/*
 * Gives the superclass typed references to six views of an inflated layout. The static table puts
 * five view IDs in slots 1 to 5. mapBindings fills those slots and the root fills slot 0, and the
 * private constructor casts each entry. Afterwards invalidateAll, hasPendingBindings and
 * executeBindings coordinate through one dirty flag held under the instance lock.
 */
package com.obvidor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

/**
 * Concrete binding for adapter_sub_category. The layout binds no variables, so it only resolves views.
 */
public class AdapterSubCategoryBindingImpl extends AdapterSubCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table matches the city row binding slot for slot, so the two private constructors
        // cast identical indexes.
        sViewsWithIds.put(R.id.llName, 1);
        sViewsWithIds.put(R.id.icImg, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvsubTitle, 4);
        sViewsWithIds.put(R.id.imgNavigate, 5);
    }

    public AdapterSubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed here sizes the array; a new mapped view needs a new slot, a larger count
        // and another cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to super as 2, 5, 1, 0, 3, 4, with the root in slot 0 typed as
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Drops the view tag mapBindings relied on, once the references are stored.
        this.tvAddress.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that the first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the lock pairs with the locked read in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a pass has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist in this layout, so the value is discarded and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id because no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Consumes the pending flag in one locked step; a later invalidateAll can set it
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
