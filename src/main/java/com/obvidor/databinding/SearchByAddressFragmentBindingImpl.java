/*
 * Concrete binding for search_by_address_fragment. It finds its views in one pass over the root
 * and hands them to the abstract parent. sViewsWithIds maps each view id to a slot in a 17-entry
 * array that mapBindings fills, with slot 0 being the root RelativeLayout. The private constructor
 * casts each slot to its field type. The layout has no variables or observed fields, so the dirty
 * flag records only whether a rebind was requested, and executeBindings writes nothing to the
 * views.
 */
package com.obvidor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.R;

public class SearchByAddressFragmentBindingImpl extends SearchByAddressFragmentBinding     {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root, so the 16 ids take slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEdits, 1);
        sViewsWithIds.put(R.id.tilFrom, 2);
        sViewsWithIds.put(R.id.etCity, 3);
        sViewsWithIds.put(R.id.tilStreet, 4);
        sViewsWithIds.put(R.id.etStreet, 5);
        sViewsWithIds.put(R.id.tilHouse, 6);
        sViewsWithIds.put(R.id.etHouse, 7);
        sViewsWithIds.put(R.id.llNoData, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.oops, 10);
        sViewsWithIds.put(R.id.noData, 11);
        sViewsWithIds.put(R.id.tvAddress, 12);
        sViewsWithIds.put(R.id.llName, 13);
        sViewsWithIds.put(R.id.icImg, 14);
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.rcvAddresses, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SearchByAddressFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array: the root in slot 0 plus the 16 ids listed in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SearchByAddressFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the slot given in sViewsWithIds, so bindings[3] is etCity and
        // bindings[16] is rcvAddresses; the 0 before them means there are no observed local
        // fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a pending pass exists straight after
        // construction.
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
            // Any non-zero flag means a rebind is still pending; the read takes the same lock that
            // executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them under one lock, so an invalidateAll that runs after
        // this point schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
