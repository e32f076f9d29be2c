/*
 * Builds the concrete binding for fragment_card_payment by finding every view that has an id in
 * the inflated tree once and handing those views to FragmentCardPaymentBinding. A static table
 * maps each view id to a slot in the array that mapBindings fills, and slot 0 holds the root
 * ScrollView. The layout binds no variables or observable fields, so the dirty-flag methods only
 * record and clear a pending state, and executeBindings writes nothing to the views.
 */
package com.obvidor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.R;

public class FragmentCardPaymentBindingImpl extends FragmentCardPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 15 hold the views with ids. Changing this table means updating the casts in
        // the private constructor and the count 16 passed to mapBindings.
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
        sViewsWithIds.put(R.id.tvExpiry, 12);
        sViewsWithIds.put(R.id.tilExpiryDate, 13);
        sViewsWithIds.put(R.id.etExpiryDate, 14);
        sViewsWithIds.put(R.id.btn_Submit, 15);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCardPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are needed: index 0 for the root plus the fifteen entries in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // SummaryCard comes first but reads slot 3, and btnSubmit reads slot 15 from the
        // R.id.btn_Submit entry.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups for that view find this instance,
        // then marks everything dirty to schedule a first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set all bits before this runs; this resets the flags to a
                // single bit, which is still non-zero, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            // Reading and clearing the flags under the same lock means an invalidation that
            // arrives during a pass sets them again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
