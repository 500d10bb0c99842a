package musically.musically.musically.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BitModelVideoListData {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("templates")
        private ArrayList<BitModelVideoList> templatesList;

        @SerializedName("categories")
        private ArrayList<VideoCategoryDataStatus> categoriesList;

        public ArrayList<BitModelVideoList> getTemplatesList() {
            return templatesList;
        }

        public ArrayList<VideoCategoryDataStatus> getCategoriesList() {
            return categoriesList;
        }
    }
}
