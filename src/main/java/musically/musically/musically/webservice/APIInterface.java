/*
 * Retrofit service that fetches video template lists through two POST endpoints, with an optional
 * category filter.
 */
package musically.musically.musically.webservice;

import musically.musically.musically.model.BitModelVideoListData;
import musically.musically.musically.model.StatusModelVideoListDataByCategoryBit;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIInterface {

    /**
     * The parameters travel in the URL query string rather than in a request body, even though the
     * calls use POST.
     */
    @POST("get-templates")
    Call<BitModelVideoListData> getVideoList(@Query("sort_by") String sortBy);

    @POST("get-cat-templates")
    Call<StatusModelVideoListDataByCategoryBit> getVideoListByCategory(@Query("sort_by") String sortBy, @Query("cat_id") String categoryId);


}
