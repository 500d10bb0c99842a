package musically.musically.musically.model;

public class StatusMyCreationVideoDataBit {

    private String fileName;
    private String filePath;
    private int width;
    private int height;

    public StatusMyCreationVideoDataBit(String fileName, String filePath, int width, int height) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.width = width;
        this.height = height;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
