/*
 * Resolves the seventeen id'd views of fragment_p_o_i_details in one pass and hands them to the
 * base class, keeping the NestedScrollView root for itself. mapBindings fills an 18-slot array
 * using sViewsWithIds, and the private constructor casts each slot to its view type. The
 * dirty-flag methods keep the library's rebind bookkeeping, but executeBindings writes no view.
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
 * Concrete binding for fragment_p_o_i_details. The layout binds no variables, so it only resolves views.
 */
public class FragmentPOIDetailsBindingImpl extends FragmentPOIDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this put order, 1 to 17, and the private constructor must read the same
        // numbers. Adding an id means adding a new slot here and raising the array size below.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.saveLoc, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tvAmenity, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.rating, 6);
        sViewsWithIds.put(R.id.tvOpensNow, 7);
        sViewsWithIds.put(R.id.tvWorkingHour, 8);
        sViewsWithIds.put(R.id.tvPhone, 9);
        sViewsWithIds.put(R.id.tvEmail, 10);
        sViewsWithIds.put(R.id.tvWebsite, 11);
        sViewsWithIds.put(R.id.tvFax, 12);
        sViewsWithIds.put(R.id.tvSmoking, 13);
        sViewsWithIds.put(R.id.tvWheelchair, 14);
        sViewsWithIds.put(R.id.tvInternetAccess, 15);
        sViewsWithIds.put(R.id.tvCuisines, 16);
        sViewsWithIds.put(R.id.llDirection, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPOIDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root in slot 0 and the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPOIDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base class's field name order, so the slot numbers jump around. For
        // example, llDirection is slot 17 and comes first, rating is slot 6 and comes second, and
        // tvName is slot 1 but is passed eleventh.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty. The field starts with all bits set, so a new binding
                // counts as pending even before this runs.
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

    /**
     * Returns true for any variableId and keeps nothing. onFieldChange likewise reports no change.
     */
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
