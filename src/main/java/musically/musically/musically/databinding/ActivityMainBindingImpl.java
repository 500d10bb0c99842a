/*
 * Builds the binding for the main layout. mapBindings walks the root view into a two-slot array,
 * where slot 1 holds the included app bar binding, and the private constructor hands that slot to
 * the base class. Invalidation, pending-binding checks, the lifecycle owner and execution of
 * bindings are all passed on to the app bar, because this layout has no variables or expressions
 * of its own.
 */
package musically.musically.musically.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import musically.musically.musically.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Two slots: slot 0 is the root and slot 1 is the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits directly under the root, at index 0, and is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"status_app_bar_home"},
            new int[] {1},
            new int[] {R.layout.status_app_bar_home});
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must exist before the fields are assigned. Java requires this() to come
        // first, so the array is computed inline and passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (musically.musically.musically.databinding.StatusAppBarHomeBinding) bindings[1]
            );
        setRootTag(root);
        // Marks everything dirty so that the first frame also binds the included app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked as well, so pending work inside the app bar also counts as pending
        // here.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and ignored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child is bound, so an invalidation that arrives
            // during binding stays recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
