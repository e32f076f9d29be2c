/*
 * Builds the concrete binding for amole_card_view_fragment by walking the inflated tree once. It
 * collects the root ScrollView and twelve views with ids into a 13-slot array, then hands them to
 * the parent constructor in that class's field order. The layout has no variables or observed
 * fields, so the binding callbacks change no views. The only mutable state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.obvidor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.R;

public class AmoleCardViewFragmentBindingImpl extends AmoleCardViewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // taken by the root, so numbering starts at 1. For example, R.id.btn_Submit maps to 12,
        // and bindings[12] is then cast to Button and stored as btnSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.SummaryCard, 3);
        sViewsWithIds.put(R.id.planTitle, 4);
        sViewsWithIds.put(R.id.tvPlan, 5);
        sViewsWithIds.put(R.id.toPay, 6);
        sViewsWithIds.put(R.id.tvTotalAmt, 7);
        sViewsWithIds.put(R.id.tvAmt, 8);
        sViewsWithIds.put(R.id.paymentCard, 9);
        sViewsWithIds.put(R.id.tilCardOrMobile, 10);
        sViewsWithIds.put(R.id.etCardOrMobile, 11);
        sViewsWithIds.put(R.id.btn_Submit, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AmoleCardViewFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: twelve mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each index below must match the slot that sViewsWithIds gives that view's id. A wrong index
     * would store the wrong view, or throw ClassCastException if the types differ.
     */
    private AmoleCardViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root ScrollView. Its tag is cleared, and setRootTag then records this
        // binding on root so that a later lookup on that view returns this instance.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a first pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables whose own changes need separate
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of 0, so there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means an invalidateAll that races this
        // call is either consumed here or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
