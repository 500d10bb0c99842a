/*
 * Concrete binding for the video-making screen: mapBindings collects sixteen slots, including the
 * included export-video binding, and the constructor hands them to the parent fields. Two dirty
 * bits are kept, 0x1 for a change reported by the included binding and 0x2 for a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the included binding, so parent and child are refreshed, queried and attached to a
 * lifecycle together.
 */
package musically.musically.musically.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import musically.musically.musically.R;

public class StatusVideoMakingBindingImpl extends StatusVideoMakingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all; the include table says that the FrameLayout in slot 1 hosts one
        // include, tagged status_layout_export_video, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"status_layout_export_video"},
            new int[] {2},
            new int[] { R.layout.status_layout_export_video});
        // View IDs take slots 3 to 15; slot 0 is the root LinearLayout and slots 1 and 2 belong to
        // the include host and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ib_back, 5);
        sViewsWithIds.put(R.id.btn_export_video, 6);
        sViewsWithIds.put(R.id.llAvialHeight, 7);
        sViewsWithIds.put(R.id.ll_video_parent, 8);
        sViewsWithIds.put(R.id.cv_view, 9);
        sViewsWithIds.put(R.id.layout_aspect_view, 10);
        sViewsWithIds.put(R.id.exo_player_video_detail, 11);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 12);
        sViewsWithIds.put(R.id.view_main, 13);
        sViewsWithIds.put(R.id.exo_thumb, 14);
        sViewsWithIds.put(R.id.rv_image_list, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public StatusVideoMakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 16 must match IncludedLayouts(16) and the highest index 15 in
        // sViewsWithIds, or mapBindings would index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StatusVideoMakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives slot 0 to the included binding, which onFieldChange identifies
        // as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) bindings[10]
            , (musically.musically.musically.databinding.StatusLayoutExportVideoBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[13]
            );
        // Slots 0 and 1 have no public field, so they are kept in private fields; the root is
        // tagged with its layout key.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag("layout/activity_video_making_0");
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The binding_1 tag marks this FrameLayout as slot 1, the view holding the include.
        this.mboundView1.setTag("binding_1");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the full-invalidation bit; this replaces any pending 0x1 bit rather
                // than adding to it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full refresh covers both layouts.
        layoutExportVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (layoutExportVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and ignores the value; neither this layout nor the
        // include receives it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        layoutExportVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included binding, is observed; any other localFieldId returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutExportVideo((musically.musically.musically.databinding.StatusLayoutExportVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutExportVideo(musically.musically.musically.databinding.StatusLayoutExportVideoBinding LayoutExportVideo, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true, which lets the parent class schedule a
                    // rebind; after an invalidateAll the flags read 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears both bits first, then runs the included binding's pending work, so after a rebind
        // neither part reports pending bindings.
        executeBindingsOn(layoutExportVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutExportVideo
    flag mapping end*/
}
