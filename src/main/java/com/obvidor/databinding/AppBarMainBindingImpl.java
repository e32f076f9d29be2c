/*
 * Builds the concrete binding for app_bar_main by walking the inflated tree once. It collects the
 * root CoordinatorLayout and fifty-two views with ids into a 53-slot array, then passes them to
 * the parent constructor in that class's field order. The layout declares no variables or observed
 * fields, so the binding callbacks never touch a view. The only mutable state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, all under the
 * instance's lock.
 */
package com.obvidor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.R;

public class AppBarMainBindingImpl extends AppBarMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so ids start at 1. For example, R.id.mapView gets 32, so bindings[32] is cast to
        // MapView and stored as mapView. A new view needs a new slot number here, a larger array
        // size below and a matching index in the constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardNavInst, 1);
        sViewsWithIds.put(R.id.navtop_layout, 2);
        sViewsWithIds.put(R.id.navtop_image, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.navtop_curloc, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.navtop_nextloc, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.llnavTopCurrentSpeed, 9);
        sViewsWithIds.put(R.id.navTopCurrentSpeed, 10);
        sViewsWithIds.put(R.id.llnavTopNextArrivalDestinationTime, 11);
        sViewsWithIds.put(R.id.tvNextArrivalTitle, 12);
        sViewsWithIds.put(R.id.navTopNextArrivalDestinationTimee, 13);
        sViewsWithIds.put(R.id.textClock, 14);
        sViewsWithIds.put(R.id.llnavTopFinalDestTime, 15);
        sViewsWithIds.put(R.id.finalArrival, 16);
        sViewsWithIds.put(R.id.navTopFinalDestTime, 17);
        sViewsWithIds.put(R.id.llnavtopFinalDistance, 18);
        sViewsWithIds.put(R.id.navtopFinalDistance, 19);
        sViewsWithIds.put(R.id.llDetourOption, 20);
        sViewsWithIds.put(R.id.icDetour, 21);
        sViewsWithIds.put(R.id.icDetourImage, 22);
        sViewsWithIds.put(R.id.cartSpeedlimit, 23);
        sViewsWithIds.put(R.id.tvSpeedLimit, 24);
        sViewsWithIds.put(R.id.icClear, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.cardDrawer, 27);
        sViewsWithIds.put(R.id.imal, 28);
        sViewsWithIds.put(R.id.search_layout, 29);
        sViewsWithIds.put(R.id.iale, 30);
        sViewsWithIds.put(R.id.container, 31);
        sViewsWithIds.put(R.id.mapView, 32);
        sViewsWithIds.put(R.id.fabCompass, 33);
        sViewsWithIds.put(R.id.fabTraffic, 34);
        sViewsWithIds.put(R.id.fabNavigate, 35);
        sViewsWithIds.put(R.id.fabPlus, 36);
        sViewsWithIds.put(R.id.fabMinus, 37);
        sViewsWithIds.put(R.id.fabCurrentLocation, 38);
        sViewsWithIds.put(R.id.llPickLocation, 39);
        sViewsWithIds.put(R.id.btnCancel, 40);
        sViewsWithIds.put(R.id.btnPickLocation, 41);
        sViewsWithIds.put(R.id.llBottom, 42);
        sViewsWithIds.put(R.id.llNav, 43);
        sViewsWithIds.put(R.id.llTravelMode, 44);
        sViewsWithIds.put(R.id.img, 45);
        sViewsWithIds.put(R.id.navModeText, 46);
        sViewsWithIds.put(R.id.clear, 47);
        sViewsWithIds.put(R.id.tvDateTime, 48);
        sViewsWithIds.put(R.id.llSimulate, 49);
        sViewsWithIds.put(R.id.cancel, 50);
        sViewsWithIds.put(R.id.simulate, 51);
        sViewsWithIds.put(R.id.viewOnMap, 52);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the array size: fifty-two mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must equal the slot given to that view's id above. For example, R.id.btnCancel is
     * 40, so bindings[40] is the first argument, matching btnCancel as the first field. A
     * mismatched index with the same type silently binds the wrong view. One with a different type
     * throws ClassCastException.
     */
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[41]
            , (android.widget.TextView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.FrameLayout) bindings[31]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[38]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[37]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[36]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (org.oscim.android.MapView) bindings[32]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.Button) bindings[51]
            , (android.widget.TextClock) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[52]
            );
        // Slot 0 is the root CoordinatorLayout. Its tag is cleared, and setRootTag records this
        // binding on root so that looking up the binding from that view returns this instance.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables that would need their
                // own flags.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so scheduling the pass does not hold this
        // instance's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, since the layout binds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so no field change can
        // arrive that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means an invalidateAll that races this
        // call is either consumed now or kept for the next pass, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
