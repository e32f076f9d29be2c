/*
 * Builds a typed binding over an inflated layout whose root and four mapped views fill a five-slot
 * array. The static ID table steers mapBindings and the private constructor casts the filled
 * slots. The constructor sets the root tag and then invalidates, so the binding starts with a pass
 * pending. The dirty flag is the only mutable state, and every access to it holds the instance
 * lock.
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
 * Concrete binding for adapter_history. The layout binds no variables, so it only resolves views.
 */
public class AdapterHistoryBindingImpl extends AdapterHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here tvAddress takes slot 1 and is later cast as a LinearLayout; renaming or retyping it
        // in the layout means changing both places.
        sViewsWithIds.put(R.id.tvAddress, 1);
        sViewsWithIds.put(R.id.icImg, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvSubCategory, 4);
    }

    public AdapterHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor does the tree walk once and passes the filled array to the
        // private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed to super is 2, 0, 1, 3, 4, which must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag on this view once mapping has finished.
        this.llSearchIntersection.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single used bit; the flag then differs from zero until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns inside the lock; the false path is reached only when the flag is zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always true: the binding accepts any variable id without keeping it.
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
            // With no expressions, consuming the flags is all a binding pass does here; afterwards
            // hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
