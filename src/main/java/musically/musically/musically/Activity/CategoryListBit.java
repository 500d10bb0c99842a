/*
 * Shows the category list received as a serialized "categoryList" extra in a vertical
 * RecyclerView, giving each category a background index that cycles through a fixed list of six
 * drawables. Tapping a category starts CategoryDataStatus with that category as its
 * "categoryObject" extra. A static reference to the running instance is kept and passed to the
 * adapter, and cleared on destroy only while it still points to this instance.
 */
package musically.musically.musically.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appizona.yehiahd.fastsave.FastSave;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import musically.musically.musically.R;
import musically.musically.musically.adapter.PlayerCategoryList;
import musically.musically.musically.databinding.PlayerCategoryListBinding;
import musically.musically.musically.globals.Consent_Dailog;
import musically.musically.musically.model.VideoCategoryDataStatus;

public class CategoryListBit extends AppCompatActivity implements PlayerCategoryList.CategorySelectListener {

    /**
     * Index into drawableList for the next category; it is only read and advanced in onCreate.
     */
    private int counter = 0;
    /**
     * Six backgrounds in fixed order; the adapter receives this list and each category's stored
     * index into it.
     */
    private static final List<Integer> drawableList = Arrays.asList(R.drawable.status_latest_btn, R.drawable.status_romantic_btn, R.drawable.popular_btn, R.drawable.status_friendship_btn, R.drawable.status_birthday_btn, R.drawable.status_greeting_btn);
    public static CategoryListBit categoryListBit;
    PlayerCategoryListBinding mBinding;
    PlayerCategoryList playerCategoryList;
    ArrayList<VideoCategoryDataStatus> categoryList = new ArrayList<>();
    Intent intent;
    LinearLayoutManager linearLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.player_category_list);
        categoryListBit = this;
        AdMobConsent();
        if (getIntent() != null) {
            categoryList = (ArrayList<VideoCategoryDataStatus>) getIntent().getSerializableExtra("categoryList");
        }
        // With a null or empty list neither a layout manager nor an adapter is set, so the screen
        // stays blank.
        if (categoryList != null && categoryList.size() > 0) {
            // Cycle through the drawable backgrounds for consecutive categories
            for (int i = 0; i < categoryList.size(); i++) {
                // The counter wraps after the last index, so eight categories get indices 0, 1, 2,
                // 3, 4, 5, 0, 1.
                categoryList.get(i).setDrawableCount(counter);
                if (counter == drawableList.size() - 1)
                    counter = 0;
                else
                    counter++;
            }
            linearLayoutManager = new LinearLayoutManager(this);
            mBinding.contentCategoryList.rvCategoryList.setLayoutManager(linearLayoutManager);
            playerCategoryList = new PlayerCategoryList(categoryListBit, categoryList, drawableList, this);
            mBinding.contentCategoryList.rvCategoryList.setAdapter(playerCategoryList);
        }


        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    @Override
    public void onCategorySelectListener(VideoCategoryDataStatus videoCategoryDataStatus) {
        intent = new Intent(this, CategoryDataStatus.class);
        // The category is passed as a Serializable extra, matching the getSerializableExtra read
        // in CategoryDataStatus.onCreate.
        intent.putExtra("categoryObject", videoCategoryDataStatus);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (categoryListBit == this)
            categoryListBit = null;
        super.onDestroy();
    }


    /**
     * No ad is scheduled from this screen; when REMOVE_ADS is unset it only calls
     * Consent_Dailog.isOnline.
     */
    private void AdMobConsent() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS"))
            Consent_Dailog.isOnline(this);
    }
}
