/*
 * Binds the search screen, whose only child binding comes from an included app bar layout. The
 * constructor resolves that included binding through mapBindings, registers it as contained, tags
 * the root and requests a first pass. Every state call, whether invalidateAll, hasPendingBindings,
 * setLifecycleOwner or executeBindings, is passed on to appbarMain, so the child stays in step
 * with this binding. The parent's own mDirtyFlags, guarded by synchronized(this), only marks that
 * a pass is due.
 */
package com.obvidor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvidor.R;

/**
 * Concrete binding for activity_search. The layout binds no variables, so it only resolves views.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 2 slots: the root and the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under the view in slot 0, the root; its binding goes in slot 1 and is
        // inflated from R.layout.search_app_bar.
        sIncludes.setIncludes(0,
            new String[] {"search_app_bar"},
            new int[] {1},
            new int[] {R.layout.search_app_bar});
        // No plain views have ids, so only the include is resolved.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 matches the IncludedLayouts size: root plus include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvidor.databinding.SearchAppBarBinding) bindings[1]
            );
        // Registers the included binding as a child so it is tied to this binding's rebinding.
        setContainedBinding(this.appbarMain);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Cascades invalidation so the app bar also rebinds on the next pass.
        appbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here.
        if (appbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout can observe LiveData under the same lifecycle.
        appbarMain.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings as part of this pass, after the parent's flag is
        // cleared.
        executeBindingsOn(appbarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
