/*
 * Builds the payment-type binding from a tree with one mapBindings pass. The pass fills seven
 * slots: the LinearLayout root at 0 and the six listed ids at 1 to 6. The private constructor then
 * casts them into the parent's fields. There are no variables or observed fields, so the rebind
 * cycle only sets and clears one dirty bit.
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
 * Concrete binding for fragment_select_payment_type. The layout binds no variables, so it only resolves views.
 */
public class FragmentSelectPaymentTypeBindingImpl extends FragmentSelectPaymentTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow put order: tvPlan is 1, rgPaymentType 2, rbAmole 3, rbCard 4, rbCbeBirr 5
        // and btn_Submit 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPlan, 1);
        sViewsWithIds.put(R.id.rgPaymentType, 2);
        sViewsWithIds.put(R.id.rbAmole, 3);
        sViewsWithIds.put(R.id.rbCard, 4);
        sViewsWithIds.put(R.id.rbCbeBirr, 5);
        sViewsWithIds.put(R.id.btn_Submit, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectPaymentTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPaymentTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnSubmit comes first among the arguments but reads bindings[6], because R.id.btn_Submit
        // was given slot 6. tvPlan comes last and reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Lets the binding be found later from its root view.
        setRootTag(root);
        // Schedules one rebind that only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It stays set until executeBindings runs.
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
        // Returns true for any id and stores nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Cleared under the lock so that invalidateAll's write cannot be half-seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
