/*
 * Shows a filterable list of videos passed in as the serializable videoList extra. Every change to
 * the search text is handed to the adapter's filter, which narrows the list shown in the recycler
 * view. When the adapter reports a selected item through VideoSelectListener, this activity
 * serializes it to JSON and opens PlayVideo, which reads it back from the video_object extra.
 */
package musically.musically.musically.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import musically.musically.musically.R;
import musically.musically.musically.adapter.StatusSearchVideoListBit;
import musically.musically.musically.databinding.PlayerSearchBinding;
import musically.musically.musically.model.BitModelVideoList;

public class SearchActivityPlayer extends AppCompatActivity implements StatusSearchVideoListBit.VideoSelectListener {

    PlayerSearchBinding mBinding;
    StatusSearchVideoListBit searchVideoListBit;
    /**
     * Starts as an empty list but is replaced by the intent extra. That extra is null when the
     * caller did not supply it.
     */
    ArrayList<BitModelVideoList> videoLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.player_search);

        if (getIntent() != null) {
            // Unchecked cast: the caller must store an ArrayList of BitModelVideoList under
            // videoList, or a ClassCastException follows.
            videoLists = (ArrayList<BitModelVideoList>) getIntent().getSerializableExtra("videoList");
        }

        mBinding.rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the list and this activity twice, once as a context and once as the
        // selection listener.
        searchVideoListBit = new StatusSearchVideoListBit(videoLists, this, this);
        mBinding.rvSearchList.setAdapter(searchVideoListBit);

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the whole current text on each change. The adapter's filter decides how
                // items match, and it publishes its results asynchronously.
                searchVideoListBit.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onVideoSelectListener(int position, BitModelVideoList bitModelVideoList) {
        Intent intent = new Intent(this, PlayVideo.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above any PlayVideo already in the task
        // instead of stacking a new copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The JSON key and format must match what PlayVideo parses with Gson.
        intent.putExtra("video_object", new Gson().toJson(bitModelVideoList));
        startActivity(intent);
    }
}
