/*
 * Binds the home app bar by mapping its root into seven slots. Slot 0 is the root, slot 1 the
 * included home content, and slots 2 to 6 the toolbar, back icon, category button, search icon and
 * filter icon. The private constructor casts the slots into the base fields in the base class's
 * own order. Invalidation, pending checks, the lifecycle owner and binding execution are forwarded
 * to the home content, because the app bar has no expressions.
 */
package musically.musically.musically.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import musically.musically.musically.R;

public class StatusAppBarHomeBindingImpl extends StatusAppBarHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 1 root, 1 include and 5 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lies directly under the root, at index 0, and takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"status_content_home"},
            new int[] {1},
            new int[] {R.layout.status_content_home});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id views are numbered after the include, starting at slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.category_btn, 4);
        sViewsWithIds.put(R.id.img_search, 5);
        sViewsWithIds.put(R.id.img_filter, 6);
    }

    public StatusAppBarHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built inline because this() has to be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StatusAppBarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: category button from slot 4, content
        // from 1, back from 3, filter from 6, search from 5 and toolbar from 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (musically.musically.musically.databinding.StatusContentHomeBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        setRootTag(root);
        // Marks everything dirty so the home content is bound on the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the home content also makes the app bar report pending.
        if (contentHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so observers inside the home content share this lifecycle.
        contentHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child binds, so an invalidation made during that work stays
            // recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentHome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
