package musically.musically.musically.model;

public class ImageJsonDataStatus {

    private String imagePath;
    private String selectedPath;

    public ImageJsonDataStatus(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }
}
