/*
 * Category record that Gson fills from the "id" and "name" keys. It also carries a drawableCount
 * with a setter and no serialized name. Being Serializable, whole objects can go through Java
 * serialization.
 */
package musically.musically.musically.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoCategoryDataStatus implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    private int drawableCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDrawableCount() {
        return drawableCount;
    }

    public void setDrawableCount(int drawableCount) {
        this.drawableCount = drawableCount;
    }
}
