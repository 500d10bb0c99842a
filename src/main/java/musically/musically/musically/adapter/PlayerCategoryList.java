/*
 * Renders category tiles, each with a title and a background drawn from a caller-supplied drawable
 * list, and reports a tapped category through CategorySelectListener. Both lists are stored by
 * reference. Because categoryList is public, outside code can change it and then notify the
 * adapter to redraw.
 */
package musically.musically.musically.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import musically.musically.musically.R;
import musically.musically.musically.databinding.StatusRowLayoutCategoryListBinding;
import musically.musically.musically.model.VideoCategoryDataStatus;

public class PlayerCategoryList extends RecyclerView.Adapter<PlayerCategoryList.VideoViewHolder> {
    public ArrayList<VideoCategoryDataStatus> categoryList;
    private CategorySelectListener categorySelectListener;
    private Context context;
    private List<Integer> drawableList;

    /**
     * Tap callback that receives the category object found at the tapped row's current position.
     */
    public interface CategorySelectListener {
        void onCategorySelectListener(VideoCategoryDataStatus videoCategory);
    }

    public PlayerCategoryList(Context ctx, ArrayList<VideoCategoryDataStatus> categories, List<Integer> drawables, CategorySelectListener mCategorySelectListener) {
        this.context = ctx;
        this.categoryList = categories;
        this.drawableList = drawables;
        this.categorySelectListener = mCategorySelectListener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatusRowLayoutCategoryListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.status_row_layout_category_list, parent, false);
        return new VideoViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder videoViewHolder, int position) {
        VideoCategoryDataStatus mVideoCategoryData = this.categoryList.get(position);
        // getDrawableCount is used as an index into drawableList, so it must lie between 0 and
        // drawableList.size() - 1. With three drawables, a value of 3 throws
        // IndexOutOfBoundsException.
        videoViewHolder.mBinding.layoutMain.setBackground(context.getResources().getDrawable(drawableList.get(mVideoCategoryData.getDrawableCount())));
        videoViewHolder.mBinding.textCategoryTitle.setText(mVideoCategoryData.getName());
        videoViewHolder.mBinding.layoutMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A null listener makes taps do nothing. The category is looked up again with
                // getAdapterPosition at click time, so it matches the row's current place in the
                // list.
                if (categorySelectListener != null) {
                    categorySelectListener.onCategorySelectListener(categoryList.get(videoViewHolder.getAdapterPosition()));
                }
            }
        });
    }

    public int getItemCount() {
        return this.categoryList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        StatusRowLayoutCategoryListBinding mBinding;

        public VideoViewHolder(StatusRowLayoutCategoryListBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
