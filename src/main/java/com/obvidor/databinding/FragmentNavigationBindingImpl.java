/*
 * Resolves the navigation layout's twenty-five id-bearing views into typed superclass fields:
 * three ConstraintLayout rows, each with an image, a TextInputLayout and its TextInputEditText,
 * plus a list, a toggle and a radio group with three radio buttons. The public constructor has
 * mapBindings fill a twenty-six-slot array from the static id table. The private constructor casts
 * every slot in superclass parameter order, keeps the root LinearLayout and marks the binding
 * dirty. With no variables, the flag methods only set, check and clear mDirtyFlags under the
 * instance lock.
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
 * Concrete binding for fragment_navigation. The layout binds no variables, so it only resolves views.
 */
public class FragmentNavigationBindingImpl extends FragmentNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run from 1 to 25 with no gaps: cardView is bindings[1], etCity is bindings[5]
        // and busNavigation is bindings[25].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.clFrom, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.tilFrom, 4);
        sViewsWithIds.put(R.id.etCity, 5);
        sViewsWithIds.put(R.id.switchWidget, 6);
        sViewsWithIds.put(R.id.clIntermediate, 7);
        sViewsWithIds.put(R.id.imgIntermediate, 8);
        sViewsWithIds.put(R.id.tilInterMediate, 9);
        sViewsWithIds.put(R.id.etIntereMediate, 10);
        sViewsWithIds.put(R.id.imageVie, 11);
        sViewsWithIds.put(R.id.clTo, 12);
        sViewsWithIds.put(R.id.imgFlag, 13);
        sViewsWithIds.put(R.id.tilTo, 14);
        sViewsWithIds.put(R.id.etTo, 15);
        sViewsWithIds.put(R.id.imgSwitch, 16);
        sViewsWithIds.put(R.id.nested, 17);
        // mapBindings searches the whole view tree, so views nested inside cardView or nested
        // still get their own slots.
        sViewsWithIds.put(R.id.rcvOtherPoints, 18);
        sViewsWithIds.put(R.id.imageAdd, 19);
        sViewsWithIds.put(R.id.imageView2, 20);
        sViewsWithIds.put(R.id.voiceEnabled, 21);
        sViewsWithIds.put(R.id.radioGroupNavigation, 22);
        sViewsWithIds.put(R.id.carNavigation, 23);
        sViewsWithIds.put(R.id.footNavigation, 24);
        sViewsWithIds.put(R.id.busNavigation, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers indices 0 to 25; a new id given slot 26 would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Many slots share a type: eight ImageViews (slots 19, 11, 3, 20, 13, 8, 16 and 6), three
     * RadioButtons, three ConstraintLayouts, three TextInputEditTexts and three TextInputLayouts.
     * A wrong position among them compiles and silently swaps fields.
     */
    private FragmentNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor, not slot order. The first is
        // bindings[25] (busNavigation), the second is bindings[23] (carNavigation), and
        // footNavigation's bindings[24] comes tenth.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.ToggleButton) bindings[21]
            );
        // The root sits in slot 0 and must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind from construction onward.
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
            // True while any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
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
            // Clearing the flags under the lock ends the pass, because no view depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
