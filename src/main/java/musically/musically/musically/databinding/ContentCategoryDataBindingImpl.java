/*
 * Binds the category data content by mapping its root into seven slots. Slot 0 is the root, slots
 * 1 and 2 are the no-internet and no-creations includes, and slots 3 to 6 are the swipe container,
 * list, progress bar and empty text. The private constructor casts each slot into the base fields.
 * Invalidation, pending checks, the lifecycle owner and binding execution go to both includes,
 * because the layout has no expressions of its own.
 */
package musically.musically.musically.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import musically.musically.musically.R;

public class ContentCategoryDataBindingImpl extends ContentCategoryDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 1 root, 2 includes and 4 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes are direct children of the root, at index 0. Their order here gives
        // no-internet slot 1 and no-creations slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"status_layout_no_internet", "status_layout_no_creations"},
            new int[] {1, 2},
            new int[] {R.layout.status_layout_no_internet, R.layout.status_layout_no_creations});
        // The id views are numbered after the includes, so they start at slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_video_list, 3);
        sViewsWithIds.put(R.id.rv_video_list, 4);
        sViewsWithIds.put(R.id.progress_video_list, 5);
        sViewsWithIds.put(R.id.text_no_data, 6);
    }

    public ContentCategoryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array inline, because this() must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentCategoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 is passed. The includes follow the base constructor's order, so
        // no-creations from slot 2 comes before no-internet from slot 1.
        super(bindingComponent, root, 2
            , (musically.musically.musically.databinding.StatusLayoutNoCreationsBinding) bindings[2]
            , (musically.musically.musically.databinding.StatusLayoutNoInternetBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        setRootTag(root);
        // Marks everything dirty, which also invalidates both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets it to
                // zero.
                mDirtyFlags = 0x4L;
        }
        layoutNoCreation.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each include is checked, so pending work in either one makes the parent report pending.
        if (layoutNoCreation.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoCreation.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the includes run, so an invalidation raised while they bind is not
            // lost.
            mDirtyFlags = 0;
        }
        // Each include is bound through executeBindingsOn, which runs that child's pending
        // bindings.
        executeBindingsOn(layoutNoCreation);
        executeBindingsOn(layoutNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
