/*
 * Binds the my-videos layout by mapping its root into four slots. Slot 0 is the root, slot 1 the
 * included category data layout, slot 2 the toolbar and slot 3 the back button. The private
 * constructor casts these slots into the base fields. Invalidation, pending checks, the lifecycle
 * owner and binding execution are all forwarded to the include, because this layout has no
 * expressions.
 */
package musically.musically.musically.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import musically.musically.musically.R;

public class ActivityMyVideosStatusBindingImpl extends ActivityMyVideosStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A size of 4 must match the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is found under the root, at index 0, and stored in slot 1, which the
        // constructor casts to ContentCategoryDataBinding.
        sIncludes.setIncludes(0, 
            new String[] {"content_category_data"},
            new int[] {1},
            new int[] {R.layout.content_category_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression take the slots after the include: the toolbar is
        // slot 2 and the back button slot 3.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ib_back, 3);
    }

    public ActivityMyVideosStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array inline, because Java requires this() to be the first
        // statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyVideosStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: ibBack comes from
        // slot 3 before toolbar from slot 2.
        super(bindingComponent, root, 1
            , (musically.musically.musically.databinding.ContentCategoryDataBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        setRootTag(root);
        // Sets the dirty state so that the included content is bound on the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is treated as pending until executeBindings resets it to zero.
                mDirtyFlags = 0x2L;
        }
        contentCategoryData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also makes this binding report pending.
        if (contentCategoryData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that LiveData inside the include is observed with the same
        // lifecycle.
        contentCategoryData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so an invalidation made during binding is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentCategoryData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
