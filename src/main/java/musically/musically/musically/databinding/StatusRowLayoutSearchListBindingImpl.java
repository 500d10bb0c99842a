/*
 * Concrete binding for the search-list row: it finds the four views by position, tags the root and
 * tracks a single dirty flag. The layout declares no variables or observable fields, so a rebind
 * only clears the flag and writes nothing to the views. The constructor finishes with
 * invalidateAll, which queues that first, empty pass.
 */
package musically.musically.musically.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import musically.musically.musically.R;

public class StatusRowLayoutSearchListBindingImpl extends StatusRowLayoutSearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array that mapBindings fills; slot 0 is left for
        // the root, which is why the IDs start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_trending, 1);
        sViewsWithIds.put(R.id.text_video_title, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
    }

    public StatusRowLayoutSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three IDs in sViewsWithIds, so bindings[0] is the
        // ConstraintLayout passed as mainLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatusRowLayoutSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because the binding observes nothing, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mainLayout.setTag("layout/row_layout_search_list_0");
        // Stores this binding on the root view so that a later bind call on the same view returns
        // it instead of mapping the views again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending rebind; hasPendingBindings reports true until
                // executeBindings clears it. Access is synchronized because the rebind can run on
                // a later frame.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and ignores the value, since there is nothing to store
        // it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole rebind; afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
