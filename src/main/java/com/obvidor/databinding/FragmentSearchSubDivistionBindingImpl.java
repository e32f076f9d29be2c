/*
 * Connects the sub-division screen's binding to a view tree in one mapBindings pass. That pass
 * fills seventeen slots: the RelativeLayout root in slot 0 and the sixteen listed ids in slots 1
 * to 16. The private constructor casts each slot to its declared widget type and hands it to the
 * parent in field order. No variables are bound, so the rebind cycle only sets and clears a single
 * dirty bit.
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
 * Concrete binding for fragment_search_sub_divistion. The layout binds no variables, so it only resolves views.
 */
public class FragmentSearchSubDivistionBindingImpl extends FragmentSearchSubDivistionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots in put order. For example, tilFrom is 2, etCity is 3, tvAddress is 12 and
        // rcvAddresses is 16.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSearchSubDivistionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: one for the root plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSearchSubDivistionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table. icImg is fourth among the arguments but reads bindings[14],
        // and tvAddress reads slot 12 as a CardView. If the view at an id has another type, the
        // cast throws ClassCastException.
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
        // Removes the marker tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the binding can be found from the view.
        setRootTag(root);
        // Starts the first rebind. That pass only resets the flags, because no view value is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any set bit counts as pending.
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
        // Any variable id is reported as set although nothing is kept, since this layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked read-and-clear matches invalidateAll's locked write. After the pass,
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
