/*
 * Resolves the language layout's seven id-bearing views into typed superclass fields: two
 * CircleImageViews with their TextViews, two ImageViews and a button. The public constructor has
 * mapBindings fill an eight-slot array from the static id table. The private constructor casts
 * each slot, keeps the root LinearLayout, attaches the binding and marks it dirty. The three flag
 * methods set, check and clear mDirtyFlags only while holding the instance lock.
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
 * Concrete binding for fragment_language. The layout binds no variables, so it only resolves views.
 */
public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.amhericLanguage, 2);
        sViewsWithIds.put(R.id.amheric, 3);
        sViewsWithIds.put(R.id.englishLanguage, 4);
        sViewsWithIds.put(R.id.english, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        // The seven ids fill slots 1 to 7: top is bindings[1], amheric is bindings[3], bottom is
        // bindings[6] and btnContinue is bindings[7].
        sViewsWithIds.put(R.id.btnContinue, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CircleImageView slots 2 and 4, the TextView slots 3 and 5, and the ImageView slots 6
        // and 1 each share a type. Only the argument position ties each view to the right
        // superclass field, so swapping a pair compiles but crosses them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.obvidor.utils.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.obvidor.utils.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind.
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
            // Any nonzero value, including the all-ones initial one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and ignores its value.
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
            // Zeroing the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
